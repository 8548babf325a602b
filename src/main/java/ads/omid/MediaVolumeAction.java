/*
 * Runnable that, depending on its type code, either reports a volume change to the session's media
 * events or reports the ad as loaded with VAST properties built from the same float value. Library
 * errors are printed on the volume path and logged through the internal tracker on the loaded
 * path.
 */
package ads.omid;

import com.iab.omid.library.smartadserver1.adsession.media.Position;
import com.iab.omid.library.smartadserver1.adsession.media.VastProperties;

import ad.tracking.InternalActionTracker;

public final class MediaVolumeAction implements Runnable {
	public final int type;

	public MediaVolumeAction(OmidSession omidSession, float f, int i) {
		type=i;
		session=omidSession;
		value=f;
	}

	@Override
	public void run() {
		// Type 0 selects the volume path; every other value, not just 1, takes the loaded path.
		switch (type) {
		case 0:
			try {
				if (session.mediaEvents != null) {
					session.mediaEvents.volumeChange(value);
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			break;
		default:
			try {
				if (session.adEvents != null) {
					VastProperties vastProperties;
					// a negative value means the media cannot be skipped
					if (value >= 0) {
						// Here value is the skip offset, so 5 makes the media skippable after 5;
						// autoplay is true and the position is standalone in both branches.
						vastProperties = VastProperties.createVastPropertiesForSkippableMedia(value, true, Position.STANDALONE);
					} else {
						vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
					}
					this.session.adEvents.loaded(vastProperties);
					InternalActionTracker.getInstance().logTagged("h",  "trigger onVideoAdLoaded for Open Measurement SDK");
				}
			} catch (IllegalArgumentException|IllegalStateException e) {
				InternalActionTracker.getInstance().logTagged("h",
						"Can not notify Open Measurement SDK of video ad loaded event: " + e.getMessage());
			}
			break;
		}
	}

	public final OmidSession session;
	public final float value;
}
