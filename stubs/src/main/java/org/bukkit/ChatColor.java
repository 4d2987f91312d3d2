// Stand-in for the Bukkit API, not the real thing.
package org.bukkit;

public enum ChatColor {
	BLACK('0'), GOLD('6'), GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00A7" + code;
	}
}
