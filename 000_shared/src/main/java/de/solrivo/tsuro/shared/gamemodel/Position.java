package de.solrivo.tsuro.shared.gamemodel;

/**
 * A cell of the board: x is the column, y the row, (0,0) is the top left cell.
 */
public class Position {

	/**
	 * Changing x or y of a position used as a map key or a list entry changes its equality and
	 * hash.
	 */
	private int x;
	private int y;

	public Position(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Position)) {
			return false;
		}
		Position pos = (Position) other;
		return x == pos.x && y == pos.y;
	}

	@Override
	public int hashCode() {
		// Different cells can share a hash, e.g. (0,31) and (1,0) both give 31; equals still tells
		// them apart.
		return 31 * x + y;
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
