package de.solrivo.tsuro.shared.gamemodel;

/**
 * One of the four connections of a tile, joining two gates.
 */
public class Path {

	private final Gate tipA;
	private final Gate tipB;

	/**
	 * Tips are stored as given; getPaths always passes the lower gate as tipA.
	 */
	public Path(Gate tipA, Gate tipB) {
		this.tipA = tipA;
		this.tipB = tipB;
	}

	public Gate getTipA() {
		return tipA;
	}

	public Gate getTipB() {
		return tipB;
	}
}
