/*
 * Tests GameModel on a 3x3 board where two players each hold tiles 4 and 7, checking both how each
 * change updates the Game and what argument observers receive. Placements and tokens are passed to
 * observers as themselves, and other changes as the model itself. JUnit creates a new instance per
 * test, so each test starts with a fresh model and an empty notified list.
 */
package de.solrivo.tsuro.shared.gamemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/**
 * The client's game mirror: its changes and what it tells its observers.
 */
public class GameModelTest {

	private Player alice;
	private Player bob;
	private GameModel model;
	/**
	 * Observer arguments, in the order the model sent them.
	 */
	private final List<Object> notified = new ArrayList<>();

	@Before
	public void setUp() {
		// 3x3 board, the middle cell blocked
		Configuration config = new Configuration(new ArrayList<>(Arrays.asList(4, 7)), 2, 60000, 5000,
				1000, 3, new ArrayList<>(Arrays.asList(new Position(1, 1))));
		Game game = new Game("g", 1, config);
		alice = new Player("Alice", false, new Client(Role.PLAYER), 10);
		bob = new Player("Bob", true, new Client(Role.AI), 11);
		for (Player player : Arrays.asList(alice, bob)) {
			// Each hand gets tile 4, then tile 7, so index 1 is tile 7.
			for (int id : config.getPlayerTiles()) {
				player.addTile(new Tile(id, Rotation.NORTH));
			}
			game.addPlayer(player);
		}
		model = new GameModel(game);
		model.addObserver((o, arg) -> notified.add(arg));
	}

	@Test
	public void placementLeavesTheHandAndIsNotifiedAsPlacement() {
		Tile tile = alice.getTiles().get(1);
		tile.setRotation(Rotation.SOUTH);
		Placement placement = new Placement(tile, new Position(0, 2));
		model.addPlacement(placement);
		assertEquals(Arrays.asList(placement), notified);
		// Placing takes the tile from the hand, so it goes from two tiles to one, yet it still
		// names Alice as its owner.
		assertEquals(1, alice.getTiles().size());
		assertSame(alice, tile.getOwner());
		assertSame(placement, model.getPlacementByPosition(new Position(0, 2)));
		assertNull(model.getPlacementByPosition(new Position(2, 2)));
		assertEquals(1, model.getPlacementsCount());
		assertSame(placement, model.getPlacementsIterator().next());
		// an equal tile of another hand stays there
		assertEquals(2, bob.getTiles().size());
	}

	@Test
	public void movedTokenIsNotifiedAsThePlayersOwnToken() {
		// Bob's token starts without a gate or position, and one move sets both.
		model.moveToken(bob, Gate.EAST_LOWER, new Position(2, 0));
		assertEquals(1, notified.size());
		assertSame(bob.getToken(), notified.get(0));
		assertEquals(Gate.EAST_LOWER, bob.getToken().getGate());
		assertEquals(new Position(2, 0), bob.getToken().getPosition());
	}

	@Test
	public void otherChangesAreNotifiedWithTheModelItself() {
		model.setTurn(bob, 2, 4, true);
		assertSame(bob, model.getActivePlayer());
		assertEquals(2, model.getCurrentRoundNo());
		assertEquals(4, model.getCurrentTurnNo());
		assertTrue(model.isSetTokenTurn());
		model.setKickState(alice, KickState.TIMEOUT);
		assertEquals(KickState.TIMEOUT, alice.getKickState());
		model.finish(FinishedReason.LAST_ONE_STANDING, Arrays.asList(bob));
		assertEquals(FinishedReason.LAST_ONE_STANDING, model.getFinishedReason());
		assertSame(bob, model.getGame().getWinnersIterator().next());
		// Turn, kick state and finish each notify once with the model, three times in all.
		assertEquals(Arrays.asList(model, model, model), notified);
	}

	@Test
	public void illegalGatesAreTheFreeCellsGatesFacingABlockedCell() {
		// An occupied cell gets no entry, so only three of the four cells beside the blocked
		// middle remain.
		model.addPlacement(new Placement(new Tile(0, Rotation.NORTH), new Position(1, 0)));
		Map<Position, Set<Gate>> illegal = model.getIllegalGates();
		// (1,0) holds a tile, corners do not touch the middle
		assertEquals(3, illegal.size());
		// (0,1) lies west of the middle cell, so its two east gates face it; (1,2) lies below, so
		// its north gates do.
		assertEquals(EnumSet.of(Gate.EAST_UPPER, Gate.EAST_LOWER), illegal.get(new Position(0, 1)));
		assertEquals(EnumSet.of(Gate.WEST_UPPER, Gate.WEST_LOWER), illegal.get(new Position(2, 1)));
		assertEquals(EnumSet.of(Gate.NORTH_LEFT, Gate.NORTH_RIGHT), illegal.get(new Position(1, 2)));
	}
}
