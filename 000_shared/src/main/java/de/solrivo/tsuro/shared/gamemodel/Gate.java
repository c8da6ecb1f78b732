package de.solrivo.tsuro.shared.gamemodel;

/**
 * The eight gates of a cell, clockwise from the left end of the north edge.
 */
public enum Gate {
	NORTH_LEFT, NORTH_RIGHT, EAST_UPPER, EAST_LOWER, SOUTH_RIGHT, SOUTH_LEFT, WEST_LOWER, WEST_UPPER;

	// ordinal of the facing gate of the neighbour cell, indexed by ordinal
	private static final int[] OPPOSITE = {5, 4, 7, 6, 1, 0, 3, 2};

	/**
	 * @return the gate of the neighbour cell that faces the given gate
	 */
	public static Gate getOpposite(Gate gate) {
		return values()[OPPOSITE[gate.ordinal()]];
	}

	/**
	 * @return the neighbour cell this gate faces (north y-1, east x+1, south y+1, west x-1)
	 */
	public Position getAdjacentPosition(Position from) {
		// Ordinal / 2 picks the edge: 0 is north, 1 east, 2 south, 3 west. There is no bounds
		// check, so (0,0) north gives (0,-1).
		switch (ordinal() / 2) {
			case 0:
				return new Position(from.getX(), from.getY() - 1);
			case 1:
				return new Position(from.getX() + 1, from.getY());
			case 2:
				return new Position(from.getX(), from.getY() + 1);
			default:
				return new Position(from.getX() - 1, from.getY());
		}
	}
}
