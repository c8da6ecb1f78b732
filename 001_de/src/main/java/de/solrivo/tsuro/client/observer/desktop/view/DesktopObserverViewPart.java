/*
 * Supplies the JavaFX scene for an Eclipse workbench view by building a new GUI and returning its
 * scene, with focus requests ignored.
 */
package de.solrivo.tsuro.client.observer.desktop.view;

import javafx.scene.Scene;

import org.eclipse.fx.ui.workbench3.FXViewPart;

public class DesktopObserverViewPart extends FXViewPart {
	
	@Override
	protected Scene createFxScene() {
	    System.out.println("Starting solrivo Tsuro Desktop Observer Plugin");
		GUI gui = new GUI();
		return gui.getScene();
	}

	@Override
	protected void setFxFocus() {
	}
}
