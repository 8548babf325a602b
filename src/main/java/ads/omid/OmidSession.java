/*
 * Wraps one Open Measurement ad session bound to a single ad view. The constructor turns the ad's
 * verification entries into script resources, chooses creative, impression and owner settings from
 * the view kind and the flags, then creates, registers and starts the library session. Other
 * classes read the public event fields and post actions that use them, while endSession
 * unregisters the view from the manager's map and schedules the finish on the main thread.
 */
package ads.omid;

import app.ads.HttpClients;

import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.smartadserver1.adsession.AdEvents;
import com.iab.omid.library.smartadserver1.adsession.AdSession;
import com.iab.omid.library.smartadserver1.adsession.AdSessionConfiguration;
import com.iab.omid.library.smartadserver1.adsession.AdSessionContext;
import com.iab.omid.library.smartadserver1.adsession.CreativeType;
import com.iab.omid.library.smartadserver1.adsession.ImpressionType;
import com.iab.omid.library.smartadserver1.adsession.Owner;
import com.iab.omid.library.smartadserver1.adsession.Partner;
import com.iab.omid.library.smartadserver1.adsession.VerificationScriptResource;
import com.iab.omid.library.smartadserver1.adsession.media.MediaEvents;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import events.MuteStateRunnable;
import verification.AdVerification;
import verification.VerificationResource;
import verification.VerificationTrackingEvent;

public final class OmidSession {
	public final OmidSessionManager manager;
	public final View adView;
	public final ArrayList<VerificationScriptResource> verificationResources;
	/**
	 * Not final because the finishing action sets it to null.
	 */
	public AdSession adSession;

	public final AdEvents adEvents;
	/**
	 * Created only for a video creative, which a WebView never gets, so media actions on any other
	 * session do nothing.
	 */
	public MediaEvents mediaEvents;
	public final AdSessionContext context;

	public OmidSession(OmidSessionManager omidSessionManager, Partner partner, View adView, List<AdVerification> verifications,
			boolean isVideo, boolean isLoaded) {
		this.manager = omidSessionManager;

		this.verificationResources = new ArrayList();
		
		this.adView = adView;
		CreativeType creativeType;
		if (verifications != null && verifications.size() > 0) {
			for (AdVerification verification : verifications) {
				String parameters = verification.verificationParameters;
				String vendorKey = verification.vendorKey;
				boolean foundWebScript = false;
				boolean hasOtherResource = false;
				// Only resource type 1 becomes a script resource; any other type just marks the
				// entry as holding something the SDK cannot run.
				for (VerificationResource resource : verification.resources) {
					if (resource.resourceType == 1) {
						try {
							// Parameters are attached only when both vendor key and parameters are
							// non-empty; a key with an empty parameter string takes the
							// no-parameter form.
							if (vendorKey == null || vendorKey.length() == 0 || parameters == null
									|| parameters.length() == 0) {
								VerificationScriptResource withoutParameters = VerificationScriptResource
										.createVerificationScriptResourceWithoutParameters(new URL(resource.url));
								this.verificationResources.add(withoutParameters);
							} else {
								VerificationScriptResource withParameters = VerificationScriptResource
										.createVerificationScriptResourceWithParameters(vendorKey, new URL(resource.url),
												parameters);
								this.verificationResources.add(withParameters);
							}
							// Reached only if the URL parsed; a MalformedURLException skips the
							// resource with no report and leaves this flag unset.
							foundWebScript = true;
						} catch (MalformedURLException e) {
						}
					} else {
						hasOtherResource = true;
					}
				}
				// report verifications that cannot be executed by the SDK
				if (!foundWebScript && hasOtherResource) {
					for (VerificationTrackingEvent pixel : verification.trackingEvents) {
						if (manager.settings != null && pixel.event.equals("verificationNotExecuted")) {
							// Replaces the URL-encoded [REASON] macro with 2 before firing;
							// nothing is sent when the manager has no pixel settings.
							manager.settings.trackPixel(pixel.url.replace("%5BREASON%5D", "2"));
						}
					}
				}
			}
		}
		// Impressions count at load time when isLoaded is set, otherwise when rendering begins.
		ImpressionType impressionType = (isLoaded) ? ImpressionType.LOADED : ImpressionType.BEGIN_TO_RENDER;
		Owner impressionOwner = (isVideo) ? Owner.NATIVE : Owner.NONE;
		if (adView instanceof WebView) {
			creativeType = CreativeType.HTML_DISPLAY;
			// Web views get an HTML context, so the collected script resources reach the SDK only
			// in the native branch.
			this.context = AdSessionContext.createHtmlAdSessionContext(partner, (WebView) adView, null, "");
		} else {
			if (isVideo) {
				creativeType = CreativeType.VIDEO;
			} else {
				creativeType = CreativeType.NATIVE_DISPLAY;
			}
			this.context = AdSessionContext.createNativeAdSessionContext(partner, OmidSessionManager.getVersion(),
					verificationResources, null, "");
		}
		// In the library's argument order, impressions are owned natively and media events are
		// owned natively only for video, otherwise by no one; verification scripts are not
		// isolated.
		AdSessionConfiguration configuration = AdSessionConfiguration
				.createAdSessionConfiguration(creativeType, impressionType, Owner.NATIVE, impressionOwner, false);
		adSession = AdSession.createAdSession(configuration, context);
		adEvents = AdEvents.createAdEvents(adSession);
		if (creativeType == CreativeType.VIDEO) {
			mediaEvents = MediaEvents.createMediaEvents(adSession);
		}
		// The view is registered and the session started inside the constructor, so every
		// constructed OmidSession has already been started.
		adSession.registerAdView(adView);
		adSession.start();
	}

	public void postViewAction(int type, View view) {
		HttpClients.getMainHandler().post(new com.google.android.material.bottomsheet.a_2(this, type, view, 3));
	}

	public void setMuted(boolean muted) {
		if (mediaEvents != null) {
			// Muting is posted only for sessions with media events, so non-video sessions ignore
			// it.
			HttpClients.getMainHandler().post(new MuteStateRunnable(this, muted));
		}
	}

	public synchronized void endSession() {
		// Removed from the map first, so getSession for this view returns null even before the
		// finish runs on the main thread.
		manager.sessions.remove(this.adView);
		if (adSession != null) {
			// Skipped once an earlier finish has already cleared adSession.
			HttpClients.getMainHandler().post(new SessionAction(this, 6));
		}
		try {
			// Blocks the caller for 100 ms after posting; since the method is synchronized,
			// concurrent calls on this session queue behind the pause.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
