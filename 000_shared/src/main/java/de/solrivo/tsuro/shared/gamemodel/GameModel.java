package de.solrivo.tsuro.shared.gamemodel;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A client's mirror of a running game. The network layer applies the server's changes; observers
 * are notified with the new Placement, with a moved Token, or with this model after any other
 * change.
 */
public class GameModel extends Observable {

	private final Game game;
	// read by GUI and strategy threads while the network thread adds to it
	private final List<Placement> placements = new CopyOnWriteArrayList<>();
	private Player activePlayer;
	/**
	 * Rounds count from 1, while turns stay 0 until the first setTurn.
	 */
	private int currentRoundNo = 1;
	private int currentTurnNo;
	private boolean setTokenTurn;
	private FinishedReason finishedReason = FinishedReason.DEFAULT;

	/**
	 * Starts in round 1 before its first turn, the game's first player active.
	 */
	public GameModel(Game game) {
		this.game = game;
		// With no players yet, activePlayer stays null until setTurn sets it.
		if (!game.getPlayers().isEmpty()) {
			activePlayer = game.getPlayers().get(0);
		}
	}

	public Game getGame() {
		return game;
	}

	public Player getActivePlayer() {
		return activePlayer;
	}

	public int getCurrentRoundNo() {
		return currentRoundNo;
	}

	public int getCurrentTurnNo() {
		return currentTurnNo;
	}

	public boolean isSetTokenTurn() {
		return setTokenTurn;
	}

	public FinishedReason getFinishedReason() {
		return finishedReason;
	}

	public Iterator<Placement> getPlacementsIterator() {
		return placements.iterator();
	}

	public int getPlacementsCount() {
		return placements.size();
	}

	/**
	 * @return the placement on that cell, null when the cell is free
	 */
	public Placement getPlacementByPosition(Position position) {
		// Compares with Position.equals, so a new Position with the same x and y finds the
		// placement.
		for (Placement placement : placements) {
			if (placement.getPosition().equals(position)) {
				return placement;
			}
		}
		return null;
	}

	/**
	 * @return for every free, unblocked cell next to a blocked cell the gates that face a blocked
	 *         cell
	 */
	public Map<Position, Set<Gate>> getIllegalGates() {
		// Insertion order keeps the cells row by row: the top row first, each row from left to
		// right.
		Map<Position, Set<Gate>> illegalGates = new LinkedHashMap<>();
		List<Position> blocked = game.getConfig().getBlockedPositions();
		int boardLength = game.getConfig().getBoardLength();
		for (int y = 0; y < boardLength; y++) {
			for (int x = 0; x < boardLength; x++) {
				Position position = new Position(x, y);
				if (blocked.contains(position) || getPlacementByPosition(position) != null) {
					continue;
				}
				for (Gate gate : Gate.values()) {
					// Off-board neighbours count only if they are listed as blocked. For example,
					// with (2,2) blocked, the free cell (1,2) maps to {EAST_UPPER, EAST_LOWER}.
					if (blocked.contains(gate.getAdjacentPosition(position))) {
						Set<Gate> gates = illegalGates.get(position);
						if (gates == null) {
							gates = EnumSet.noneOf(Gate.class);
							illegalGates.put(position, gates);
						}
						gates.add(gate);
					}
				}
			}
		}
		return illegalGates;
	}

	public void setTurn(Player activePlayer, int roundNo, int turnNo, boolean setTokenTurn) {
		this.activePlayer = activePlayer;
		this.currentRoundNo = roundNo;
		this.currentTurnNo = turnNo;
		this.setTokenTurn = setTokenTurn;
		// Observers receive the model itself and read the new turn values from it.
		changed(this);
	}

	/**
	 * Puts the placement on the board; its tile leaves the owner's hand if the hand holds it.
	 */
	public void addPlacement(Placement placement) {
		Tile tile = placement.getTile();
		// A tile read from the network has no owner, so no hand changes.
		if (tile.getOwner() != null) {
			Iterator<Tile> hand = tile.getOwner().getTiles().iterator();
			while (hand.hasNext()) {
				// Matches by identity, not equals, so another tile of the same type and rotation
				// stays in the hand.
				if (hand.next() == tile) {
					hand.remove();
				}
			}
		}
		// The hand is trimmed before observers hear of the placement, so they see both changes
		// together.
		placements.add(placement);
		changed(placement);
	}

	public void moveToken(Player player, Gate gate, Position position) {
		Token token = player.getToken();
		// The token is changed in place; observers get that same object and read its new gate and
		// position.
		token.setGate(gate);
		token.setPosition(position);
		changed(token);
	}

	public void setKickState(Player player, KickState kickState) {
		player.setKickState(kickState);
		changed(this);
	}

	/**
	 * Ends the game; the winners are added to the game.
	 */
	public void finish(FinishedReason reason, List<Player> winners) {
		// The reason and winners are set before observers run, so they see the final state.
		finishedReason = reason;
		for (Player winner : winners) {
			game.addWinner(winner);
		}
		changed(this);
	}

	/**
	 * setChanged must come first, because Observable ignores notifyObservers otherwise; observers
	 * run on the calling thread.
	 */
	private void changed(Object change) {
		setChanged();
		notifyObservers(change);
	}
}
