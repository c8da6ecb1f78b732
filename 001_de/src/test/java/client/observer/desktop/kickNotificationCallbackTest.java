/*
 * Checks the text that kickNotificationCallback puts in the GUI's message field for each
 * KickState. Setup builds a fresh GUI and puts three players into one kicked list. It starts a
 * game with those same players through startGame, then calls FxTestSupport.onFx with an empty task
 * before any test runs. Each test gives all three players the same kick state, sends the list and
 * compares the message exactly. The names come out as "Player1, Player2 and Player3", followed by
 * the reason text for that state, or by only "!" for DEFAULT.
 */
package client.observer.desktop;

import de.solrivo.tsuro.client.observer.desktop.controller.ObserverClientControl;
import de.solrivo.tsuro.client.observer.desktop.controller.ObserverGUIControl;
import de.solrivo.tsuro.client.observer.desktop.view.GUI;
import de.solrivo.tsuro.shared.gamemodel.KickState;
import de.solrivo.tsuro.shared.gamemodel.Player;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The eight tests match the eight cases of the control's kick-reason switch one to one.
 */
public class kickNotificationCallbackTest
{
	private GUI gui;
	private ObserverGUIControl observerGuiControl;
	private ObserverClientControl clientControl;
	private KickState kickState;
	/**
	 * The order in which players are added is the order of their names in the expected message.
	 */
	private List<Player> kickedPlayers;
	Player player1;
	Player player2;
	Player player3;
	
	@BeforeClass
	public static void startPlatform()
	{
		FxTestSupport.startPlatform();
	}
	
	@Before
	public void prepare() throws Exception
	{
		this.gui = new GUI();
		this.observerGuiControl = gui.getObserverGUIControl();
		this.clientControl = observerGuiControl.getObserverClientControl();
		this.kickedPlayers = new ArrayList<Player>();
		// The three players are built with the same arguments apart from the name.
		this.player1 = new Player("Player1", false, null, 1);
		this.kickedPlayers.add(player1);
		this.player2 = new Player("Player2", false, null, 1);
		this.kickedPlayers.add(player2);
		this.player3 = new Player("Player3", false, null, 1);
		this.kickedPlayers.add(player3);
		// Kick messages are shown in a started game; the three players play it.
		clientControl.startGame(FxTestSupport.gameModel(player1, player2, player3));
		// Setup calls onFx with an empty task before any test reads the message field, as the game
		// list tests do after a GUI update.
		FxTestSupport.onFx(() -> null);
	}
	
	@Test
	public void testWhenKickStateDefault()
	{
		this.kickState = KickState.DEFAULT;
		// Only the first player's state selects the reason text, but all three are set so the list
		// keeps to one reason per notification.
		player1.setKickState(kickState);
		player2.setKickState(kickState);
		player3.setKickState(kickState);
		clientControl.kickNotificationCallback(kickedPlayers);
		// For DEFAULT, only "!" follows the joined names.
		Assert.assertEquals("Player1, Player2 and Player3 got kicked!", gui.getMessageText().getText());
	}
	
	@Test
	public void testWhenKickStateConnectionLost()
	{
		this.kickState = KickState.CONNECTION_LOST;
		player1.setKickState(kickState);
		player2.setKickState(kickState);
		player3.setKickState(kickState);
		clientControl.kickNotificationCallback(kickedPlayers);
		// The reason text is compared word for word as the control builds it, spelling included.
		Assert.assertEquals("Player1, Player2 and Player3 got kicked because of loosing connection!", gui.getMessageText().getText());
	}
	
	@Test
	public void testWhenKickStateInvalidGate()
	{
		this.kickState = KickState.INVALID_GATE;
		player1.setKickState(kickState);
		player2.setKickState(kickState);
		player3.setKickState(kickState);
		clientControl.kickNotificationCallback(kickedPlayers);
		Assert.assertEquals("Player1, Player2 and Player3 got kicked because of using an invalid gate!", gui.getMessageText().getText());
	}
	
	@Test
	public void testWhenKickStateInvalidRequest()
	{
		this.kickState = KickState.INVALID_REQUEST;
		player1.setKickState(kickState);
		player2.setKickState(kickState);
		player3.setKickState(kickState);
		clientControl.kickNotificationCallback(kickedPlayers);
		Assert.assertEquals("Player1, Player2 and Player3 got kicked because of an invalid request!", gui.getMessageText().getText());
	}
	
	@Test
	public void testWhenKickStateInvalidTile()
	{
		this.kickState = KickState.INVALID_TILE;
		player1.setKickState(kickState);
		player2.setKickState(kickState);
		player3.setKickState(kickState);
		clientControl.kickNotificationCallback(kickedPlayers);
		Assert.assertEquals("Player1, Player2 and Player3 got kicked because of placing an invalid tile!", gui.getMessageText().getText());
	}
	
	@Test
	public void testWhenKickStateInvalidTilePosition()
	{
		this.kickState = KickState.INVALID_TILE_POSITION;
		player1.setKickState(kickState);
		player2.setKickState(kickState);
		player3.setKickState(kickState);
		clientControl.kickNotificationCallback(kickedPlayers);
		Assert.assertEquals("Player1, Player2 and Player3 got kicked because of an invalid tile position!", gui.getMessageText().getText());
	}
	
	@Test
	public void testWhenKickStateTileNotOwned()
	{
		this.kickState = KickState.TILE_NOT_OWNED;
		player1.setKickState(kickState);
		player2.setKickState(kickState);
		player3.setKickState(kickState);
		clientControl.kickNotificationCallback(kickedPlayers);
		// The expected text comes from the TILE_NOT_OWNED case of the control's switch, wording
		// included.
		Assert.assertEquals("Player1, Player2 and Player3 got kicked because of placing a not owning tile!", gui.getMessageText().getText());
	}
	
	@Test
	public void testWhenKickStateTimeout()
	{
		this.kickState = KickState.TIMEOUT;
		player1.setKickState(kickState);
		player2.setKickState(kickState);
		player3.setKickState(kickState);
		clientControl.kickNotificationCallback(kickedPlayers);
		// TIMEOUT is the last reason case; after it, each case of the switch has one test.
		Assert.assertEquals("Player1, Player2 and Player3 got kicked because the time ran out!", gui.getMessageText().getText());
	}
}
