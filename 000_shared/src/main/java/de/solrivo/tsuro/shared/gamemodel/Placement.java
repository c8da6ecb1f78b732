package de.solrivo.tsuro.shared.gamemodel;

/**
 * A tile on a position of the board.
 */
public class Placement {

	private final Tile tile;
	private final Position position;

	/**
	 * Holds the tile object itself, so rotating that tile later also turns this placement.
	 */
	public Placement(Tile tile, Position position) {
		this.tile = tile;
		this.position = position;
	}

	public Tile getTile() {
		return tile;
	}

	public Position getPosition() {
		return position;
	}
}
