/*
 * STAND-IN, not the e(fx)clipse class: the Eclipse workbench is the host that loads this project's views and is not
 * served by any registry here. This plain replacement keeps the two methods a view overrides and does what the
 * workbench does with a view: it asks the view for its scene, puts the scene into a window and gives it the focus.
 */
package org.eclipse.fx.ui.workbench3;

import javafx.scene.Scene;
import javafx.stage.Stage;

public abstract class FXViewPart {

	protected abstract Scene createFxScene();

	protected abstract void setFxFocus();

	/**
	 * Creates the view's scene and shows it in the given window, as the workbench does; call on the FX thread.
	 * @return the created scene
	 */
	public Scene createPartControl(Stage window) {
		Scene scene = createFxScene();
		window.setScene(scene);
		window.show();
		setFxFocus();
		return scene;
	}
}
