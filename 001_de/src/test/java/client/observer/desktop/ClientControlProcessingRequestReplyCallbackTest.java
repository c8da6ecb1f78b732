/*
 * Each test builds a fresh GUI, takes the client control from its GUI control, opens the game list
 * window and finds the message Text node by its id. It then feeds one JoinResponse into
 * processingRequestReplyCallback with client id 1 and compares the node's text. The expected
 * strings show which path the control took: replies it counts as success appear as plain text, and
 * all others carry the "ERROR OCCURED: " prefix. The text is read straight after the call, with no
 * wait for the GUI thread.
 */
package client.observer.desktop;

import de.solrivo.tsuro.client.observer.desktop.controller.ObserverClientControl;
import de.solrivo.tsuro.client.observer.desktop.controller.ObserverGUIControl;
import de.solrivo.tsuro.client.observer.desktop.view.GUI;
import de.solrivo.tsuro.shared.gamemodel.JoinResponse;

import java.io.IOException;

import javafx.scene.text.Text;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Checks the message each JoinResponse value produces when passed to
 * processingRequestReplyCallback, read back from the message text of the game list window.
 */
public class ClientControlProcessingRequestReplyCallbackTest
{
	private GUI gui;
	private ObserverGUIControl observerGuiControl;
	private ObserverClientControl clientControl;
	private JoinResponse jR;
	private Text message;
	
	@BeforeClass
	public static void startPlatform()
	{
		// The JavaFX platform is started once for the class, before any GUI object is built in
		// prepare.
		FxTestSupport.startPlatform();
	}
	
	@Before
	public void prepare() throws IOException
	{
		this.gui = new GUI();
		this.observerGuiControl = gui.getObserverGUIControl();
		this.clientControl = observerGuiControl.getObserverClientControl();
		// Join replies are shown in the game list window, from which a join is sent.
		gui.initGameListWindow();
		// The lookup needs the game list window's scene, so it must come after initGameListWindow.
		this.message = (Text) gui.getScene().lookup("#MESSAGE_TEXT");
	}
	
	@Test
	public void testWhenFailed()
	{
		jR = JoinResponse.FAILED;
		clientControl.processingRequestReplyCallback(jR, 1);
		Assert.assertEquals("ERROR OCCURED: Gamejoin failed because an unknown error occured!", message.getText());
	}
	
	@Test
	public void testWhenNameTaken()
	{
		jR = JoinResponse.NAME_TAKEN;
		clientControl.processingRequestReplyCallback(jR, 1);
		Assert.assertEquals("ERROR OCCURED: Gamejoin failed because your username is already taken! Please choose another one and try again!", message.getText());
	}
	
	@Test
	public void testWhenJoinedQueue()
	{
		jR = JoinResponse.JOINED_QUEUE;
		clientControl.processingRequestReplyCallback(jR, 1);
		// JOINED_QUEUE is the second reply counted as success, so its text has no prefix.
		Assert.assertEquals("You joined the gamepool successfully! Please wait until you've been added to a specific game!", message.getText());
	}
	
	@Test
	public void testWhenGameFull()
	{
		jR = JoinResponse.GAME_FULL;
		clientControl.processingRequestReplyCallback(jR, 1);
		Assert.assertEquals("ERROR OCCURED: Gamejoin failed because the game is already full!", message.getText());
	}
	
	@Test
	public void testWhenNonExisting()
	{
		jR = JoinResponse.NON_EXISTING;
		clientControl.processingRequestReplyCallback(jR, 1);
		Assert.assertEquals("ERROR OCCURED: Gamejoin failed because the game doesn't exist anymore!", message.getText());
	}
	
	@Test
	public void testWhenRunning()
	{
		jR = JoinResponse.RUNNING;
		clientControl.processingRequestReplyCallback(jR, 1);
		Assert.assertEquals("ERROR OCCURED: Gamejoin failed because the game is already running!", message.getText());
	}
	
	@Test
	public void testWhenPendingApproval()
	{
		// PENDING_APPROVAL is not counted as a success, so this text goes through setError, not
		// setMessage, and gets its prefix.
		jR = JoinResponse.PENDING_APPROVAL;
		clientControl.processingRequestReplyCallback(jR, 1);
		Assert.assertEquals("ERROR OCCURED: Please wait until the host has decided about your request...", message.getText());
	}
	
	@Test
	public void testWhenDenied()
	{
		jR = JoinResponse.DENIED;
		clientControl.processingRequestReplyCallback(jR, 1);
		Assert.assertEquals("ERROR OCCURED: Gameaccess denied!", message.getText());
	}
	
	@Test
	public void testWhenSuccess()
	{
		jR = JoinResponse.SUCCESS;
		clientControl.processingRequestReplyCallback(jR, 1);
		// SUCCESS also calls setGameJoined on the GUI control, but only the message text is
		// checked here.
		Assert.assertEquals("You've been added successfully! Let's go!", message.getText());
	}
	
}
