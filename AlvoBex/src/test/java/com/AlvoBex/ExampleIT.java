/*
 * Needs target/AlvoBex.jar built beforehand; standard input and output are swapped and then
 * restored in finally even if main throws. The single input line runs as Steve's command, end of
 * input lets main disable the plugin and return, and the captured text must hold the recipe view
 * being opened with 27 slots.
 */
package com.AlvoBex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/**
 * The README's example: the stand-in server's main on the built plugin jar, fed a command on standard input.
 */
class ExampleIT {

	@Test
	void exampleShowsTheRecipeView() throws Exception {
		InputStream in = System.in;
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("lb recipes\n".getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			Server.main(new String[] {"target/AlvoBex.jar"});
		} finally {
			System.setIn(in);
			System.setOut(console);
		}
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("[Steve] opens \"" + ChatColor.DARK_GREEN + "Recipe 1 (1/1)\" (27 slots)"));
	}
}
