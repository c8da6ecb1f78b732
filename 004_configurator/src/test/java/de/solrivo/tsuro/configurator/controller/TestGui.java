/*
 * Configurator GUI whose load and store read and write the file in its package-private field
 * instead of asking the user, and set that file as the loaded path. It also lets tests press the
 * Apply button and read the latest log message.
 */
package de.solrivo.tsuro.configurator.controller;

import de.solrivo.tsuro.configurator.view.GUI;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The configurator's GUI with its file choosers replaced: they give the preset file.
 */
public class TestGui extends GUI {

	Path file;

	@Override
	public String loadConfiguration() {
		try {
			String text = new String(Files.readAllBytes(file), "UTF-8");
			getGuiCtrl().getConfigControl().setPathOfLoadedFile(file);
			return text;
		} catch (IOException e) {
			// Wrapped unchecked because the overridden methods declare no checked exception.
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void storeConfiguration(String json) {
		try {
			Files.write(file, json.getBytes("UTF-8"));
			getGuiCtrl().getConfigControl().setPathOfLoadedFile(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Presses "Apply values".
	 */
	void applyValues() {
		applyValuesButton.fire();
	}

	String lastMessage() {
		// Walks the whole log and keeps the last entry; the result is null when the log is empty.
		String last = null;
		for (String message : messageLog) {
			last = message;
		}
		return last;
	}
}
