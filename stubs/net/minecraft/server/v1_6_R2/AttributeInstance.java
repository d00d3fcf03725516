// Stand-in for the value of a Minecraft entity's attribute.
package net.minecraft.server.v1_6_R2;

public class AttributeInstance {

    private double value;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
