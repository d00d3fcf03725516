// Stand-in for Minecraft's attribute names; d is the movement speed.
package net.minecraft.server.v1_6_R2;

public class GenericAttributes {

    public static final String d = "generic.movementSpeed";
}
