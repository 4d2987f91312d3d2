// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

/**
 * Declares only a few of Bukkit's Player methods.
 */
public interface Player extends CommandSender {
	double getHealth();

	void setHealth(double health);

	void setFireTicks(int ticks);

	void setFoodLevel(int value);

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	boolean isOp();

	void playEffect(Location location, Effect effect, int data);

	void setPlayerListName(String name);

	void setDisplayName(String name);
}
