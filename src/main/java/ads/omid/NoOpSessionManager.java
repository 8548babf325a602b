/*
 * Fallback manager that does nothing: init is empty and both session methods return null, so every
 * caller must treat a null session as measurement being unavailable.
 */
package ads.omid;

import android.content.Context;
import android.view.View;

import java.util.List;

import remotelog.RemoteLogger;
import verification.AdVerification;

public final class NoOpSessionManager extends SessionManager2 {

	@Override
	public void init(Context context) {
	}

	@Override
	public OmidSession createSession(View view, List<AdVerification> verifications, boolean isVideo, boolean isLoaded,
			RemoteLogger listener) {
		return null;
	}

	@Override
	public OmidSession getSession(View view) {
		return null;
	}

}
