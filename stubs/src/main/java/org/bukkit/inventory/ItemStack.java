// Bukkit stand-in.
package org.bukkit.inventory;

public record ItemStack(org.bukkit.Material getType, int getAmount)
{
	/**
	 * Always 64, unlike Bukkit's per-material limit.
	 */
	public int getMaxStackSize() { return 64; }
	public String toString() { return getAmount + " " + getType; }
}
