// Bukkit stand-in: 36 slots, null where empty.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory
{
	private final ItemStack[] slots = new ItemStack[36];

	public ItemStack[] getContents() { return slots.clone(); }
	public int firstEmpty() { return Arrays.asList(slots).indexOf(null); }
	public void remove(Material type) { Arrays.asList(slots).replaceAll(slot -> slot != null && slot.getType() == type ? null : slot); }

	// Tops up stacks of its material, then fills empty slots; the rest is lost.
	public void addItem(ItemStack item)
	{
		int left = item.getAmount();
		for (int i = 0; i < 72 && left > 0; i++)
		{
			ItemStack slot = slots[i % 36];
			if (i < 36 ? slot != null && slot.getType() == item.getType() : slot == null)
			{
				int held = slot == null ? 0 : slot.getAmount(), put = Math.min(left, item.getMaxStackSize() - held);
				slots[i % 36] = new ItemStack(item.getType(), held + put);
				left -= put;
			}
		}
	}
}
