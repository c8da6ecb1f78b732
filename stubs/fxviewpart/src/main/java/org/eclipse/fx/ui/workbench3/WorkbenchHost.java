/*
 * STAND-IN host example, not the Eclipse workbench: starts the view part whose class name is the first argument
 * in a window of its own, doing the workbench's part and no more.
 */
package org.eclipse.fx.ui.workbench3;

import javafx.application.Application;
import javafx.stage.Stage;

public class WorkbenchHost extends Application {

	public static void main(String[] args) {
		launch(args);
	}

	@Override
	public void start(Stage window) throws Exception {
		String viewPartClass = getParameters().getRaw().get(0);
		FXViewPart part = (FXViewPart) Class.forName(viewPartClass).getDeclaredConstructor().newInstance();
		window.setTitle(viewPartClass);
		part.createPartControl(window);
	}
}
