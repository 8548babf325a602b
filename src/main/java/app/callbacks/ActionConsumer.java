/*
 * Packs a numeric kind with two captured objects into one Consumer, so that many different
 * callback actions can be set up now and run later, once a third value is supplied to accept. The
 * kind chosen at construction selects the branch. The branch casts target, argument and the
 * accepted value to the types it expects, so a kind paired with the wrong objects fails with a
 * ClassCastException only when accept runs, not when the consumer is built. Most branches pass the
 * three objects to a static method of the class involved. A few do the work inline: redirecting a
 * browser, loading a URL, applying MRAID orientation or cancelling a scheduled task.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.VideoProps;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.t_2;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.BrowserModelHolder;
import io.BrowserModelListener;
import io.WebBrowserModel;
import mraid.MraidPresenterHolder;
import ad.tasks.DelayedActionHolder;

/**
 * Consumer that runs one of several callback actions, chosen by kind, using a target and an argument.
 */
public final class ActionConsumer implements Consumer
{
    /**
     * Selects the branch in accept; any value other than 0 to 25 falls to the default branch,
     * which cancels a pending Handler callback.
     */
    public final int kind;
    /**
     * First captured object, whose expected type depends on kind: for example a BannerViewModel
     * for kinds 2 and 3, or a DelayedActionHolder for the default branch.
     */
    public final Object target;
    /**
     * Second captured object, cast per kind: for kind 16 it is the URL to load, and for the
     * default branch it is the Handler that holds the pending Runnable.
     */
    public final Object argument;

    /**
     * Stores all three objects without checks, so a null or wrongly typed object only shows up
     * when accept reaches the matching cast.
     */
    public ActionConsumer(int kind, Object target, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value)
    {
        // The accepted value is the third operand, usually the listener, view or result that was
        // not yet available when the consumer was built.
        switch (kind)
        {
            case 0:
                BaseWebViewClient.b((WebResourceError) target, (WebResourceRequest) argument, (BaseWebViewClient.WebViewClientCallback) value);
                break;
            case 1:
                BannerViewDelegate.e((BannerViewDelegate) target, (AdContentView) argument, (BannerView) value);
                break;
            case 2:
                BannerViewModel.l((BannerViewModel) target, (Consumer) argument, (Boolean) value);
                break;
            case 3:
                BannerViewModel.i((BannerViewModel) target, (BannerError) argument, (BannerView) value);
                break;
            case 4:
                SmaatoSdkViewDelegate.a((SmaatoSdkViewDelegate) target, (AdContentView) argument, (Boolean) value);
                break;
            case 5:
                SmaatoSdkViewModel.e((SmaatoSdkViewModel) target, (Consumer) argument, (Boolean) value);
                break;
            case 6:
                OMVideoViewabilityTracker.b((OMVideoViewabilityTracker) target, (VideoProps) argument, (MediaEvents) value);
                break;
            case 7:
                ((EventListener) value).onAdError((InterstitialAd) target, (InterstitialError) argument);
                break;
            case 8:
                InterstitialCsmAdLoader.a((InterstitialCsmAdLoader) target, (Network) argument, (InterstitialCsmBaseDelegate) value);
                break;
            case 9:
                RewardedCsmAdLoader.c((RewardedCsmAdLoader) target, (Network) argument, (InterstitialCsmBaseDelegate) value);
                break;
            case 10:
                RichMediaAdContentView.b((RichMediaAdContentView) target, (RichMediaWebView) argument, (ResizeParams) value);
                break;
            case 11:
                ((RichMediaWebView.Callback) value).handleMraidUrl((String) argument, ((t_2)target).a.clicked);
                break;
            case 12:
                VerificationResourceMapper.a((HashMap) target, (Verification) argument, (JavaScriptResource) value);
                break;
            case 13:
                VastEventTracker.a((VastEventTracker) target, (PlayerState) argument, (List) value);
                break;
            case 14:
                // Operand order differs here: the accepted listener comes first, then the captured
                // notifications object and throwable.
                RewardedAdEventListenerNotifications.f((com.smaato.sdk.rewarded.EventListener) value, (RewardedAdEventListenerNotifications) target, (Throwable) argument);
                break;
            case 15:
                BrowserModelListener redirectListener = (BrowserModelListener) target;
                Intent intent = (Intent) argument;
                // The intent is logged before it is handed to the browser view, so each external
                // redirect leaves a BROWSER-domain debug entry.
                redirectListener.holder.logger.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", new Object[]{intent.toString()});
                ((BrowserView) value).redirectToExternalApp(intent);
                break;
            case 16:
                BrowserView browserView = (BrowserView)value;
                String url = (String)argument;
                BrowserModelListener urlListener = (BrowserModelListener)target;
                BrowserModelHolder urlHolder = urlListener.holder;
                urlHolder.logger.debug(LogDomain.BROWSER, "Redirecting to other url: %s", new Object[]{url});

                WebBrowserModel browserModel = urlHolder.model;

                // The URL is checked before it is stored, and the web view is checked only
                // afterwards, so currentUrl already holds the new URL by the time the web view is
                // looked up.
                Objects.requireNonNull(url, "Parameter url cannot be null for BrowserModel::load");
                browserModel.currentUrl = url;
                (Objects.requireNonNull(browserModel.webView)).loadUrl(url);
                break;
            case 17:
                MraidOrientationProperties props = (MraidOrientationProperties) argument;
                // The content view is used only for the Context that is passed to the orientation
                // manager.
                View content = (RichMediaAdContentView) value;

                ((MraidPresenterHolder) target).presenter.orientationManager.applyOrientationProperties(content.getContext(), props);
                break;
            case 18:
                ((Consumer)value).accept(new ResizeParams((Rect)target, (Rect)argument));
                break;
            case 19:
                ((BiConsumer)value).accept((String)argument, ((MraidPresenterHolder)target).presenter.mraidJsProperties.getExpandProperties());
                break;
            case 20:
                // Kinds 20 to 25 pass their operands to static helpers of the VAST parser and
                // element classes; operand positions vary per helper, and kind 21, for example,
                // passes the accepted value last as a Consumer.
                ArrayXmlClassParser.a((ArrayXmlClassParser) target, (ArrayList) argument, (Exception) value);
                break;
            case 21:
                RegistryXmlParser.d((String) target, (Exception) argument, (Consumer) value);
                break;
            case 22:
                VastBeaconParser.a((VastBeaconParser) target, (ArrayList) argument, (Exception) value);
                break;
            case 23:
                VerificationParser.b((Verification.Builder) target, (List) argument, (ParseResult) value);
                break;
            case 24:
                VerificationParser.g((List) target, (List) argument, (ParseResult) value);
                break;
            case 25:
                VastElementPresenterImpl.a((VastElementPresenterImpl) target, (VastElementException) argument, (VastElementPresenter.Listener) value);
                break;
            default:
                // The still-pending Runnable is removed from the Handler, and then the holder's
                // reference is cleared, so the holder no longer points at a task that has been
                // cancelled.
                DelayedActionHolder holder = (DelayedActionHolder) target;
                ((Handler)argument).removeCallbacks((Runnable)value);
                holder.scheduledTask = null;
        }
    }
}
