/*
 * Lets code outside class_437 call its method_37063, passing a child that implements class_364,
 * class_4068 and class_6379, and getting it back with the same type.
 */
package de.rendavik.hotbarcustomizer.mixin.client;

import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_437;
import net.minecraft.class_6379;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_437.class)
public interface ScreenInvoker {
    @Invoker("method_37063")
    <T extends class_364 & class_4068 & class_6379> T hotbarcustomizer_addDrawableChild(T child);
}
