// Stand-in for the Minecraft entity: of its attributes, only the movement speed.
package net.minecraft.server.v1_6_R2;

public class EntityInsentient {

    private final AttributeInstance movementSpeed = new AttributeInstance();

    public EntityInsentient(double speed) {
        movementSpeed.setValue(speed);
    }

    public AttributeInstance getAttributeInstance(String attribute) {
        return GenericAttributes.d.equals(attribute) ? movementSpeed : null;
    }
}
