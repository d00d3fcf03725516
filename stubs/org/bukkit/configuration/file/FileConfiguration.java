// Stand-in for the server's config.yml reader and writer, on SnakeYAML: a dotted path is a nested
// section, a value in the file wins over the default, and a missing file reads as empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private Map<String, Object> values = new LinkedHashMap<String, Object>();
    private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
    private boolean copyDefaults;

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public FileConfiguration options() {
        return this;
    }

    /**
     * With true, save writes the defaults for the keys that the file lacks.
     */
    public void copyDefaults(boolean value) {
        copyDefaults = value;
    }

    /**
     * A value of the wrong type gives false here, 0 from getInt and null from getList, whereas
     * Bukkit falls back to the default for that path.
     */
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public List<?> getList(String path) {
        Object value = get(path);
        return value instanceof List ? (List<?>) value : null;
    }

    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value != null ? value : defaults.get(path);
    }

    @SuppressWarnings("unchecked")
    private void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = values;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) {
                section.put(keys[i], new LinkedHashMap<String, Object>());
            }
            section = (Map<String, Object>) section.get(keys[i]);
        }
        section.put(keys[keys.length - 1], value);
    }

    @SuppressWarnings("unchecked")
    public void load(File file) {
        if (file.exists()) {
            try (Reader in = new FileReader(file)) {
                Object root = new Yaml().load(in);
                // A root that is not a map, such as a list, keeps the values already held, whereas
                // Bukkit rejects it as an invalid configuration.
                if (root instanceof Map) {
                    values = (Map<String, Object>) root;
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void save(File file) {
        if (copyDefaults) {
            for (String path : defaults.keySet()) {
                set(path, get(path));
            }
        }
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new FileWriter(file)) {
            new Yaml(options).dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
