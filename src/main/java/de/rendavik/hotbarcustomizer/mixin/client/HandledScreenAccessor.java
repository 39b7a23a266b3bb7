/*
 * Exposes the int fields field_2776 and field_2800 of class_465 as getters; InventoryScreenMixin
 * reads them to place its button.
 */
package de.rendavik.hotbarcustomizer.mixin.client;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface HandledScreenAccessor {
    @Accessor("field_2776")
    int hotbarcustomizer_getX();

    @Accessor("field_2800")
    int hotbarcustomizer_getY();
}
