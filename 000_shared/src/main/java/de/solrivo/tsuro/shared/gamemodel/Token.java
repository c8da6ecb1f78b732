package de.solrivo.tsuro.shared.gamemodel;

/**
 * A token standing on the tile at its position by its gate; gate and position stay null until the
 * token is set.
 */
public class Token {

	private Gate gate;
	private Position position;
	// the owner; null for tokens that only serve a simulation
	Player player;

	/**
	 * Player creates its token with nulls; only Player's constructor sets the player link.
	 */
	public Token(Gate gate, Position position) {
		this.gate = gate;
		this.position = position;
	}

	public Gate getGate() {
		return gate;
	}

	public void setGate(Gate gate) {
		this.gate = gate;
	}

	public Position getPosition() {
		return position;
	}

	public void setPosition(Position position) {
		this.position = position;
	}

	public Player getPlayer() {
		return player;
	}
}
