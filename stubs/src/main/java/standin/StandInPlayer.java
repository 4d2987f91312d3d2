// Stand-in for a Minecraft server's player, not the real thing.
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

class StandInPlayer implements Player {
	private final StandInServer server;
	private final String name;
	private final boolean op;
	private final StandInInventory inventory;
	private final List<Effect> effects = new ArrayList<>();
	private Location location;
	private double health = 20;
	private int food = 20;
	private int fireTicks;
	private String displayName;
	private String listName;
	private Inventory viewing;

	StandInPlayer(StandInServer server, String name, boolean op, World world, double x) {
		this.server = server;
		this.name = name;
		this.op = op;
		inventory = new StandInInventory(name);
		location = new Location(world, x, 64, 0);
		displayName = name;
		listName = name;
	}

	void report(PrintStream out) {
		out.println(name + ": health " + health + ", food " + food + ", fire ticks " + fireTicks
				+ ", at " + StandInWorld.at(location) + ", op " + op + ", display name " + displayName
				+ ", list name " + listName + ", holds " + inventory + ", views "
				+ (viewing == null ? "nothing" : ((StandInInventory) viewing).owner + "'s inventory") + ", effects " + effects);
		effects.clear();
	}

	public void sendMessage(String message) {
		server.out.println("[" + name + "] " + message);
	}

	/**
	 * Ignores the node and answers with op status; on a real server, ops can lack nodes whose
	 * default is false, and non-ops can hold granted ones.
	 */
	public boolean hasPermission(String node) {
		return op;
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * There is no range check here; Bukkit throws IllegalArgumentException for health below zero
	 * or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public void setFoodLevel(int value) {
		food = value;
	}

	public Location getLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory inventory) {
		viewing = inventory;
		return new InventoryView() {
		};
	}

	public boolean isOp() {
		return op;
	}

	public void playEffect(Location location, Effect effect, int data) {
		effects.add(effect);
	}

	public void setPlayerListName(String name) {
		listName = name;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}
}
