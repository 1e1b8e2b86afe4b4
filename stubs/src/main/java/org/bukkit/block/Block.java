// Bukkit stand-in: ores drop themselves, glass nothing.
package org.bukkit.block;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public record Block(Material type)
{
	public List<ItemStack> getDrops() { return type == Material.GLASS ? List.of() : List.of(new ItemStack(type, 1)); }
}
