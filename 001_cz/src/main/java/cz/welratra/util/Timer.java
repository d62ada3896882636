/*
 * Thread that yields in a loop until the deadline from setTime passes, then calls the subclass's
 * alarm unless it was interrupted first.
 */
package cz.welratra.util;

public abstract class Timer extends Thread
{
    
    private long end_time;

	public Timer() {
	}

    public Timer(int time) {
		setTime(time);
    }

    /**
     * The deadline counts from this call; without it the deadline stays 0 and alarm runs at once.
     */
    public synchronized void setTime(int time) {
		end_time = System.currentTimeMillis() + time;
    }

    public void run() {
		boolean ok = false;
		while (!isInterrupted() && System.currentTimeMillis() < end_time) {
			Thread.yield();
		}
		if (!isInterrupted()) {
			alarm();
		}
    }

    public abstract void alarm();

}
