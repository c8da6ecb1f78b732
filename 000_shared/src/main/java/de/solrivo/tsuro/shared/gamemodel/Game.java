package de.solrivo.tsuro.shared.gamemodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A game on a server: its name, id, configuration, players and winners.
 */
public class Game {

	private final String name;
	private final int gameId;
	private final Configuration config;
	/**
	 * Both lists are handed out directly, so callers share and can change this state.
	 */
	private final List<Player> players = new ArrayList<>();
	private final List<Player> winners = new ArrayList<>();

	public Game(String name, int gameId, Configuration config) {
		this.name = name;
		this.gameId = gameId;
		this.config = config;
	}

	public String getName() {
		return name;
	}

	public int getGameId() {
		return gameId;
	}

	public Configuration getConfig() {
		return config;
	}

	/**
	 * Nothing checks for duplicates; adding a player twice lists it twice.
	 */
	public void addPlayer(Player player) {
		players.add(player);
	}

	public List<Player> getPlayers() {
		return players;
	}

	public Iterator<Player> getPlayersIterator() {
		return players.iterator();
	}

	public void addWinner(Player player) {
		winners.add(player);
	}

	public Iterator<Player> getWinnersIterator() {
		return winners.iterator();
	}

	/**
	 * @return the player with that client id, null when there is none
	 */
	public Player getPlayerByClientId(int clientId) {
		// If two players share a client id, the first one added is returned.
		for (Player player : players) {
			if (player.getClientId() == clientId) {
				return player;
			}
		}
		return null;
	}
}
