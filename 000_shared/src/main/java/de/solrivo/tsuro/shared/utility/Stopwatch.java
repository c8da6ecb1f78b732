package de.solrivo.tsuro.shared.utility;

import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Counts a time limit down (milliseconds). While it runs, it notifies its observers with TICK
 * every interval (when one is given) and once with WARNING when the remaining time reaches the
 * warning time; it stops by itself when the time is up.
 */
public class Stopwatch extends Observable {

	public static final String TICK = "tick";
	public static final String WARNING = "warning";

	private final long limitMs;
	private final long warningMs;
	private final long intervalMs;
	private final String name;
	// the daemon thread of a run; it ends when the run stops
	private Timer timer;
	private TimerTask tickTask;
	private TimerTask warningTask;
	private TimerTask endTask;
	// tasks of an earlier run see a changed generation and do nothing
	private int generation;
	private boolean running;
	private boolean paused;
	private boolean warned;
	// time counted before the current run phase, and when that phase began
	private long elapsedBeforeMs;
	private long phaseStartMs;

	public Stopwatch(long limitMs, long warningMs, String name, boolean startNow) {
		this(limitMs, warningMs, name, startNow, 0L);
	}

	/**
	 * @param name the name of the stopwatch's timer thread
	 * @param startNow whether to start at once
	 * @param intervalMs time between two ticks, none when 0
	 */
	public Stopwatch(long limitMs, long warningMs, String name, boolean startNow, long intervalMs) {
		this.limitMs = limitMs;
		this.warningMs = warningMs;
		this.intervalMs = intervalMs;
		this.name = name;
		if (startNow) {
			start();
		}
	}

	/**
	 * Starts the countdown from the full limit, also when it is running.
	 */
	public synchronized void start() {
		// A restart drops the elapsed time and the warning flag.
		elapsedBeforeMs = 0;
		warned = false;
		running = true;
		paused = false;
		schedule();
	}

	public synchronized void pause() {
		if (running && !paused) {
			// Elapsed time is saved before paused is set, because elapsed() counts the running
			// phase only while not paused.
			elapsedBeforeMs = elapsed();
			paused = true;
			cancelTasks();
		}
	}

	public synchronized void unpause() {
		if (running && paused) {
			paused = false;
			schedule();
		}
	}

	/**
	 * Stops the countdown.
	 *
	 * @param reset whether the remaining time goes back to the full limit
	 */
	public synchronized void stop(boolean reset) {
		// With reset, getTimeRemaining returns the full limit again.
		elapsedBeforeMs = reset ? 0 : elapsed();
		endRun();
	}

	public synchronized long getTimeRemaining() {
		// Clamped, so time past the limit reads as 0.
		return Math.max(0, limitMs - elapsed());
	}

	private long elapsed() {
		if (running && !paused) {
			return elapsedBeforeMs + now() - phaseStartMs;
		}
		return elapsedBeforeMs;
	}

	private static long now() {
		// nanoTime is monotonic, so changes to the wall clock do not affect the countdown.
		return System.nanoTime() / 1_000_000;
	}

	private void schedule() {
		// Cancels the old run's tasks first, so a restart never leaves them firing.
		cancelTasks();
		if (timer == null) {
			// endRun cancels and drops the timer, and a cancelled Timer cannot be reused, so each
			// run needs a new one.
			timer = new Timer(name, true);
		}
		phaseStartMs = now();
		// Read after cancelTasks has incremented it, so only the tasks made here count as current.
		final int gen = generation;
		long left = Math.max(0, limitMs - elapsedBeforeMs);
		if (intervalMs > 0) {
			tickTask = task(gen, new Step() {
				@Override
				public String run() {
					return TICK;
				}
			});
			timer.scheduleAtFixedRate(tickTask, intervalMs, intervalMs);
		}
		if (!warned) {
			warningTask = task(gen, new Step() {
				@Override
				public String run() {
					return warnOnce();
				}
			});
			// With a 60000 ms limit, a 5000 ms warning and nothing elapsed, the warning comes
			// after 55000 ms; with less than 5000 ms left, it comes at once.
			timer.schedule(warningTask, Math.max(0, left - warningMs));
		}
		endTask = task(gen, new Step() {
			@Override
			public String run() {
				// the warning is due at the latest now
				String message = warnOnce();
				// Elapsed is set to exactly the limit, so the remaining time reads 0.
				elapsedBeforeMs = limitMs;
				endRun();
				return message;
			}
		});
		timer.schedule(endTask, left);
	}

	private String warnOnce() {
		if (warned) {
			return null;
		}
		warned = true;
		return WARNING;
	}

	private interface Step {
		String run();
	}

	// a task that runs the step under the lock if its run is current, then notifies outside it
	private TimerTask task(int gen, Step step) {
		return new TimerTask() {
			@Override
			public void run() {
				String message;
				synchronized (Stopwatch.this) {
					// A task that was already running when it was cancelled still stops here.
					if (gen != generation || !running || paused) {
						return;
					}
					message = step.run();
					if (message == null) {
						return;
					}
					setChanged();
				}
				// Notified outside the lock, so other threads are not blocked on the stopwatch
				// while observers run.
				notifyObservers(message);
			}
		};
	}

	private void endRun() {
		running = false;
		paused = false;
		cancelTasks();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	private void cancelTasks() {
		generation++;
		for (TimerTask task : new TimerTask[] {tickTask, warningTask, endTask}) {
			if (task != null) {
				task.cancel();
			}
		}
		tickTask = null;
		warningTask = null;
		endTask = null;
	}
}
