package de.solrivo.tsuro.shared.gamemodel;

/**
 * Whether a player is still in the game, or why it was kicked.
 */
public enum KickState {
	/**
	 * Translated by ordinal, so keep this order. A new player starts IN_GAME, not DEFAULT.
	 */
	IN_GAME, DEFAULT, INVALID_TILE, TILE_NOT_OWNED, TIMEOUT, INVALID_GATE, INVALID_REQUEST,
	INVALID_TILE_POSITION, CONNECTION_LOST
}
