/*
 * Bukkit plugin that cancels survival-mode block breaks whose drops the player's full inventory
 * cannot take, and adds a smelt command that turns all carried iron and gold ore into the same
 * number of ingots. The inner listener registers itself when onEnable constructs it. It shares
 * blockCount with the plugin, keyed by player name, to throttle the warning message, and clears a
 * player's entry on quit.
 */
package me.pelnobex.com.Ingot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Ingot extends JavaPlugin
{
	public class EventListener implements Listener
	{
		public EventListener(Ingot plugin)
		{
			plugin.getServer().getPluginManager().registerEvents(this, plugin);
		}
		@EventHandler(priority=EventPriority.NORMAL)
		public void onQuit(PlayerQuitEvent event)
		{	
			if (blockCount.containsKey(event.getPlayer().getName()))
				blockCount.remove(event.getPlayer().getName());
		}
		@EventHandler(priority=EventPriority.NORMAL)
		public void onBlockBreak(BlockBreakEvent event)
		{	
			// Creative players and events already cancelled by another listener are skipped.
			if (!event.getPlayer().getGameMode().equals(GameMode.CREATIVE) && event.isCancelled() == false)
			{
				// The drop check runs only when firstEmpty reports no free slot.
				if (event.getPlayer().getInventory().firstEmpty() == -1)
				{
					// Cancel if the block has drops and no non-full stack can take one
					boolean cancel = !event.getBlock().getDrops().isEmpty();
					for (ItemStack content : event.getPlayer().getInventory().getContents())
					{
						if (content != null)
						{
							if (content.getAmount() != content.getMaxStackSize())
							{
								for (ItemStack drop : event.getBlock().getDrops())
								{
									if (drop.getType().equals(content.getType()))
										cancel = false;
								}
							}
						}
					}
					if (cancel)
					{
						// The first blocked break warns and stores 1; later blocked breaks only
						// increment the count.
						if (blockCount.containsKey(event.getPlayer().getName()))
							blockCount.put(event.getPlayer().getName(), blockCount.get(event.getPlayer().getName()) + 1);
						else
						{
							event.getPlayer().sendMessage(header + "You cannot mine more of that block! Please empty your inventory.");
							blockCount.put(event.getPlayer().getName(), 1);
						}
						// At 64 the player is warned again and the count resets to 0, so a held
						// break warns once per 64 attempts: from 63, the next break makes 64,
						// warns and stores 0.
						if (blockCount.get(event.getPlayer().getName()) >= 64)
						{
							event.getPlayer().sendMessage(header + "You cannot mine more of that block! Please empty your inventory.");
							blockCount.put(event.getPlayer().getName(), 0);
						}
						event.setCancelled(true);
					}
					else if (blockCount.containsKey(event.getPlayer().getName()))
						blockCount.remove(event.getPlayer().getName());
				}
			}
		}
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (cmd.getName().equalsIgnoreCase("smelt"))
		{
			if (sender instanceof Player)
			{
				Player player = (Player) sender;
				int goldore = 0;
				int ironore = 0;
				// Amounts are summed over every stack, so stacks of 64 and 10 iron ore give 74
				// ingots.
				for (ItemStack item : player.getInventory().getContents())
				{
					if (item != null)
					{
						if (item.getType().equals(Material.IRON_ORE))
							ironore += item.getAmount();
						else if (item.getType().equals(Material.GOLD_ORE))
							goldore += item.getAmount();
					}
				}
				// All ore stacks are removed before the ingots are added.
				player.getInventory().remove(Material.IRON_ORE);
				player.getInventory().remove(Material.GOLD_ORE);
				player.getInventory().addItem(new ItemStack(Material.IRON_INGOT, ironore));
				player.getInventory().addItem(new ItemStack(Material.GOLD_INGOT, goldore));
			}
			else
				sender.sendMessage("This command can only be run by a player.");
		}
		else
			return false;
		return true;
	}
	String header = ChatColor.RED + "ExampleIngot" + ChatColor.GRAY + " > ";
	Random rand = new Random();
	Map<String, Integer> blockCount = new HashMap<String, Integer>();
		
    public void onEnable()
    {
		Bukkit.getConsoleSender().sendMessage(header + "Loading Ingot!");
		new EventListener(this);
		Bukkit.getConsoleSender().sendMessage(header + "Version 1.0 by PluginAuthor"); 
    }
    
    public void onDisable()
    {
    }
}
