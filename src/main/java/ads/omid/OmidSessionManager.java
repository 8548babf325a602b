/*
 * Real session manager that keeps at most one session per ad view in a map and builds sessions on
 * the main thread, blocking any other calling thread until creation ends. It creates nothing until
 * enabled is set.
 */
package ads.omid;

import app.ads.HttpClients;
import app.pixel.PixelManager;
import app.tasks2.DispatchRunnable;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.iab.omid.library.smartadserver1.adsession.Partner;

import java.util.HashMap;
import java.util.List;

import remotelog.RemoteLogger;
import tasks.LastOpenedSource;
import verification.AdVerification;

public class OmidSessionManager extends SessionManager2 {

	public Partner partner = null;
	public boolean enabled = false;
	public final HashMap<View, OmidSession> sessions;

	public PixelManager settings;
	public static String version;

	public OmidSessionManager() {
		this.sessions = new HashMap();
	}

	public synchronized static String getVersion() {
		if (version == null) {
			LastOpenedSource omidStarter = new LastOpenedSource(1);
			// On the main thread the loader runs on a new thread, so this call does not wait and
			// can return null the first time.
			if (Looper.myLooper() == Looper.getMainLooper()) {
				new Thread(omidStarter).start();
			} else {
				omidStarter.run();
			}
		}
		return version;
	}

	@Override
	public void init(Context context) {
		settings = PixelManager.getInstance(context);
		HttpClients.getMainHandler().post(new DispatchRunnable(this, context, false, 22));
	}

	@Override
	public OmidSession getSession(View view) {
		return sessions.get(view);
	}

	@Override
	public OmidSession createSession(View view, List<AdVerification> verifications, boolean isVideo, boolean isLoaded,
			RemoteLogger listener) {
		if (!enabled) {
			return null;
		}
		getVersion();
		OmidSession session = getSession(view);
		if (session == null) {
			SessionStarter starter = new SessionStarter(this, verifications, view, isVideo, isLoaded, listener);
			if (Looper.myLooper() == Looper.getMainLooper()) {
				starter.run();
			} else {
				// The starter's monitor is held while posting, so its notify on the main thread
				// cannot run before this thread is waiting.
				synchronized (starter) {
					HttpClients.getMainHandler().post(starter);
					try {
						starter.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			// Re-read from the map, which has no entry for this view if the session constructor
			// threw.
			session = getSession(view);
		}
		return session;
	}

}
