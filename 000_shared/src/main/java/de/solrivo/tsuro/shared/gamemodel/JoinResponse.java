package de.solrivo.tsuro.shared.gamemodel;

/**
 * The server's reply to a join request.
 */
public enum JoinResponse {
	SUCCESS, GAME_FULL, NON_EXISTING, RUNNING, NAME_TAKEN, FAILED, JOINED_QUEUE, PENDING_APPROVAL, DENIED
}
