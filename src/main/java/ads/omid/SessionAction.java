/*
 * Runnable that forwards one numbered event to a session's Open Measurement ad or media events: 0
 * third quartile, 1 complete, 2 pause, 3 resume, 4 skipped, 5 click interaction, 6 finish, 7
 * loaded, 8 impression, 9 first quartile, any other value midpoint. Media events are skipped on
 * sessions without them and their state errors are printed, while ad event failures are logged
 * through the internal tracker.
 */
package ads.omid;

import com.iab.omid.library.smartadserver1.adsession.media.InteractionType;

import ad.tracking.InternalActionTracker;

public final class SessionAction implements Runnable {
	public final int type;

	public SessionAction(OmidSession omidSession, int i) {
		type=i;
		session=omidSession;
	}

	@Override
	public void run() {
		switch (type) {
			case 0:
			try {
				if (session.mediaEvents != null) {
					session.mediaEvents.thirdQuartile();
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			break;
			case 1:
			try {
				if (session.mediaEvents != null) {
					session.mediaEvents.complete();
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			break;
			case 2:
			try {
				if (session.mediaEvents != null) {
					session.mediaEvents.pause();
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			break;
			case 3:
			try {
				if (session.mediaEvents != null) {
					session.mediaEvents.resume();
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			break;
			case 4:
			try {
				if (session.mediaEvents != null) {
					session.mediaEvents.skipped();
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			break;
			case 5:
			try {
				if (session.mediaEvents != null) {
					session.mediaEvents.adUserInteraction(InteractionType.CLICK);
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			break;
			case 6:
			// Clearing adSession is what OmidSession.endSession checks before posting another
			// finish.
			session.adSession.finish();
				session.adSession = null;
			break;
			case 7:
			if(session.adEvents != null) {
				try {
					// The no-argument loaded form, without VAST properties; MediaVolumeAction
					// sends the video form.
					session.adEvents.loaded();
					InternalActionTracker.getInstance().logTagged("h",  "trigger onAdLoaded for Open Measurement SDK");
				} catch (IllegalArgumentException|IllegalStateException e) {
					InternalActionTracker.getInstance().logTagged("h", "Can not notify Open Measurement SDK of ad loaded event: " + e.getMessage());
				}
			}
			break;
			case 8:
			if(session.adEvents != null) {
				try {
					// Only IllegalArgumentException and IllegalStateException are caught; any
					// other exception reaches whoever runs this action.
					session.adEvents.impressionOccurred();
					InternalActionTracker.getInstance().logTagged("h",  "trigger impression for Open Measurement SDK");
				} catch (IllegalArgumentException|IllegalStateException e) {
					InternalActionTracker.getInstance().logTagged("h", "Can not notify Open Measurement SDK of impression: " + e.getMessage());
				}
			}
			break;
			case 9:
			try {
				if (session.mediaEvents != null) {
					session.mediaEvents.firstQuartile();
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			break;
			// Catches every unlisted code, for example 10 or -1, as midpoint.
			default:
			try {
				if (session.mediaEvents != null) {
					session.mediaEvents.midpoint();
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			break;
		}
	}

	public final OmidSession session;
}
