/*
 * Checks Stopwatch timing through its observer notifications. record collects each notification
 * argument in a synchronized list, because the list is filled while the test thread sleeps. One
 * test expects one warning at the limit minus the warning time and zero remaining after the limit.
 * The other expects ticks at an interval, a frozen count and remaining time while paused, and a
 * reset by start and stop(true).
 */
package de.solrivo.tsuro.shared.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Stopwatch; its bounds are generous since machines are noisy.
 */
public class StopwatchTest {

	private static List<String> record(Stopwatch stopwatch) {
		List<String> messages = Collections.synchronizedList(new ArrayList<>());
		stopwatch.addObserver((o, arg) -> messages.add((String) arg));
		return messages;
	}

	@Test
	public void warnsOnceWhenTheWarningTimeIsReachedAndStopsAtTheLimit() throws Exception {
		Stopwatch stopwatch = new Stopwatch(1000, 400, "test", false);
		List<String> messages = record(stopwatch);
		stopwatch.start();
		Thread.sleep(50);
		// the warning is due 600 ms after the start
		assertTrue(messages.isEmpty());
		long remaining = stopwatch.getTimeRemaining();
		// After about 50 ms of a 1000 ms limit, the remaining time lies above the 400 ms warning
		// mark.
		assertTrue(remaining > 400 && remaining <= 1000);
		Thread.sleep(1500);
		// no interval given: the warning is the only notification
		assertEquals(Arrays.asList(Stopwatch.WARNING), messages);
		assertEquals(0, stopwatch.getTimeRemaining());
	}

	@Test
	public void ticksWhileRunningAndHoldsWhilePaused() throws Exception {
		Stopwatch stopwatch = new Stopwatch(60000, 0, "test", false, 100);
		List<String> messages = record(stopwatch);
		stopwatch.start();
		Thread.sleep(550);
		stopwatch.pause();
		int ticks = messages.size();
		// 550 ms at a 100 ms interval gives about five ticks. The range 2 to 6 absorbs scheduling
		// delays.
		assertTrue("ticks: " + ticks, ticks >= 2 && ticks <= 6);
		assertTrue(messages.stream().allMatch(Stopwatch.TICK::equals));
		long remaining = stopwatch.getTimeRemaining();
		Thread.sleep(300);
		assertEquals(ticks, messages.size());
		assertEquals(remaining, stopwatch.getTimeRemaining());
		stopwatch.unpause();
		Thread.sleep(350);
		assertTrue(messages.size() > ticks);
		stopwatch.stop(false);
		// stop(false) keeps the time used, so the remaining time is below the value read at pause.
		assertTrue(stopwatch.getTimeRemaining() < remaining);
		// start restarts from the full limit
		stopwatch.start();
		assertTrue(stopwatch.getTimeRemaining() > 59000);
		stopwatch.stop(true);
		// stop(true) sets the remaining time back to the full limit of 60000.
		assertEquals(60000, stopwatch.getTimeRemaining());
	}
}
