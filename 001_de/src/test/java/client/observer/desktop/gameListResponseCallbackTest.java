package client.observer.desktop;

import de.solrivo.tsuro.client.observer.desktop.controller.ObserverClientControl;
import de.solrivo.tsuro.client.observer.desktop.controller.ObserverGUIControl;
import de.solrivo.tsuro.client.observer.desktop.view.GUI;
import de.solrivo.tsuro.shared.gamemodel.Game;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javafx.collections.ObservableList;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.layout.GridPane;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Checks that gameListResponseCallback puts one button per game into the game list grid, beside
 * the game pool's button.
 */
public class gameListResponseCallbackTest
{
	private ObserverClientControl observerClientControl;
	private ObserverGUIControl observerGuiControl;
	private GUI gui;
	List<Game> gameList;
	private Game game1;
	private Game game2;
	private Game game3;
	
	@BeforeClass
	public static void startPlatform()
	{
		FxTestSupport.startPlatform();
	}
	
	@Before
	public void prepare() throws IOException
	{
		this.gui = new GUI();
		this.observerGuiControl = gui.getObserverGUIControl();
		this.observerClientControl = observerGuiControl.getObserverClientControl();
		// Game lists are shown in the game list window.
		gui.initGameListWindow();
		this.gameList = new ArrayList<Game>();
		// Games are built with ids 1 to 3 and no further data; only the names are checked.
		this.game1 = new Game("Game1", 1, null);
		this.game2 = new Game("Game2", 2, null);
		this.game3 = new Game("Game3", 3, null);
	}
	
	@Test
	public void testWhenEmptyGameList() throws Exception
	{
		observerClientControl.gameListResponseCallback(gameList);
		// The list is filled in on the GUI thread.
		FxTestSupport.onFx(() -> null);
		GridPane gridPane = gui.getGameListGridPane();
		ObservableList<Node> observableList = gridPane.getChildren();
		// Every child is cast to Button, so any other node type in the grid fails the test with a
		// ClassCastException.
		for (Node node: observableList)
		{
			Button button = (Button) node;
			button.getText();
		}
		// An empty list leaves only the game pool's button in the grid.
		Assert.assertEquals(1, observableList.size());
	}
	
	@Test
	public void testWhenFilledGameList() throws Exception
	{
		gameList.add(game1);
		gameList.add(game2);
		gameList.add(game3);
		String[] names = {"Game1", "Game2", "Game3"};
		observerClientControl.gameListResponseCallback(gameList);
		// The list is filled in on the GUI thread.
		FxTestSupport.onFx(() -> null);
		GridPane gridPane = gui.getGameListGridPane();
		ObservableList<Node> observableList = gridPane.getChildren();
		// Each matched name is blanked, so three buttons with the same name cannot satisfy all
		// three entries.
		for (Node node: observableList)
		{
			Button button = (Button) node;
			for (int i = 0; i < names.length; i++)
			{
				if (names[i].equals(button.getText()))
				{
					Assert.assertEquals(button.getText(), names[i]);
					names[i] = "";
				}
			}
		}
		// Any name left unblanked had no button with that text, and the test fails.
		for (int i = 0; i < names.length; i++)
		{
			if (!names[i].equals(""))
			{
				Assert.assertEquals(true, false);
			}
		}
	}
}
