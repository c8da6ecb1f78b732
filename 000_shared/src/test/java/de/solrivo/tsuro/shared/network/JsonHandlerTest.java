/*
 * Sends interface messages through JsonHandler.toJson and fromJson and checks that the set values
 * come back. The helpers pos, player and game build EMF objects from the factory F. roundTrip
 * serialises a message, requires the JSON to be a single line without the quoted string #//, then
 * decodes it. The first test covers a game list with nested configurations, positions and players.
 * The second covers join, reply, turn, tile, token, kick and finished messages, including objects
 * that are referenced twice and must still be one object after the trip.
 */
package de.solrivo.tsuro.shared.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.junit.Test;

import de.dalremex.swt.swtpra2017.swtinterface.Configuration;
import de.dalremex.swt.swtpra2017.swtinterface.FinishedNotification;
import de.dalremex.swt.swtpra2017.swtinterface.FinishedReason;
import de.dalremex.swt.swtpra2017.swtinterface.Game;
import de.dalremex.swt.swtpra2017.swtinterface.GameJoinRequest;
import de.dalremex.swt.swtpra2017.swtinterface.GameListResponse;
import de.dalremex.swt.swtpra2017.swtinterface.GameState;
import de.dalremex.swt.swtpra2017.swtinterface.KickNotification;
import de.dalremex.swt.swtpra2017.swtinterface.Placement;
import de.dalremex.swt.swtpra2017.swtinterface.Player;
import de.dalremex.swt.swtpra2017.swtinterface.Position;
import de.dalremex.swt.swtpra2017.swtinterface.ProcessingRequestReply;
import de.dalremex.swt.swtpra2017.swtinterface.SetTileCmd;
import de.dalremex.swt.swtpra2017.swtinterface.SetTokenCmd;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfaceFactory;
import de.dalremex.swt.swtpra2017.swtinterface.TurnNotification;
import de.solrivo.tsuro.shared.gamemodel.Tile;

/**
 * Covers the raw EList elements and the unchecked cast in roundTrip.
 */
@SuppressWarnings("unchecked")
public class JsonHandlerTest {

	/**
	 * The one factory instance used by every helper and test to create messages.
	 */
	private static final Tsuro_InterfaceFactory F = Tsuro_InterfaceFactory.eINSTANCE;

	private static Position pos(int x, int y) {
		Position p = F.createPosition();
		p.setX(x);
		p.setY(y);
		return p;
	}

	/**
	 * Without a token the gate is -1, and with one it is 5, so gate comparisons cover both cases.
	 */
	private static Player player(String name, int clientId, Position token) {
		Player p = F.createPlayer();
		p.setName(name);
		p.setClientId(clientId);
		// The repeated 3 checks that decoding keeps duplicate entries in list order.
		p.getTiles().addAll(Arrays.asList(3, 3, 7));
		p.setTokenGate(token == null ? -1 : 5);
		p.setTokenPosition(token);
		return p;
	}

	/**
	 * The id varies every value. For id 1 it gives state GameState.get(1), roundTimeAI 1001,
	 * blocked fields (1, 0) and (1, 2), and a tile distribution holding 2 at every index i with i
	 * % 3 == 1.
	 */
	private static Game game(int id, int width, Player... players) {
		Configuration c = F.createConfiguration();
		c.setFieldWidth(width);
		// The player count always equals the number of players passed, so the configuration
		// matches the player list.
		c.setPlayerCount(players.length);
		c.setRoundTimeAI(1000 + id);
		c.getNotPlayableFields().add(pos(id, 0));
		c.getNotPlayableFields().add(pos(id, id + 1));
		for (int i = 0; i < Tile.TILE_TYPES; i++) {
			c.getTilesDistList().add(i % 3 == id ? 2 : 0);
		}
		Game g = F.createGame();
		g.setGameId(id);
		g.setName("game" + id);
		// Only ids 0 and 1 are used, so GameState.get receives small literal values.
		g.setState(GameState.get(id));
		g.setConfiguration(c);
		g.getPlayerList().addAll(Arrays.asList(players));
		return g;
	}

	private static <T extends EObject> T roundTrip(T message) throws Exception {
		String json = JsonHandler.toJson(message);
		// The JSON is passed as the assertion message, so a failure prints it.
		assertFalse(json, json.contains("\n") || json.contains("\"#//\""));
		return (T) JsonHandler.fromJson(json);
	}

	@Test
	public void gameListResponseRoundTrip() throws Exception {
		GameListResponse sent = F.createGameListResponse();
		sent.getGames().add(game(0, 5, player("A", 1, null)));
		sent.getGames().add(game(1, 7, player("B", 2, pos(2, 3)), player("C", 3, null)));

		List<?> games = roundTrip(sent).getGames();
		assertEquals(2, games.size());
		for (int i = 0; i < 2; i++) {
			Game s = (Game) sent.getGames().get(i), r = (Game) games.get(i);
			assertEquals("game" + i, r.getName());
			assertEquals(i, r.getGameId());
			assertSame(GameState.get(i), r.getState());
			Configuration sc = s.getConfiguration(), rc = r.getConfiguration();
			assertEquals(sc.getFieldWidth(), rc.getFieldWidth());
			assertEquals(sc.getPlayerCount(), rc.getPlayerCount());
			assertEquals(1000 + i, rc.getRoundTimeAI());
			// The round-trip time for players is never set here. The test expects it to read -1
			// after the trip.
			assertEquals(-1, rc.getRoundTimePlayer());
			assertEquals(sc.getTilesDistList(), rc.getTilesDistList());
			assertEquals(2, rc.getNotPlayableFields().size());
			// This checks the second blocked field. For game 1 that is (1, 2).
			Position blocked = (Position) rc.getNotPlayableFields().get(1);
			assertEquals(i, blocked.getX());
			assertEquals(i + 1, blocked.getY());
			assertEquals(s.getPlayerList().size(), r.getPlayerList().size());
			for (int j = 0; j < s.getPlayerList().size(); j++) {
				Player sp = (Player) s.getPlayerList().get(j), rp = (Player) r.getPlayerList().get(j);
				assertEquals(sp.getName(), rp.getName());
				assertEquals(sp.getClientId(), rp.getClientId());
				assertEquals(Arrays.asList(3, 3, 7), rp.getTiles());
				assertEquals(sp.getTokenGate(), rp.getTokenGate());
			}
		}
		Game second = (Game) games.get(1);
		// The two games must keep separate Configuration objects after decoding.
		assertTrue(((Game) games.get(0)).getConfiguration() != second.getConfiguration());
		// Player B's token was set to (2, 3), so its y must come back as 3.
		assertEquals(3, ((Player) second.getPlayerList().get(0)).getTokenPosition().getY());
		// Player C had no token, and a null position must stay null.
		assertNull(((Player) second.getPlayerList().get(1)).getTokenPosition());
	}

	@Test
	public void joinTurnMoveKickAndFinishMessagesRoundTrip() throws Exception {
		GameJoinRequest join = F.createGameJoinRequest();
		// A negative game id must survive the trip unchanged.
		join.setGameId(-1);
		join.setName("Bob");
		join.setRole(2);
		join = roundTrip(join);
		assertEquals(-1, join.getGameId());
		assertEquals("Bob", join.getName());
		assertEquals(2, join.getRole());

		ProcessingRequestReply reply = F.createProcessingRequestReply();
		reply.setResponse(6);
		reply.setClientId(4);
		reply = roundTrip(reply);
		assertEquals(6, reply.getResponse());
		assertEquals(4, reply.getClientId());

		Player a = player("A", 1, pos(1, 1)), b = player("B", 2, null);
		// This one Position is used both by the placement and by player a's token. The check
		// further down requires both to reference a single decoded object.
		Position shared = pos(4, 2);
		Placement placement = F.createPlacement();
		placement.setTileId(12);
		placement.setRotation(3);
		placement.setPosition(shared);
		a.setTokenPosition(shared);
		TurnNotification turn = F.createTurnNotification();
		// The active player is also the second entry of the player list. The later assertSame
		// requires both references to decode to the same Player.
		turn.setActivePlayer(b);
		turn.setSetToken(true);
		turn.setRoundNo(2);
		turn.setTurnNo(5);
		turn.getPlacements().add(placement);
		turn.getPlayers().addAll(Arrays.asList(a, b));
		turn = roundTrip(turn);
		assertTrue(turn.isSetToken());
		assertEquals(2, turn.getRoundNo());
		assertEquals(5, turn.getTurnNo());
		assertSame(turn.getPlayers().get(1), turn.getActivePlayer());
		Placement rp = (Placement) turn.getPlacements().get(0);
		assertEquals(12, rp.getTileId());
		assertEquals(3, rp.getRotation());
		assertSame(rp.getPosition(), ((Player) turn.getPlayers().get(0)).getTokenPosition());
		assertEquals(4, rp.getPosition().getX());

		SetTileCmd tile = F.createSetTileCmd();
		tile.setTileId(34);
		tile.setRotation(1);
		tile = roundTrip(tile);
		assertEquals(34, tile.getTileId());
		assertEquals(1, tile.getRotation());
		// An unset position decodes as null. After a position is set, its y of 6 must come back.
		assertNull(tile.getPosition());
		tile.setPosition(pos(0, 6));
		assertEquals(6, roundTrip(tile).getPosition().getY());

		SetTokenCmd token = F.createSetTokenCmd();
		token.setGate(7);
		assertEquals(7, roundTrip(token).getGate());

		KickNotification kick = F.createKickNotification();
		// The kick state is set on b before b is added, so the notification carries it.
		b.setKickState(4);
		kick.getPlayers().add(b);
		Player kicked = (Player) roundTrip(kick).getPlayers().get(0);
		assertEquals("B", kicked.getName());
		assertEquals(4, kicked.getKickState());

		FinishedNotification finished = F.createFinishedNotification();
		finished.setReason(FinishedReason.LAST_ONE_STANDING_LITERAL);
		finished.getWinners().add(a);
		finished = roundTrip(finished);
		assertSame(FinishedReason.LAST_ONE_STANDING_LITERAL, finished.getReason());
		// Player a's token was replaced by the shared position (4, 2), so the winner's x is 4.
		assertEquals(4, ((Player) finished.getWinners().get(0)).getTokenPosition().getX());
	}
}
