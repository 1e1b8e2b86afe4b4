// Bukkit stand-in: chat colours, as their codes.
package org.bukkit;

public enum ChatColor
{
	RED, GRAY;

	public String toString() { return "\u00a7" + (this == RED ? "c" : "7"); }
}
