package de.solrivo.tsuro.shared.gui;

import java.util.LinkedHashMap;
import java.util.Map;

import javafx.scene.control.Button;

/**
 * Buttons of which one at a time is selected, each standing for an id. The selected button has the style class
 * "buttonToggleOn", the others "buttonToggleOff".
 */
public class SingleChoiceButtonList {

	private final Map<Button, Integer> ids = new LinkedHashMap<Button, Integer>();
	private Button currentlySelected;
	private final GuiHelper guiHelper = new GuiHelper();

	public void addButton(Button button, int id) {
		ids.put(button, id);
	}

	public void setCurrentlySelected(Button button) {
		String[] on = {"buttonToggleOn"};
		String[] off = {"buttonToggleOff"};
		// On the first selection there is no button to switch off.
		if (currentlySelected != null) {
			guiHelper.replaceStyles(currentlySelected, on, off);
		}
		currentlySelected = button;
		guiHelper.replaceStyles(button, off, on);
	}

	/** The id of the selected button. */
	public int getIdOfSelected() {
		// Unboxing throws NullPointerException when nothing is selected or the selected button was
		// never added.
		return ids.get(currentlySelected);
	}
}
