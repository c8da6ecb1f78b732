/*
 * Player-side connection: it makes the join request public and turns game-model tiles, positions
 * and gates into set-tile and set-token commands, each sent as one line through the base class.
 */
package de.solrivo.tsuro.shared.network.client;

import java.io.IOException;

import de.dalremex.swt.swtpra2017.swtinterface.SetTileCmd;
import de.dalremex.swt.swtpra2017.swtinterface.SetTokenCmd;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Role;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.network.GameModelTranslator;

/**
 * The connection of a player (human or AI): joins in a role and sends its moves.
 */
public class PlayerClientToServerConnection extends ClientToServerConnection {

	public PlayerClientToServerConnection(IClientToServerConnectionCallable callable, String address) throws IOException {
		super(callable, address);
	}

	/**
	 * Overridden only to widen access to public; observers instead join with a fixed spectator
	 * role.
	 */
	@Override
	public void sendGameJoinRequest(int gameId, String name, Role role) {
		super.sendGameJoinRequest(gameId, name, role);
	}

	/**
	 * A tile on the cell the token faces.
	 */
	public void sendSetTileCmd(Tile tile) {
		// A null position is passed to the translator, which by this method's doc means the cell
		// the token faces.
		sendSetTileCmd(tile, null);
	}

	public void sendSetTileCmd(Tile tile, Position position) {
		SetTileCmd command = FACTORY.createSetTileCmd();
		command.setTileId(tile.getTileId());
		// Rotation and gate go out as ordinals, so the order of their constants is the server's
		// numbering.
		command.setRotation(tile.getRotation().ordinal());
		command.setPosition(GameModelTranslator.toInterface(position));
		send(command);
	}

	public void sendSetTokenCmd(Gate gate) {
		SetTokenCmd command = FACTORY.createSetTokenCmd();
		command.setGate(gate.ordinal());
		send(command);
	}
}
