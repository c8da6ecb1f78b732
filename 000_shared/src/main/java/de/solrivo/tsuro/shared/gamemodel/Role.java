package de.solrivo.tsuro.shared.gamemodel;

/**
 * The role a client joins a game in.
 */
public enum Role {
	/**
	 * Sent by ordinal and read back with values(), so keep this order.
	 */
	PLAYER, SPECTATOR, AI
}
