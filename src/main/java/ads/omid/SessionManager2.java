/*
 * Abstract entry point for session management, with a lazily created shared instance used by
 * callers.
 */
package ads.omid;

import android.content.Context;
import android.view.View;

import java.util.List;

import remotelog.RemoteLogger;
import verification.AdVerification;

public abstract class SessionManager2 {

	public static SessionManager2 instance;

	public static synchronized SessionManager2 getInstance() {
		if (instance == null) {
			try {
				// Any Exception thrown while creating the real manager falls back to the no-op
				// manager, whose session methods return null.
				instance = OmidSessionManager.class.newInstance();
			} catch (Exception e) {
				instance = new NoOpSessionManager();
			}
		}
		return instance;
	}

	public abstract void init(Context context);

	public abstract OmidSession createSession(View view, List<AdVerification> verifications, boolean isVideo, boolean isLoaded,
			RemoteLogger listener);

	public abstract OmidSession getSession(View view);

}
