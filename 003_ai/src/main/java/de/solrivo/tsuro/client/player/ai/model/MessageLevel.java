package de.solrivo.tsuro.client.player.ai.model;

/**
 * Represents the different levels of severity for debug messages
 */
public enum MessageLevel
{
	/**
	 * NONE is declared first, so its ordinal is 0; DEBUG comes last despite being the most
	 * verbose.
	 */
	NONE,
	INFO,
	WARNING,
	ERROR,
	FATAL,
	DEBUG;
}
