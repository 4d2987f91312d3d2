// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.entity;

public enum EntityType {
	CREEPER
}
