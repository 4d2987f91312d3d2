// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.block;

public interface Block {
	boolean setTypeId(int type);
}
