/*
 * Coroutine body that runs one-time SDK environment setup and then starts the session manager.
 * Under a static once-guard it records the application context, checks Google Play services, and
 * picks a location source. That source is either a fetcher started on the main handler or a proxy
 * loaded by reflection. It also touches the pixel manager and records the TV mode check. The body
 * has no suspension point and returns Unit directly.
 */
package app.web;

import android.app.UiModeManager;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation2;

import lambdas.ContinuationImpl2;

import suspension.CoroutineSingletons;

import results.ResultChecks;

import app.ads.HttpClients;
import app.ads.LocationFetcher;

import app.tasks2.DispatchRunnable;

import app.pixel.PixelManager;

import ads.omid.SessionManager2;

public final class InitializeSdkCoroutine extends ContinuationImpl2 implements Function2 {

    public final Context appContext;

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any setup work
        // starts.
        ResultChecks.throwOnFailure(object);
        Context context = this.appContext;
        // The flag is set before the work below, so later invocations skip the whole block even if
        // setup partly failed.
        if (!HttpClients.isDebugMode) {
            HttpClients.isDebugMode = true;
            synchronized (HttpClients.class) {
                HttpClients.appContext = context.getApplicationContext();
                try {
                    // A result of 0 is the library's success code; if the check throws, isEnabled
                    // keeps its earlier value.
                    HttpClients.isEnabled = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
                } catch (Throwable t) {
                    // ignore
                }
                if (HttpClients.isEnabled) {
                    LocationFetcher locationFetcher = new LocationFetcher();
                    // The fetcher is started on the main handler and also kept as the shared
                    // object for later use.
                    HttpClients.getMainHandler().post(new DispatchRunnable(locationFetcher, context, false, 3));
                    HttpClients.sharedObject = locationFetcher;
                } else {
                    try {
                        // The proxy class is loaded by name and built with a Context constructor;
                        // if it is absent or construction fails, sharedObject stays as it was.
                        Class cls = Class.forName("com.callara.support.huawei.SCSHuaweiServicesApiProxy");
                        HttpClients.sharedObject = cls.getConstructor(new Class[]{Context.class})
                                .newInstance(new Object[]{context});
                    } catch (Throwable th) {
                        // ignore
                    }
                }
            }

            PixelManager.getInstance(context.getApplicationContext());
            // Mode type 4 is Android's television UI mode, so this flag is true only on TV-mode
            // devices.
            HttpClients.isInitialized =
                    ((UiModeManager) context.getSystemService("uimode")).getCurrentModeType() == 4;
            context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv");
        }

        // This runs on every invocation, outside the once-guard.
        SessionManager2 sessionManager = SessionManager2.getInstance();
        sessionManager.init(InitializeSdkCoroutine.this.appContext);
        return Unit.INSTANCE;
    }

    public InitializeSdkCoroutine(Context context, Continuation2 continuation) {
        super(2, continuation);
        this.appContext = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new InitializeSdkCoroutine(appContext, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once with Unit.
        return ((InitializeSdkCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
