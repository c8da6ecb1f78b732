package de.solrivo.tsuro.shared.gamemodel;

/**
 * The client a player takes part through.
 */
public class Client {

	private final Role role;

	/**
	 * The role is final, so a client keeps one role for its whole life.
	 */
	public Client(Role role) {
		this.role = role;
	}

	public Role getRole() {
		return role;
	}
}
