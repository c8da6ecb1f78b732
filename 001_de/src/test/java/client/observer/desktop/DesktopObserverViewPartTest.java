/*
 * Hosts DesktopObserverViewPart on a Stage, as the workbench does, and checks that
 * createPartControl sets the returned scene on that stage and that the IP field and register
 * button can be found by id.
 */
package client.observer.desktop;

import de.solrivo.tsuro.client.observer.desktop.view.DesktopObserverViewPart;

import javafx.scene.Scene;
import javafx.stage.Stage;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/** The view part, hosted as the workbench does, shows the register window. */
public class DesktopObserverViewPartTest {

	@BeforeClass
	public static void startPlatform() {
		FxTestSupport.startPlatform();
	}

	@Test
	public void testViewPartSceneHoldsRegisterWindow() throws Exception {
		// The Stage is created through onFx because JavaFX requires stages to be built on the FX
		// thread.
		Stage window = FxTestSupport.onFx(() -> new Stage());
		Scene scene = FxTestSupport.onFx(() -> new DesktopObserverViewPart().createPartControl(window));
		Assert.assertSame(scene, window.getScene());
		Assert.assertNotNull(scene.lookup("#IP_FIELD"));
		Assert.assertNotNull(scene.lookup("#REGISTER_BUTTON"));
		// onFx takes a Callable, so the closing work returns null.
		FxTestSupport.onFx(() -> {
			window.close();
			return null;
		});
	}
}
