// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.inventory;

public abstract class InventoryView {
}
