package de.solrivo.tsuro.shared.gamemodel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A participant of a game with its hand and its token.
 */
public class Player {

	private final String name;
	private final boolean isAI;
	private final Client client;
	private final int clientId;
	private final ArrayList<Tile> tiles = new ArrayList<>();
	/**
	 * Every player owns exactly one token, created here with no gate and no position.
	 */
	private final Token token = new Token(null, null);
	private KickState kickState = KickState.IN_GAME;

	public Player(String name, boolean isAI, Client client, int clientId) {
		this.name = name;
		this.isAI = isAI;
		this.client = client;
		this.clientId = clientId;
		// The back link is package-private, so only this package can tie a token to a player.
		token.player = this;
	}

	public String getName() {
		return name;
	}

	public Client getClient() {
		return client;
	}

	public int getClientId() {
		return clientId;
	}

	public KickState getKickState() {
		return kickState;
	}

	public void setKickState(KickState kickState) {
		this.kickState = kickState;
	}

	/**
	 * Puts the tile into the hand; the player becomes its owner.
	 */
	public void addTile(Tile tile) {
		// The owner field is package-private; this is where a tile gets linked to a hand.
		tile.owner = this;
		tiles.add(tile);
	}

	public ArrayList<Tile> getTiles() {
		return tiles;
	}

	public Iterator<Tile> getTilesIterator() {
		return tiles.iterator();
	}

	/**
	 * @return the player's token, never null; its position is null until it is set
	 */
	public Token getToken() {
		return token;
	}
}
