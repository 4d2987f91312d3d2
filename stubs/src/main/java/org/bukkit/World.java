// Stand-in for the Bukkit API, not the real thing.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;

/**
 * Declares only part of Bukkit's World interface.
 */
public interface World {
	Block getBlockAt(Location location);

	int getSeaLevel();

	boolean createExplosion(Location location, float power);

	LightningStrike strikeLightning(Location location);

	boolean generateTree(Location location, TreeType type);

	LivingEntity spawnCreature(Location location, EntityType type);
}
