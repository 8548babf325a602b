/*
 * Listens to activity lifecycle events but acts only on a resume. On the first resume it detaches
 * from the application and queues a resumed notification for the banner on the main thread. Every
 * other callback does nothing.
 */
package banner

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

internal class ActivityResumeWatcher(context: Context, banner: BannerView2) :
    Application.ActivityLifecycleCallbacks {

    private val context: Context
    private val banner: BannerView2

    init {
        this.context = context
        this.banner = banner
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        // Fires once: unregisters itself and reports the resume to the delegate
        (context.applicationContext as? Application).also { it?.unregisterActivityLifecycleCallbacks(this) }
        // Posting through the banner's main-looper handler runs the delegate's resume-after-ad
        // callback on the main thread, not inside this lifecycle callback.
        banner.mainHandler.post(BannerCallbackRunnable(banner, BannerCallbackRunnable.KIND_RESUMED))
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
