package de.solrivo.tsuro.shared.network.client;

import java.io.IOException;

import de.solrivo.tsuro.shared.gamemodel.Role;

/**
 * The connection of an observer, who joins games as a spectator.
 */
public class ObserverClientToServerConnection extends ClientToServerConnection {

	public ObserverClientToServerConnection(IClientToServerConnectionCallable callable, String address) throws IOException {
		super(callable, address);
	}

	/**
	 * Observers always join as spectators; they cannot choose another role.
	 */
	public void sendGameJoinRequest(int gameId, String name) {
		sendGameJoinRequest(gameId, name, Role.SPECTATOR);
	}
}
