/*
 * Starts the AI client: prints a boot line, then builds the console, whose constructor launches
 * its input thread.
 */
package de.solrivo.tsuro.client.player.ai.view;

import de.solrivo.tsuro.client.player.ai.model.MessageLevel;

public class AIWindow {
	
	/**
	 * Initialisierung derKI
	 * @param args
	 */
	public static void main (String[] args) {
		AIConsole.printMessage("--- Booting....", MessageLevel.NONE);
		// main returns at once; the console's non-daemon thread keeps the program running.
		new AIConsole();
	}

}
