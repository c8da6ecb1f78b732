/*
 * Round-trips game-model objects through GameModelTranslator.toInterface, JsonHandler text and
 * GameModelTranslator.toGameModel, and checks that configurations, games with players, placements
 * and finished reasons come back with the same values. Going through JSON also checks that the
 * interface objects, and the references between them, survive being written and read.
 */
package de.solrivo.tsuro.shared.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;
import org.junit.Test;

import de.solrivo.tsuro.shared.gamemodel.Client;
import de.solrivo.tsuro.shared.gamemodel.Configuration;
import de.solrivo.tsuro.shared.gamemodel.FinishedReason;
import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.KickState;
import de.solrivo.tsuro.shared.gamemodel.Placement;
import de.solrivo.tsuro.shared.gamemodel.Player;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Role;
import de.solrivo.tsuro.shared.gamemodel.Rotation;
import de.solrivo.tsuro.shared.gamemodel.Tile;

/**
 * Game model to interface model, through JSON, and back.
 */
public class GameModelTranslatorTest {

	@SuppressWarnings("unchecked")
	private static <T extends EObject> T viaJson(T object) throws IOException {
		// The cast works because toJson writes the given object as the first root, which fromJson
		// returns.
		return (T) JsonHandler.fromJson(JsonHandler.toJson(object));
	}

	@Test
	public void configurationKeepsItsTileListAndBlockedCells() throws IOException {
		// The tile list holds a duplicate 4, so the test checks that repeats and their order are
		// kept, not just a set.
		Configuration config = new Configuration(new ArrayList<>(Arrays.asList(4, 4, 0, 34)), 3, 30000, 2000, 700, 8,
				new ArrayList<>(Arrays.asList(new Position(2, 3), new Position(7, 0))));
		// Config, interface object, JSON, interface object, config: a lost field would show in the
		// asserts below.
		Configuration back = GameModelTranslator.toGameModel(viaJson(GameModelTranslator.toInterface(config)));
		assertEquals(Arrays.asList(4, 4, 0, 34), back.getPlayerTiles());
		assertEquals(3, back.getPlayerCount());
		assertEquals(30000, back.getRoundTimePlayer());
		assertEquals(2000, back.getRoundTimeAI());
		assertEquals(700, back.getPresentationTime());
		assertEquals(8, back.getBoardLength());
		assertEquals(Arrays.asList(new Position(2, 3), new Position(7, 0)), back.getBlockedPositions());
	}

	@Test
	public void gameKeepsItsPlayersWithHandsTokensAndKickStates() throws IOException {
		// Two players take tiles 1 and 2, the board is 4 long, and no cells are blocked.
		Game game = new Game("Table", 5, new Configuration(new ArrayList<>(Arrays.asList(1, 2)), 2, 1, 1, 0, 4, new ArrayList<>()));
		Player ai = new Player("ai", true, new Client(Role.AI), 7);
		ai.addTile(new Tile(9, Rotation.NORTH));
		// Two equal tiles in one hand must come back as two entries.
		ai.addTile(new Tile(9, Rotation.NORTH));
		ai.getToken().setGate(Gate.SOUTH_LEFT);
		ai.getToken().setPosition(new Position(1, 3));
		ai.setKickState(KickState.TIMEOUT);
		game.addPlayer(ai);
		// This player has no client, no token gate and no position, which shows the defaults
		// chosen on the way back.
		game.addPlayer(new Player("human", false, null, 8));

		Game back = GameModelTranslator.toGameModel(viaJson(GameModelTranslator.toInterface(game)));
		assertEquals("Table", back.getName());
		assertEquals(5, back.getGameId());
		assertEquals(Arrays.asList(1, 2), back.getConfig().getPlayerTiles());
		Player backAi = back.getPlayerByClientId(7);
		assertEquals("ai", backAi.getName());
		assertEquals(Role.AI, backAi.getClient().getRole());
		assertEquals(Arrays.asList(new Tile(9, Rotation.NORTH), new Tile(9, Rotation.NORTH)), backAi.getTiles());
		// Translated tiles name the translated player as owner, not a copy.
		assertSame(backAi, backAi.getTiles().get(1).getOwner());
		assertEquals(Gate.SOUTH_LEFT, backAi.getToken().getGate());
		assertEquals(new Position(1, 3), backAi.getToken().getPosition());
		assertEquals(KickState.TIMEOUT, backAi.getKickState());
		// a player without client and token
		Player human = back.getPlayerByClientId(8);
		// A missing client comes back as a client with the PLAYER role.
		assertEquals(Role.PLAYER, human.getClient().getRole());
		assertNull(human.getToken().getGate());
		assertNull(human.getToken().getPosition());
		// A player without a kick state set comes back as IN_GAME.
		assertEquals(KickState.IN_GAME, human.getKickState());
	}

	@Test
	public void placementsAndFinishedReasonsTranslateBothWays() throws IOException {
		// A placement alone carries no player, so its tile comes back without an owner.
		Placement back = GameModelTranslator.toGameModel(viaJson(GameModelTranslator.toInterface(new Placement(new Tile(21, Rotation.WEST), new Position(0, 5)))));
		assertEquals(new Tile(21, Rotation.WEST), back.getTile());
		assertEquals(new Position(0, 5), back.getPosition());
		assertNull(back.getTile().getOwner());
		for (FinishedReason reason : FinishedReason.values()) {
			// Each reason maps to an interface literal of the same name and back to itself.
			assertEquals(reason.name(), GameModelTranslator.toInterface(reason).getName());
			assertEquals(reason, GameModelTranslator.toGameModel(GameModelTranslator.toInterface(reason)));
		}
	}
}
