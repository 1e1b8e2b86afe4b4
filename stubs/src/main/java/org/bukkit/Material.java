// Bukkit stand-in.
package org.bukkit;

/**
 * Only five materials, unlike Bukkit.
 */
public enum Material { IRON_ORE, GOLD_ORE, IRON_INGOT, GOLD_INGOT, GLASS }
