/*
 * Runnable that reports media start, with duration and volume, to a session's media events and
 * prints library state errors.
 */
package ads.omid;

public final class MediaStartAction implements Runnable {
	public MediaStartAction(OmidSession omidSession, float f, float f2) {
		session=omidSession;
		duration=f;
		volume=f2;
	}

	@Override
	public void run() {
		try {
			// Nothing is sent for a non-video session or a zero or negative duration.
			if (session.mediaEvents != null && duration > 0) {
				session.mediaEvents.start(duration, volume);
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	public final OmidSession session;
	public final float duration;
	public final float volume;
}
