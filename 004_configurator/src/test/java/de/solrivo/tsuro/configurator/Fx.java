/*
 * Test helper that starts the JavaFX runtime once per JVM and runs code on its application thread.
 * It hands back the code's result or rethrows its exception to the calling test thread.
 */
package de.solrivo.tsuro.configurator;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

/**
 * Starts the JavaFX platform once and runs test code on its thread.
 */
public final class Fx {

	static {
		try {
			Platform.startup(() -> {
			});
		} catch (IllegalStateException alreadyStarted) {
			// another test class started it
		}
		// Keeps the runtime alive after a test closes its last window, so later tests can still
		// post work.
		Platform.setImplicitExit(false);
	}

	private Fx() {
	}

	public static <T> T call(Callable<T> code) throws Exception {
		FutureTask<T> task = new FutureTask<T>(code);
		Platform.runLater(task);
		try {
			// Waits at most 20 seconds; a hung task throws TimeoutException instead of blocking
			// the whole run.
			return task.get(20, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			// Unwraps the failure so the test sees the original exception; an Error such as
			// AssertionError comes back wrapped in a plain Exception.
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new Exception(e.getCause());
		}
	}

	public static void run(Runnable code) throws Exception {
		call(() -> {
			code.run();
			return null;
		});
	}
}
