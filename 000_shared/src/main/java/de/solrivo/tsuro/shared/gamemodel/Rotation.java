package de.solrivo.tsuro.shared.gamemodel;

/**
 * Rotation of a tile in clockwise quarter turns (NORTH = not turned); a quarter turn moves a gate
 * two places clockwise.
 */
public enum Rotation {
	/**
	 * The ordinal is the number of clockwise quarter turns; Tile and the views depend on this.
	 */
	NORTH, EAST, SOUTH, WEST
}
