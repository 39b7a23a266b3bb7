/*
 * Exposes the field_22787 field of any class_437 screen as a getter returning class_310.
 */
package de.rendavik.hotbarcustomizer.mixin.client;

import net.minecraft.class_310;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_437.class)
public interface ScreenAccessor {
    @Accessor("field_22787")
    class_310 hotbarcustomizer_getClient();
}
