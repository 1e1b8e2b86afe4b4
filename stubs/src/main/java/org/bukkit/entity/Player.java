// Bukkit stand-in: a player, whose messages are printed after its name.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public record Player(String getName, GameMode getGameMode, PlayerInventory getInventory) implements CommandSender
{
	public void sendMessage(String message) { System.out.println(getName + ": " + message); }
}
