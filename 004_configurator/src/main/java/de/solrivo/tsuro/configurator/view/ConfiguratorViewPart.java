/*
 * Supplies a workbench view with the JavaFX scene of a newly built GUI, printing a start message
 * first.
 */
package de.solrivo.tsuro.configurator.view;

import javafx.scene.Scene;

import org.eclipse.fx.ui.workbench3.FXViewPart;

public class ConfiguratorViewPart extends FXViewPart {

    @Override
    protected Scene createFxScene() {
        System.out.println("Starting acme Tsuro Game Configurator Plugin");
        GUI gui = new GUI();

        return gui.getScene();
    }

    /**
     * Focus requests have no effect here.
     */
    @Override
    protected void setFxFocus() {

    }

}
