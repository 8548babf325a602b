/*
 * Runnable that builds an OmidSession for one view on whichever thread runs it, stores it in the
 * manager's map and reports start or failure to an optional remote logger. It ends by notifying
 * its own monitor, which releases a caller waiting in OmidSessionManager.createSession.
 */
package ads.omid;

import android.view.View;
import android.webkit.WebView;

import java.util.List;

import ad.tracking.InternalActionTracker;
import remotelog.RemoteLogger;
import remotelog.RemoteLoggerImpl;
import verification.AdVerification;
import verification.VerificationResource;

public final class SessionStarter implements Runnable {
	public final List<AdVerification> verifications;

	public SessionStarter(OmidSessionManager manager, List<AdVerification> verifications, View view, boolean isVideo,
			boolean isLoaded, RemoteLogger listener) {
		this.manager = manager;
		this.verifications = verifications;
		this.view = view;
		this.isVideo = isVideo;
		this.isLoaded = isLoaded;
		this.listener = listener;
	}

	@Override
	public void run() {
		AdVerification verification = null;
		if (verifications != null && verifications.size() > 0) {
			// Picks one verification at random for reporting only; with 3 entries a random 0.7
			// gives 2.1, so index 2. All entries still go to the session.
			int r = (int) (Math.random() * ((double) verifications.size()));
			verification = (AdVerification) verifications.get(r);
		}
		try {
			// The map entry is written only after the constructor returns, so a failed
			// construction leaves no entry.
			manager.sessions.put(view, new OmidSession(manager, manager.partner, view, verifications, isVideo, isLoaded));
			InternalActionTracker.getInstance().logTagged("h",
					"Start session for Open Measurement SDK");
			if (listener != null && verification != null) {
				String vendorKey = verification.vendorKey;
				// Reports the chosen verification's vendor key and the URL of its first resource.
				String url = ((VerificationResource) verification.resources.get(0)).url;

				((RemoteLoggerImpl) listener).onSessionStarted(vendorKey, url);
			}
		} catch (IllegalArgumentException e) {
			// Only IllegalArgumentException is handled, after which execution continues to the
			// notify below.
			InternalActionTracker.getInstance().logTagged("h", 
					"Can not start session for Open Measurement SDK : " + e.getMessage());

			if (listener != null) {			 
					// Source is 2 for a web view and 1 for any other view.
					int source=1;
					if (view instanceof WebView) {
						source=2;
					}					
					if (verification != null) {
						String vendorKey = verification.vendorKey;
						String url = ((VerificationResource) verification.resources.get(0)).url;
						((RemoteLoggerImpl) listener).onSessionStartFailed(e, vendorKey, url, source);
					} else {
						((RemoteLoggerImpl) listener).onSessionStartFailed(e, null, null, source);
					}					
			}
		}
		// wake the thread waiting in createSession
		synchronized (this) {
			notify();
		}
	}

	public final View view;
	public final OmidSessionManager manager;

	public final boolean isVideo;
	public final boolean isLoaded;

	public final RemoteLogger listener;

}
