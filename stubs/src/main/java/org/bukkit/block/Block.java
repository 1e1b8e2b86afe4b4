// Bukkit stand-in: a block drops itself, as ores do.
package org.bukkit.block;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public record Block(Material type)
{
	public List<ItemStack> getDrops() { return List.of(new ItemStack(type, 1)); }
}
