package de.solrivo.tsuro.shared.gamemodel;

/**
 * Why a game ended; DEFAULT while it runs.
 */
public enum FinishedReason {
	/**
	 * Translated by ordinal in both directions, so this order must match the interface enum.
	 */
	DEFAULT, ABORTED, EVERYBODY_DIED, LAST_ONE_STANDING
}
