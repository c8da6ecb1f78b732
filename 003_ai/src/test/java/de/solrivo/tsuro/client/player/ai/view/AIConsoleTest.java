/*
 * Drives AIConsole through parseCommand with System.out sent into a buffer, and polls that buffer
 * for the expected text because output can arrive after parseCommand returns. One test runs the
 * commands with no server, including a connect to a port with no listener and one to a host that
 * cannot resolve. The other test runs them against a local GameServer. @Before gives each test a
 * new console, and @After restores the real output stream.
 */
package de.solrivo.tsuro.client.player.ai.view;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import de.solrivo.tsuro.client.player.ai.model.MessageHelper;
import de.solrivo.tsuro.stubs.server.GameServer;

/**
 * The AI's commands through AIConsole.parseCommand and what they print.
 */
public class AIConsoleTest {

	/**
	 * JUnit creates a new instance for each test, so the buffer never carries text from one test
	 * into another.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private PrintStream console;
	private AIConsole aiConsole;

	@Before
	public void capture() {
		console = System.out;
		// The redirect happens before the console is constructed, so its boot text lands in the
		// buffer that commandsWithoutServer checks first.
		System.setOut(new PrintStream(output, true));
		// the console's own reader thread gets no input and ends
		System.setIn(new ByteArrayInputStream(new byte[0]));
		aiConsole = new AIConsole();
	}

	@After
	public void release() {
		System.setOut(console);
	}

	/**
	 * Runs the command and waits until the output since then holds every expected text.
	 */
	private void expect(String command, String... texts) throws InterruptedException {
		// Marks where this command's output begins, so text printed by earlier commands cannot
		// satisfy the check.
		int from = output.size();
		aiConsole.parseCommand(command);
		for (String text : texts) {
			// Each expected text is searched on its own, in any order, polling every 20 ms; the
			// 5000 ms limit restarts for each text.
			for (int waited = 0; !output.toString().substring(from).contains(text); waited += 20) {
				assertTrue(command + " should print " + text + " but printed " + output.toString().substring(from), waited < 5000);
				Thread.sleep(20);
			}
		}
	}

	@Test
	public void commandsWithoutServer() throws Exception {
		assertTrue(output.toString().contains(MessageHelper.MESSAGE_BOOT));
		assertTrue(output.toString().contains("Server IP     :: 127.0.0.1"));
		assertTrue(output.toString().contains(MessageHelper.COMMANDS[8]));
		expect("help", MessageHelper.MESSAGE_HELP, MessageHelper.COMMANDS[0]);
		expect("setName", "[ERROR]    :: Command parameter missing!");
		expect("setIP", "[ERROR]    :: Command parameter missing!");
		expect("joinGame", "[ERROR]    :: Command parameter missing!");
		expect("setName hal", "[INFO]     :: Set name to hal");
		expect("gameList", "Client not connected to a server!");
		expect("joinGame x", "This is not a valid gameID!");
		expect("joinGame 1", "Not connected to a server!");
		expect("disconnect", "Client not connected to a server!");
		expect("fly", "[ERROR]    :: Unknown command!");
		int port;
		// A socket opened on port 0 and closed at once yields a port that very likely has no
		// listener, so the connect below is refused.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		expect("setIP 127.0.0.1:" + port, "Set server IP to 127.0.0.1:" + port);
		expect("connect", "ConnectionException :: Could not connect to server!", "Is Connected  :: false");
		// The .invalid top-level domain is reserved and never resolves, so connect fails on the
		// address itself.
		expect("setIP nohost.invalid", "Set server IP to nohost.invalid");
		expect("connect", "IOException :: Server IP invalid!");
		// Commands are matched without regard to case, since STATUS works here as status does in
		// the other test.
		expect("STATUS", "Name          :: hal", "Server IP     :: nohost.invalid", "In Queue      :: false");
	}

	@Test
	public void commandsWithServer() throws Exception {
		GameServer server = new GameServer(0, GameServer.defaultConfiguration());
		try {
			expect("setIP 127.0.0.1:" + server.getPort(), "Set server IP");
			expect("connect", "Connecting to server...", "Is Connected  :: true");
			expect("setIP 10.0.0.1", "IP cannot be set while a connection is active!");
			expect("gameList", "Server returned game list :", "    - Game 1 :: 1", "    - Game 2 :: 2");
			// The server has no game 7, so it refuses the join with its reason.
			expect("joinGame 7", "Game join failed! Reason : NON_EXISTING");
			expect("joinGame 1", "Game join successful!");
			expect("status", "Is Connected  :: true", "In Queue      :: false");
			// The expected text shows debug closing the connection and ending in a queue again.
			expect("debug", "Closing old connections...", "Game join successful! Joined queue");
			expect("joinGame 2", "Client already queued!");
			expect("setName other", "Name cannot be set while the client is queued for a game!");
			expect("disconnect", MessageHelper.MESSAGE_DISCONNECT);
			// After disconnect, both the connection flag and the queue flag read false.
			expect("status", "Is Connected  :: false", "In Queue      :: false");
		} finally {
			// Closed in finally, so a failed expectation still frees the server's port.
			server.close();
		}
	}
}
