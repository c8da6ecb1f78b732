/*
 * Converts game model objects to interface model objects and back, one static overload per type,
 * with nested objects converted through the matching overload: a game converts its configuration
 * and players, and a configuration or player converts its positions. Enum values are matched by
 * position, so each game model enum and its interface counterpart must list their values in the
 * same order. Reading back gives players and placements fresh tiles, so tile identity and rotation
 * held in hands do not survive a round trip.
 */
package de.solrivo.tsuro.shared.network;

import java.util.ArrayList;

import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfaceFactory;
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
 * Translates between the game model and the interface model (wire and file format). Enums of the
 * game model travel as their ordinal; tile lists are copied as they are. Every call creates new
 * objects.
 */
public final class GameModelTranslator {

	/**
	 * The single factory instance that creates every interface object built below.
	 */
	private static final Tsuro_InterfaceFactory FACTORY = Tsuro_InterfaceFactory.eINSTANCE;

	/**
	 * Only static methods; the class is never instantiated.
	 */
	private GameModelTranslator() {
	}

	public static de.dalremex.swt.swtpra2017.swtinterface.Configuration toInterface(Configuration config) {
		de.dalremex.swt.swtpra2017.swtinterface.Configuration result = FACTORY.createConfiguration();
		// The board is square, so its length goes out as the field width and comes back as the
		// board length.
		result.setFieldWidth(config.getBoardLength());
		result.setPlayerCount(config.getPlayerCount());
		result.setRoundTimeAI(config.getRoundTimeAI());
		result.setRoundTimePlayer(config.getRoundTimePlayer());
		result.setPresentationTime(config.getPresentationTime());
		// Tile ids keep their order, so the deck reads back in the same sequence.
		result.getTilesDistList().addAll(config.getPlayerTiles());
		for (Position position : config.getBlockedPositions()) {
			result.getNotPlayableFields().add(toInterface(position));
		}
		return result;
	}

	public static Configuration toGameModel(de.dalremex.swt.swtpra2017.swtinterface.Configuration config) {
		ArrayList<Integer> tiles = new ArrayList<>();
		// The interface lists are read as plain objects and cast, so an entry that is not an
		// Integer throws ClassCastException.
		for (Object tileId : config.getTilesDistList()) {
			tiles.add((Integer) tileId);
		}
		ArrayList<Position> blocked = new ArrayList<>();
		for (Object position : config.getNotPlayableFields()) {
			blocked.add(toGameModel((de.dalremex.swt.swtpra2017.swtinterface.Position) position));
		}
		return new Configuration(tiles, config.getPlayerCount(), config.getRoundTimePlayer(), config.getRoundTimeAI(),
				config.getPresentationTime(), config.getFieldWidth(), blocked);
	}

	/**
	 * The game's state is left at its default; the server sets it.
	 */
	public static de.dalremex.swt.swtpra2017.swtinterface.Game toInterface(Game game) {
		de.dalremex.swt.swtpra2017.swtinterface.Game result = FACTORY.createGame();
		result.setName(game.getName());
		result.setGameId(game.getGameId());
		// Blocked positions travel inside the configuration.
		result.setConfiguration(toInterface(game.getConfig()));
		for (Player player : game.getPlayers()) {
			result.getPlayerList().add(toInterface(player));
		}
		return result;
	}

	public static Game toGameModel(de.dalremex.swt.swtpra2017.swtinterface.Game game) {
		Game result = new Game(game.getName(), game.getGameId(), toGameModel(game.getConfiguration()));
		for (Object player : game.getPlayerList()) {
			result.addPlayer(toGameModel((de.dalremex.swt.swtpra2017.swtinterface.Player) player));
		}
		return result;
	}

	public static de.dalremex.swt.swtpra2017.swtinterface.Player toInterface(Player player) {
		de.dalremex.swt.swtpra2017.swtinterface.Player result = FACTORY.createPlayer();
		result.setName(player.getName());
		result.setClientId(player.getClientId());
		// A player without a client goes out as PLAYER, so it reads back as a human player with a
		// new PLAYER client; SPECTATOR goes out as 1.
		result.setRole((player.getClient() == null ? Role.PLAYER : player.getClient().getRole()).ordinal());
		for (Tile tile : player.getTiles()) {
			result.getTiles().add(tile.getTileId());
		}
		// A token that is not set yet leaves the gate unset, so the interface keeps its own
		// default.
		if (player.getToken().getGate() != null) {
			result.setTokenGate(player.getToken().getGate().ordinal());
		}
		// An unset token position passes through as null.
		result.setTokenPosition(toInterface(player.getToken().getPosition()));
		result.setKickState(player.getKickState().ordinal());
		return result;
	}

	/**
	 * The hand's tiles are new tiles in their unrotated form, owned by the new player.
	 */
	public static Player toGameModel(de.dalremex.swt.swtpra2017.swtinterface.Player player) {
		// The role comes back by index, so 2 gives AI and also marks the player as AI; an index
		// outside 0 to 2 throws ArrayIndexOutOfBoundsException.
		Role role = Role.values()[player.getRole()];
		Player result = new Player(player.getName(), role == Role.AI, new Client(role), player.getClientId());
		for (Object tileId : player.getTiles()) {
			// addTile makes the new player the owner, so GameModel.addPlacement can later take the
			// tile from this hand.
			result.addTile(new Tile((Integer) tileId, Rotation.NORTH));
		}
		// A negative gate index means no gate, and the token's gate stays null.
		if (player.getTokenGate() >= 0) {
			result.getToken().setGate(Gate.values()[player.getTokenGate()]);
		}
		result.getToken().setPosition(toGameModel(player.getTokenPosition()));
		// Read by index, so 0 gives IN_GAME and 8 gives CONNECTION_LOST.
		result.setKickState(KickState.values()[player.getKickState()]);
		return result;
	}

	/**
	 * @return null for null
	 */
	public static de.dalremex.swt.swtpra2017.swtinterface.Position toInterface(Position position) {
		if (position == null) {
			return null;
		}
		de.dalremex.swt.swtpra2017.swtinterface.Position result = FACTORY.createPosition();
		result.setX(position.getX());
		result.setY(position.getY());
		return result;
	}

	/**
	 * @return null for null
	 */
	public static Position toGameModel(de.dalremex.swt.swtpra2017.swtinterface.Position position) {
		return position == null ? null : new Position(position.getX(), position.getY());
	}

	public static de.dalremex.swt.swtpra2017.swtinterface.Placement toInterface(Placement placement) {
		de.dalremex.swt.swtpra2017.swtinterface.Placement result = FACTORY.createPlacement();
		result.setTileId(placement.getTile().getTileId());
		// Quarter turns as an index, so EAST goes out as 1.
		result.setRotation(placement.getTile().getRotation().ordinal());
		result.setPosition(toInterface(placement.getPosition()));
		return result;
	}

	/**
	 * The placement gets a new tile that no hand holds.
	 */
	public static Placement toGameModel(de.dalremex.swt.swtpra2017.swtinterface.Placement placement) {
		// The new tile has no owner, so GameModel.addPlacement removes nothing from any hand for
		// it.
		return new Placement(new Tile(placement.getTileId(), Rotation.values()[placement.getRotation()]),
				toGameModel(placement.getPosition()));
	}

	public static de.dalremex.swt.swtpra2017.swtinterface.FinishedReason toInterface(FinishedReason reason) {
		// The interface reason chosen is the one whose value equals the ordinal, so DEFAULT is 0
		// and LAST_ONE_STANDING is 3.
		return de.dalremex.swt.swtpra2017.swtinterface.FinishedReason.get(reason.ordinal());
	}

	public static FinishedReason toGameModel(de.dalremex.swt.swtpra2017.swtinterface.FinishedReason reason) {
		// An interface value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
		return FinishedReason.values()[reason.getValue()];
	}
}
