package de.solrivo.tsuro.shared.utility;

import de.solrivo.tsuro.shared.gamemodel.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Builds texts for messages shown to the user.
 */
public class MessageBuilder {

	/**
	 * @return the players' names as "A", "A and B", "A, B and C"
	 */
	public static String playersIteratorToNamesString(ListIterator<Player> players) {
		List<String> names = new ArrayList<>();
		while (players.hasNext()) {
			names.add(players.next().getName());
		}
		// No players give "", and one player gives just that name.
		if (names.size() <= 1) {
			return String.join("", names);
		}
		// ["A", "B", "C"] gives "A, B" + " and C".
		return String.join(", ", names.subList(0, names.size() - 1)) + " and " + names.get(names.size() - 1);
	}
}
