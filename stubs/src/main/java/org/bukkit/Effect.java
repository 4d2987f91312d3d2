// Stand-in for the Bukkit API, not the real thing.
package org.bukkit;

public enum Effect {
	GHAST_SHRIEK, BLAZE_SHOOT, DOOR_TOGGLE
}
