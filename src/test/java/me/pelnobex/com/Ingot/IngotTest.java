/*
 * Runs whole stub-server sessions: each test feeds block names, slash or bare commands and quit
 * through standard input, then checks the printed text and the final inventory listing.
 */
package me.pelnobex.com.Ingot;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class IngotTest
{
	private static String run(String words, String... args) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(words.getBytes()));
		System.setOut(new PrintStream(printed));
		Bukkit.main(args);
		System.setOut(out);
		return printed.toString();
	}

	private static int warnings(String words, String... args) throws Exception
	{
		// First come 36 × 64 = 2304 iron ore breaks, enough for 36 stacks of 64. The count is the
		// number of pieces the output splits into on the warning text, minus one.
		return run("IRON_ORE ".repeat(36 * 64) + words, args).split("Please empty").length - 1;
	}

	@Test
	public void smeltTurnsOreIntoIngotsForPlayersOnly() throws Exception
	{
		String printed = run("IRON_ORE ".repeat(65) + "GOLD_ORE /smelt smelt");
		assertTrue(printed.contains("Loading Ingot!"));
		assertTrue(printed.contains("This command can only be run by a player."));
		// Stubs cap stacks at 64, so 65 items split as 64 + 1, then gold, then null for empty
		// slots.
		assertTrue(printed.contains("[64 IRON_INGOT, 1 IRON_INGOT, 1 GOLD_INGOT, null"));
	}

	@Test
	public void fullInventoryCancelsBreaksAndWarnsAtFirstAndEach64th() throws Exception
	{
		assertEquals(2, warnings("GLASS " + "GOLD_ORE ".repeat(127)));
		assertEquals(3, warnings("GOLD_ORE ".repeat(128)));
		assertEquals(2, warnings("GOLD_ORE quit GOLD_ORE"));
		// The extra argument sets Steve's game mode.
		assertEquals(0, warnings("GOLD_ORE", "CREATIVE"));
	}
}
