/*
 * Declares no members and carries no mixin annotation, so it adds nothing.
 */
package de.rendavik.hotbarcustomizer.mixin.client;

public interface InventoryScreenInvoker {
}
