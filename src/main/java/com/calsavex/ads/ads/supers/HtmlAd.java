/*
 * Base for ads whose content is HTML markup shown in a CustomWebView and driven through the MRAID
 * bridge. preload builds the web view inside a FrameLayout held by a Container, wires listeners
 * for page errors and finished pages, and loads the markup; when the page finishes, preload
 * success is reported and an Open Measurement session is created. renderComponents installs the
 * tap filter and, once adLoaded has run, goes through initContainer and onReady to render the ad
 * and fire the MRAID ready event. MRAID queries are answered as JSON strings in dp, taken from the
 * container and the web view, and events reach the page through triggerEvent, which posts
 * JavaScript to the web view. Subclasses supply scaleWebView.
 */
package com.calsavex.ads.ads.supers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.calsavex.ads.Controller;
import com.calsavex.ads.R;
import com.calsavex.ads.ads.AdUnit;
import com.calsavex.ads.ads.components.Container;
import com.calsavex.ads.ads.components.CustomWebView;
import com.calsavex.ads.ads.components.MraidAdController;
import com.calsavex.ads.ads.components.OmController;
import com.calsavex.ads.ads.models.ScreenCapture;
import com.calsavex.ads.exceptions.DIOError;
import com.calsavex.ads.exceptions.DioErrorCode;
import com.calsavex.ads.exceptions.ErrorLevel;
import com.calsavex.ads.tools.Utils;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class HtmlAd extends AdUnit implements MraidAdController.MraidAd {
	public static final int MRC_DISPLAY_VIEWABLE_DURATION = 1000;
	protected FrameLayout adLayout;
	protected Container container;
	protected CustomWebView webView;
	/**
	 * Set through setMraidEnvObjectCreated and reset to false by each preload.
	 */
	protected boolean mraidEnvCreated;
	/**
	 * Read from the adData key scaleWebviewToAd; optInt yields 0 when the key is absent or is not
	 * a number.
	 */
	protected final int scaleWebViewToAd;
	/**
	 * Guards the ready event so that onReady sends it once per preload; onPageFinished also sets
	 * it after a reload.
	 */
	protected boolean mraidReadyEventTriggered;
	protected boolean isViewable;
	/**
	 * While true, adLoaded does not mark the ad loaded and onPageFinished reports no preload
	 * success.
	 */
	protected boolean fallbackTriggered;
	/**
	 * Set by onReady when it had to enable JavaScript and reload the page; onPageFinished clears
	 * it and runs the ready sequence instead of reporting preload success.
	 */
	protected boolean isReloading;
	/**
	 * Blocks onAdClicked redirects. It is set on touch down, move and cancel, after each render
	 * and after each click, and only a short tap clears it.
	 */
	protected boolean disableFalseClick;
	private final String markup;
	/**
	 * MRAID state string: loading after preload, default after onReady.
	 */
	private String containerState;
	private JSONObject orientationProperties;
	/**
	 * Limits logSslError to one report per ad object; this class never resets it.
	 */
	private boolean sslErrorLogged;

	public HtmlAd(JSONObject adData) {
		super(adData);
		this.markup = adData.optString("markup");
		this.scaleWebViewToAd = adData.optInt("scaleWebviewToAd");
	}

	@Override
	public void adLoaded() {
		if (!fallbackTriggered) {
			Log.d("DIO_SDK", "Mraid Ad call method adLoaded ");
			this.loaded = true;
		}
	}

	@Override
	public void callImpBeacons() {
		AdUnit.callBeacon(this.dioImpBeacon());
	}

	@Override
	public void closeAd() {
		if (this.activity != null) {
			if (container != null) {
				container.removeDelayedCallbacks();
			}
			this.activity.finish();
		}
	}

	@Override
	public void openUri(Uri uri) {
		this.callClickTracking();
		this.redirect(uri.toString());
	}

	@Override
	public void playVideo(Uri uri) {
	}

	@Override
	public void useCustomClose(boolean shouldUseCustomClose) {
	}

	/**
	 * Alters the state of the ad.
	 *
	 * @param newState new state to set
	 */
	@Override
	public void setContainerState(String newState) {
		this.containerState = newState;
		// Each change is pushed to the page as a stateChange event, with the new state as its only
		// parameter.
		triggerEvent("stateChange", new JSONArray().put(this.containerState));
	}

	/**
	 * Sets the visibility status of the ad.
	 *
	 * @param isViewable Indicates if the ad is currently visible.
	 */
	@Override
	public void setViewable(boolean isViewable) {
		this.isViewable = isViewable;
		triggerEvent("viewableChange", new JSONArray().put(this.isViewable));
	}

	/**
	 * Returns the currently displayed ad web view.
	 *
	 * @return The currently displayed ad web view.
	 */
	@Override
	public CustomWebView getCurrentWebView() {
		return this.webView;
	}

	/**
	 * Returns the state of the ad.
	 */
	@Override
	public String getContainerState() {
		return this.containerState;
	}

	/**
	 * Returns a JSON object with view information.
	 */
	@Override
	public String getCurrentPosition() {
		JSONObject currentPositionJSON = new JSONObject();
		try {
			if (this.container != null && this.container.getLayout() != null && this.webView != null) {
				int x = this.container.getDpFromPx(this.webView.getLeft());
				int y = this.container.getDpFromPx(this.webView.getTop());
				currentPositionJSON.put("x", x);
				currentPositionJSON.put("y", y);
				int width = this.container.getDpFromPx(this.webView.getWidth());
				int height = this.container.getDpFromPx(this.webView.getHeight());
				currentPositionJSON.put("width", width);
				currentPositionJSON.put("height", height);
			}
		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
		}
		return currentPositionJSON.toString();
	}

	/**
	 * Returns a JSON object with the default position.
	 */
	@Override
	public String getDefaultPosition() {
		JSONObject defaultPositionJSON = new JSONObject();
		try {
			// Same shape as getCurrentPosition, but measured on the container layout instead of
			// the web view.
			if (this.container != null && this.container.getLayout() != null) {
				int defaultX = this.container.getDpFromPx(this.container.getLayout().getLeft());
				int defaultY = this.container.getDpFromPx(this.container.getLayout().getTop());
				defaultPositionJSON.put("x", defaultX);
				defaultPositionJSON.put("y", defaultY);
				int defaultWidth = this.container.getDpFromPx(this.container.getLayout().getWidth());
				int defaultHeight = this.container.getDpFromPx(this.container.getLayout().getHeight());
				defaultPositionJSON.put("width", defaultWidth);
				defaultPositionJSON.put("height", defaultHeight);
			}
		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
		}
		return defaultPositionJSON.toString();
	}

	@Override
	public void setExpandProperties(String properties) {
	}

	/**
	 * Returns information about the properties associated with the expanded state of an ad.
	 */
	@Override
	public String getExpandProperties() {
		JSONObject expandedProperties = new JSONObject();
		try {
			if (this.container != null && this.container.getLayout() != null) {
				int width = this.container.getDpFromPx(this.container.getLayout().getWidth());
				int height = this.container.getDpFromPx(this.container.getLayout().getHeight());
				expandedProperties.put("width", width);
				expandedProperties.put("height", height);
				// Fixed values: custom close is never reported and the expanded view is always
				// modal.
				expandedProperties.put("useCustomClose", false);
				expandedProperties.put("isModal", true);
			}

		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
		}
		return expandedProperties.toString();
	}

	/**
	 * Returns the screen size in a JSON object.
	 */
	@Override
	public String getScreenSize() {
		JSONObject screenSize = new JSONObject();

		if (this.container != null) {
			// The device size in px comes from the controller's descriptor and is converted with
			// the container's dp ratio, so without a container the result is an empty object.
			final int width = this.container.getDpFromPx(Controller.getInstance().deviceDescriptor.getPxWidth());
			final int height = this.container.getDpFromPx(Controller.getInstance().deviceDescriptor.getPxHeight());
			try {
				screenSize.put("width", width);
				screenSize.put("height", height);
			} catch (JSONException jsonException) {
				jsonException.printStackTrace();
			}
		}

		return screenSize.toString();
	}

	/**
	 * Returns the max size in a JSON object.
	 */
	@Override
	public String getMaxSize() {
		JSONObject maxSize = new JSONObject();
		try {
			if (this.container != null && this.container.getLayout() != null && this.webView != null) {
				// The max size equals the web view's current size in dp.
				int maxWidth = this.container.getDpFromPx(this.webView.getWidth());
				int maxHeight = this.container.getDpFromPx(this.webView.getHeight());
				maxSize.put("width", maxWidth);
				maxSize.put("height", maxHeight);
			}

		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
		}
		return maxSize.toString();
	}

	@SuppressWarnings("unused")
	@Override
	public String getOrientationProperties() {
		// Null until preload creates the defaults.
		if (this.orientationProperties != null) {
			return this.orientationProperties.toString();
		}
		return null;
	}

	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	public void setOrientationProperties(String newProperties) {
		try {
			JSONObject newOrientationProperties = new JSONObject(newProperties);

			if (newOrientationProperties.has("allowOrientationChange")) {
				if (this.activity != null) {
					boolean allowOrientationChange = newOrientationProperties.getBoolean("allowOrientationChange");
					try {
						this.orientationProperties.put("allowOrientationChange", allowOrientationChange);
					} catch (JSONException je) {
						je.printStackTrace();
					}
					if (!allowOrientationChange) {
						this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
					} else {
						this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
					}
				}
			}

			if (newOrientationProperties.has("forceOrientation")) {
				if (this.activity != null) {
					String forceOrientation = newOrientationProperties.getString("forceOrientation");
					try {
						this.orientationProperties.put("forceOrientation", forceOrientation);
						switch (forceOrientation) {
							case "portrait":
								this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
								break;
							case "landscape":
								this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
								break;
							default:
								this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
								break;
						}
					} catch (JSONException je) {
						je.printStackTrace();
					}
				}
			}
		} catch (JSONException jsonException) {
			// Malformed JSON or a value of the wrong type ends the call, and any change already
			// applied stays.
			jsonException.printStackTrace();
		}
	}

	/**
	 * Indicates whether redirects triggered by clicks are currently disabled.
	 *
	 * @return true if redirects are currently disabled
	 */
	@Override
	public boolean isRedirectDisabled() {
		return this.disableFalseClick;
	}

	/**
	 * Indicates if the ad is currently visible.
	 *
	 * @return true if ad is currently visible
	 */
	@Override
	public boolean isViewable() {
		return this.isViewable;
	}

	@Override
	public String getPlacementType() {
		return this.adUnitType.getValue();
	}

	@Override
	public Context getContext() {
		return this.context.get();
	}

	@Override
	public void fallback() {
		this.setFallbackTriggered(true);
		this.callMetricFallback();
		for (OnPreloadListener listener : this.preloadListeners) {
			listener.onNoFill();
		}
	}

	@SuppressLint("ResourceType")
	@Override
	public void preload() {
		this.loaded = false;
		this.fallbackTriggered = false;
		this.mraidEnvCreated = false;
		this.mraidReadyEventTriggered = false;
		final Controller controller = Controller.getInstance();
		final Context context = controller.getContext().getApplicationContext();
		this.container = new Container(context, this);
		try {
			this.webView = new CustomWebView(context);
			WebSettings webSettings = webView.getSettings();
			webSettings.setDefaultTextEncodingName("utf-8");
			webSettings.setTextZoom(100);
			webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
			webSettings.setLoadWithOverviewMode(true);
			webSettings.setGeolocationEnabled(controller.isPermissionForDeviceGeoLocationGranted());
			webSettings.setMediaPlaybackRequiresUserGesture(false);
			webView.setId(R.string.dioCustomWebView);
			webView.setVerticalScrollBarEnabled(false);
			webView.setHorizontalScrollBarEnabled(false);
			webView.setPadding(0, 0, 0, 0);
			webView.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
					// A location request from the page is granted only when the app holds the
					// device location permission, and the answer is not retained.
					callback.invoke(origin, controller.isPermissionForDeviceGeoLocationGranted(), false);
				}
			});


			this.adLayout = new FrameLayout(context);
			this.adLayout.setId(R.string.dioAdContainerLayout);

			final FrameLayout.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			layoutParams.setMargins(0, 0, 0, 0);
			this.webView.setLayoutParams(layoutParams);

			this.adLayout.addView(this.webView);
			final RelativeLayout.LayoutParams containerViewParams = new RelativeLayout.LayoutParams(this.getWidth(), this.getHeight());

			this.adLayout.setLayoutParams(containerViewParams);
			this.container.setView(this.adLayout);

			webView.addPageErrorListener(this::onPageError);
			webView.addPageFinishedListener(this::onPageFinished);

			// Initial MRAID state until onReady moves it to default.
			this.containerState = "loading";
			orientationProperties = new JSONObject();
			try {
				// Defaults: the orientation may change and none is forced.
				orientationProperties.put("allowOrientationChange", true);
				orientationProperties.put("forceOrientation", "none");
			} catch (JSONException je) {
				je.printStackTrace();
			}
			this.webView.enableMraid(this);
			this.webView.loadMarkup(this.markup);
			callMetricAdLoad();
		} catch (Exception exception) {
			StringWriter sw = new StringWriter();
			exception.printStackTrace(new PrintWriter(sw));
			controller.logError("preload ad error", sw.toString(), ErrorLevel.ErrorLevelError);
			exception.printStackTrace();
			this.broadcastPreloadError(new DIOError(DioErrorCode.ErrorLoading, exception));
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	public void renderComponents() {
		this.webView.setOnTouchListener(new View.OnTouchListener() {
			// Time of the last ACTION_DOWN, kept by this listener instance.
			long downTime;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true for MOVE and CANCEL consumes them, so move events never reach the
				// web view; other actions pass through. Example: a tap of 60 ms from down to up
				// clears the block, while a 150 ms press keeps it.
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						this.downTime = System.currentTimeMillis();
						disableFalseClick = true;
						break;

					case MotionEvent.ACTION_UP:
						// only a short tap counts as a real click
						if (System.currentTimeMillis() - this.downTime < 100) {
							disableFalseClick = false;
						}
						break;
					case MotionEvent.ACTION_MOVE:
					case MotionEvent.ACTION_CANCEL:
						disableFalseClick = true;
						return true;
				}
				return false;
			}
		});

		// Links that the page opens are routed through onAdClicked, which applies the tap filter.
		this.webView.setExternalUrlClickListener(url -> onAdClicked(url));

		if (this.loaded) {
			initContainer();
		}

		this.scaleWebView();

		// After each render, clicks stay blocked until the user makes a short tap.
		this.disableFalseClick = true;
			if (this.omAdSession != null && this.omidStart == 1) {
				try {
					this.omAdSession.start();
					Log.i("DIO_SDK", "OM session start");
				} catch (Exception exception) {
					exception.printStackTrace();
					Log.i("DIO_SDK", "Failed to start OM AdSession");
				}
			}
	}

	/**
	 * Creates an OM session only when Open Measurement is enabled. With omidStart 0 the session
	 * starts at once; otherwise renderComponents starts it. A failed start is logged and the
	 * session reference is kept.
	 */
	public void setOmAdSession(WebView webView, View[] friendlyObstructions) {
		if (Controller.getInstance().getOpenMeasurementEnabled()) {
			this.omAdSession = OmController.getInstance().createHtmlAdSession(webView, friendlyObstructions);
			if (this.omAdSession != null && omidStart == 0) {
				try {
					this.omAdSession.start();
					Log.i("DIO_SDK", "OM session start");
				} catch (Exception exception) {
					exception.printStackTrace();
					Log.i("DIO_SDK", "Failed to start OM AdSession");
				}
			}
		}
	}

	@Override
	public void setFallbackTriggered(boolean fallbackTriggered) {
		this.fallbackTriggered = fallbackTriggered;
		Controller.getInstance().logMessage("Fallback triggered", Log.DEBUG, "DIO_SDK");
	}

	@Override
	public boolean reportUserClick() {
		this.callClickTracking();
		return false;
	}

	@Override
	public boolean isFallbackTriggered() {
		return this.fallbackTriggered;
	}

	@Override
	public boolean isMraidEnvObjectCreated() {
		return mraidEnvCreated;
	}

	@Override
	public void setMraidEnvObjectCreated(boolean state) {
		this.mraidEnvCreated = state;
	}

	@Override
	public void logSslError(String sslError, String url) {
		if (sslErrorLogged)
			return;
		JSONObject payload = new JSONObject();
		try {
			payload.put("url", url);
			payload.put("placementId", this.placementId);
			payload.put("adId", this.requestId);

		} catch (JSONException je) {
			je.printStackTrace();
		}
		Log.e("DIO_SDK", "SslError: " + sslError);
		Controller.getInstance().logError("SslError: " + sslError, "", payload, ErrorLevel.ErrorLevelWarning);
		sslErrorLogged = true;
	}

	@SuppressLint("SwitchIntDef")
	@Override
	public String getCurrentAppOrientation() {
		JSONObject orientationData = new JSONObject();

		String orientation = null;
		boolean locked = false;
		Activity activity;
		try {
			activity = (Activity) getContext();
		} catch (Exception e) {
			activity = null;
			e.printStackTrace();
		}

		if (activity != null) {
			switch (activity.getResources().getConfiguration().orientation) {
				case Configuration.ORIENTATION_PORTRAIT:
					orientation = "portrait";
					break;
				case Configuration.ORIENTATION_LANDSCAPE:
					orientation = "landscape";
					break;
			}
			locked = activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
					&& activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR;
		}

		try {
			orientationData.put("orientation", orientation);
			orientationData.put("locked", locked);
		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
		}
		return orientationData.toString();
	}

	@Override
	public void getScreenScreenCapture(ScreenCaptureListener listener) {
		if (webView == null || webView.getWidth() <= 0 || webView.getHeight() <= 0 || container == null || container.getLayout() == null) {
			listener.onScreenCaptured(null);
			return;
		}
		Bitmap adBitmap = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(adBitmap);
		webView.draw(canvas);

		Point offset = new Point();
		Rect contentRect = new Rect();
		container.getLayout().getGlobalVisibleRect(contentRect, offset);

		listener.onScreenCaptured(new ScreenCapture(
				adBitmap,
				container.getLayout().getWidth(),
				container.getLayout().getHeight(),
				webView.getWidth(),
				webView.getHeight(),
				webView.getContentWidth(),
				webView.getContentHeight(),
				Utils.subsRectOffset(contentRect, offset)));

	}

	public abstract void scaleWebView();

	/**
	 * Sends an exposureChange event whose parameters are the given code followed by an object
	 * holding the web view's visible rectangle in dp and a signed hidden percentage. The
	 * percentage is 100 minus the visible height over the full height, and it is negative when the
	 * container's visible top is at or below the web view's. Example: a full height of 250 dp with
	 * 100 dp visible gives 100 - 40 = 60. Without a container or web view no event is sent; if
	 * measuring fails, the event carries only the code.
	 */
	public void collectAndTriggerEvent(int exposureChangeCode) {
		JSONArray parameters = new JSONArray();
		parameters.put(exposureChangeCode);
		if (container == null || webView == null) {
			return;
		}
		try {
			JSONObject mraidExposureChangeObject = new JSONObject();
			Rect containerRect = new Rect();
			container.getLayout().getGlobalVisibleRect(containerRect);

			Rect webViewShownRect = new Rect();
			webView.getGlobalVisibleRect(webViewShownRect);

			int x = container.getDpFromPx(webViewShownRect.left);
			int y = container.getDpFromPx(webViewShownRect.top);

			int width = container.getDpFromPx(webViewShownRect.width());
			int height = container.getDpFromPx(webViewShownRect.height());

			mraidExposureChangeObject.put("x", x);
			mraidExposureChangeObject.put("y", y);

			mraidExposureChangeObject.put("width", width);
			mraidExposureChangeObject.put("height", height);
			int visibilityDirection = 1;
			if (containerRect.top >= webViewShownRect.top) {
				visibilityDirection = -1;
			}
			double hiddenPercentage = webView.getHeight() == 0 ?
					0 :
					((double) 100 - ((((double) height * (double) 100) / (double) container.getDpFromPx(webView.getHeight()))));
			mraidExposureChangeObject.put("visibilityMark", visibilityDirection * hiddenPercentage);

			parameters.put(mraidExposureChangeObject);

		} catch (Exception e) {
			e.printStackTrace();
		}
		triggerEvent("exposureChange", parameters);
	}

	private void onAdClicked(String url) {
		// Ignored while the tap filter blocks clicks. Otherwise it records the impression if none
		// was recorded, tracks the click and redirects, then blocks again so that one tap gives
		// one redirect.
		if (disableFalseClick) return;

		if (!this.impressed) {
			markImpressed();
		}
		callClickTracking();
		redirect(url);
		disableFalseClick = true;
	}

	@Override
	public void createMraidEnvObject() {
		JSONObject envData = new JSONObject();
		try {
			envData.put("version", "3.0");
			envData.put("sdk", "com.calsavex SDK");
			envData.put("sdkVersion", Controller.getInstance().getVer());
			String mraidEnvObject = "window.MRAID_ENV = " + envData.toString() + ";";
			webView.evaluateJavascript(mraidEnvObject, value -> {
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void toggleSound(boolean value) {
	}

	@Override
	public boolean isVideo() {
		return false;
	}

	@Override
	public void triggerError(String errorCode, String errorMessage) {
		webView.post(new Runnable() {
			@Override
			public void run() {
				JSONArray parameters = new JSONArray();
				parameters.put(errorCode);
				parameters.put(errorMessage);
				triggerEvent("error", parameters);
			}
		});
	}

	/**
	 * Destroys the web view and releases the ad before reporting ErrorLoading to the preload
	 * listeners.
	 */
	private void onPageError() {
		this.webView.destroy();
		this.close();
		this.broadcastPreloadError(new DIOError(DioErrorCode.ErrorLoading, new Error("Error loading web page")));
	}

	/**
	 * The first finish reports preload success and creates the OM session, unless a fallback
	 * happened. A finish that follows onReady's reload instead clears isReloading and runs the
	 * ready sequence that onReady skipped: viewable, default state, ready event.
	 */
	private void onPageFinished() {
		if (!this.fallbackTriggered && !this.isReloading) {
			broadcastPreloadSuccess();
			setOmAdSession(this.webView, null);
		}
		if (this.isReloading) {
			this.isReloading = false;
			setViewable(true);
			setContainerState("default");
			triggerEvent("ready", new JSONArray());
			this.mraidReadyEventTriggered = true;
		}
	}

	/**
	 * Renders the container. If JavaScript was turned off, as detachLayout does, it enables it,
	 * reloads the page and leaves the rest to onPageFinished; otherwise it marks the ad viewable
	 * and in the default state.
	 */
	private void onReady() {
		this.webView.setBackgroundColor(Color.BLACK);
		this.container.render();
		if (!this.webView.getSettings().getJavaScriptEnabled()) {
			this.webView.getSettings().setJavaScriptEnabled(true);
			this.isReloading = true;
			this.webView.reload();
			return;
		}
		setViewable(true);
		setContainerState("default");

		// The ready event fires at most once for each preload, because only preload resets the
		// flag.
		if (!this.mraidReadyEventTriggered) {
			triggerEvent("ready", new JSONArray());
			this.mraidReadyEventTriggered = true;
		}
	}

	/**
	 * A web view with no parent gets a new FrameLayout sized to the ad; otherwise its current
	 * parent is cast to FrameLayout and reused as the container view.
	 */
	private void attachWebViewToContainer() {
		if (webView.getParent() == null) {
			FrameLayout tempLayout = new FrameLayout(this.context.get().getApplicationContext());
			tempLayout.addView(this.webView);
			tempLayout.setLayoutParams(new FrameLayout.LayoutParams(this.getWidth(), this.getHeight()));
			this.container.setView(tempLayout);
		} else {
			this.container.setView((FrameLayout) this.webView.getParent());
		}
	}

	/**
	 * When detachLayout has cleared the container, a new one is created on the current context and
	 * the web view is attached to it. An existing container gets the web view attached only if it
	 * holds no view. Both paths end in onReady.
	 */
	private void initContainer() {
		if (this.container == null) {
			this.container = new Container(context.get(), this);
			this.attachWebViewToContainer();
			this.onReady();
		} else {
			if (container.getContainedView() == null) {
				this.attachWebViewToContainer();
			}
			this.onReady();
		}
	}

	public void callClickTracking() {
		AdUnit.callBeacon(this.dioClickTrackingBeacon());
		Log.d("DIO_SDK", "calling click tracking beacon: " + this.dioClickTrackingBeacon());
	}

	@Override
	public void close() {
		// After the base close, drops the container's references and the ad layout's drawing
		// cache, then releases adLayout.
		super.close();
		if (container != null) {
			this.container.removeReferences();
		}
		if (adLayout != null) {
			adLayout.destroyDrawingCache();
			adLayout = null;
		}
	}

	public void callMetricFallback() {
		// Appends &metric=fallback to the impression beacon URL.
		String fallbackBeacon = this.dioImpBeacon() + "&metric=fallback";
		Log.d("DIO_SDK", "calling fallback metric beacon on " + fallbackBeacon);
		AdUnit.callBeacon(fallbackBeacon);
	}

	/**
	 * Turns JavaScript off and drops the container, so the next initContainer builds a new
	 * container and onReady reloads the page with JavaScript on.
	 */
	public void detachLayout() {
		if (this.webView != null) {
			this.webView.getSettings().setJavaScriptEnabled(false);
		}

		if (this.container != null && this.container.getContainedView() != null) {
			this.container.removeReferences();
		}
		this.container = null;
	}

	private void evaluateJs(String js) {
		// Skips the script while the web view is missing or not attached to a window, so events
		// fired at that time are lost.
		if (this.webView != null && this.webView.isAttachedToWindow()) {
			this.webView.evaluateJavascript(js, value -> {
			});
		}
	}

	@Override
	public void triggerEvent(String event, JSONArray parameters) {
		// Builds a call to mraidController.triggerEvent with the event name in quotes and the
		// parameters as a JSON array, then posts it to the web view. Example: stateChange with
		// ["default"] becomes if(mraidController)
		// mraidController.triggerEvent("stateChange",["default"]);
		String js = new StringBuilder()
				.append("if(mraidController) mraidController.triggerEvent(\"")
				.append(event)
				.append("\",")
				.append(parameters.toString())
				.append(");").toString();
		this.webView.post(() -> evaluateJs(js));
	}


}
