/*
 * Checked exception whose message states the broken configuration rule; GuiControl shows that
 * message as an error.
 */
package de.solrivo.tsuro.configurator.controller;

public class ConfigurationInvalidException extends Exception {

	public ConfigurationInvalidException(String errorMessage) {
		super(errorMessage);
	}

}
