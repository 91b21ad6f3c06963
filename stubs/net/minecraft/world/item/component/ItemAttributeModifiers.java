// Stand-in for Minecraft's attribute modifiers component.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public record ItemAttributeModifiers(List<Entry> modifiers) {

    public record Entry(String attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {}

    public record Builder(List<Entry> modifiers) {
        public Builder add(String attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
            modifiers.add(new Entry(attribute, modifier, slot));
            return this;
        }

        /**
         * Shares the builder's list, so later add calls change it; Minecraft builds an immutable
         * list.
         */
        public ItemAttributeModifiers build() {
            return new ItemAttributeModifiers(modifiers);
        }
    }

    public static Builder builder() {
        return new Builder(new ArrayList<>());
    }
}
