// Stand-in for a Minecraft server's world, not the real thing: it records what is done to it.
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;

class StandInWorld implements World {
	private final List<String> changes = new ArrayList<>();

	static String at(Location location) {
		return location.getWorld() + " " + location.getX() + " " + location.getY() + " " + location.getZ();
	}

	public String toString() {
		return "world";
	}

	void report(PrintStream out) {
		for (String change : changes) {
			out.println("world: " + change);
		}
		changes.clear();
	}

	public Block getBlockAt(Location location) {
		String block = (int) Math.floor(location.getX()) + " " + (int) Math.floor(location.getY()) + " " + (int) Math.floor(location.getZ());
		return type -> changes.add("block " + block + " = " + type);
	}

	public int getSeaLevel() {
		// Fixed at 63 here; a real world reports its own sea level.
		return 63;
	}

	public boolean createExplosion(Location location, float power) {
		return changes.add("explosion at " + at(location) + ", power " + power);
	}

	public LightningStrike strikeLightning(Location location) {
		changes.add("lightning at " + at(location));
		return new LightningStrike() {
		};
	}

	public boolean generateTree(Location location, TreeType type) {
		return changes.add("tree " + type + " at " + at(location));
	}

	public LivingEntity spawnCreature(Location location, EntityType type) {
		changes.add("creature " + type + " at " + at(location));
		return new LivingEntity() {
		};
	}
}
