/*
 * Queues feature-discovery requests through an Rx pipeline that drops features already marked in
 * the store, keeps only those whose configured position accepts the target, throttles them, and
 * shows one dialog at a time on the main thread. While a dialog's inner stream runs, registered
 * RecyclerViews are stopped and ignore touches. Touch handling is restored when that stream
 * terminates. A feature is marked in the store only after its dialog was shown and then dismissed.
 * initialize must run before getInstance, because the singleton is lateinit.
 */
package de.caldetix.yana.featurediscovery

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.interfaces.IFeatureDiscoveryStore
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class FeatureDiscovery private constructor(
    private val dataStore: IFeatureDiscoveryStore,
    private val featureDiscoveries: Map<String, FeatureDiscoveryConfig>,
    private val dialogFactory: (Target, FeatureDiscoveryConfig, () -> Unit) -> BaseDiscoveryDialogFragment,
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider
) {

    /**
     * The pipeline stops and locks these views, and filter treats any non-idle one as scrolling.
     */
    private val recyclerViews = arrayListOf<RecyclerView>()
    private val featureDiscoveryStream =
        PublishSubject.create<FeatureEvent>()
    private var disposable: Disposable? = null

    companion object {

        private const val DIALOG_TAG = "DISCOVERY_TAG"

        /**
         * Reading this through getInstance before initialize throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var discovery: FeatureDiscovery

        fun getInstance() = discovery

        fun initialize(
            dataStore: IFeatureDiscoveryStore,
            featureDiscoveries: Map<String, FeatureDiscoveryConfig>,
            deviceCapabilitiesProvider: IDeviceCapabilitiesProvider,
            dialogFactory: (Target, FeatureDiscoveryConfig, () -> Unit) -> BaseDiscoveryDialogFragment
        ) {
            discovery = FeatureDiscovery(dataStore, featureDiscoveries, dialogFactory, deviceCapabilitiesProvider)
        }
    }

    init {
        disposable = featureDiscoveryStream
            .concatMap { featureEvent ->
                dataStore.hasBeenMarkedAsync(featureEvent.feature)
                    .toObservable()
                    .filter { hasBeenMarked -> !hasBeenMarked }
                    .map { featureEvent }
            }
            .filter { event ->
                featureDiscoveries[event.feature]?.position?.let { filter(it, event.target) } ?: false
            }
            .throttleLast(getThrottle(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { recyclerViews.forEach { it.stopScroll() } }
            .concatMap { featureEvent ->
                showDialog(featureEvent)
                    .filter { shown -> shown }
                    .flatMapObservable { dataStore.markFeatureDiscovery(featureEvent.feature).toObservable<Unit>() }
                    .map { featureEvent }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        disableScrolling()
                    }
                    .doOnTerminate {
                        // Passing null removes the touch-consuming listener installed by
                        // disableScrolling.
                        recyclerViews.forEach { recyclerView ->
                            recyclerView.setOnTouchListener(null)
                        }
                    }
            }
            .subscribe { }
    }

    private fun getThrottle() =
        if (deviceCapabilitiesProvider.isTablet()) {
            3000L
        } else {
            100L
        }

    @SuppressLint("ClickableViewAccessibility")
    private fun disableScrolling() {
        recyclerViews.forEach { recyclerView ->
            recyclerView.setOnTouchListener { _, _ -> true }
            recyclerView.stopScroll()
        }
    }

    fun registerRecyclerView(recyclerView: RecyclerView) {
        recyclerViews.add(recyclerView)
    }

    fun unregisterRecyclerView(recyclerView: RecyclerView) {
        recyclerViews.remove(recyclerView)
    }

    fun show(context: Context, feature: String, target: Target, cta: () -> Unit) {
        featureDiscoveryStream.onNext(FeatureEvent(context, feature, target, cta))
    }

    /**
     * This is a synchronous check, unlike the async lookup used by the pipeline.
     */
    fun shouldShow(feature: String) = !dataStore.hasBeenMarked(feature)

    private fun filter(position: FeatureDiscoveryPosition, target: Target) =
        when (position) {
            is FeatureDiscoveryPosition.DynamicPosition -> {
                //Ignore when scrolling
                if (recyclerViews.any { recyclerView -> recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE }) {
                    false
                } else {
                    // The bounds are fractions of the full screen height. With heightPixels 2000,
                    // start 0.2 and end 0.8, a target is accepted only when 400 < y < 1600, and
                    // both bounds are exclusive.
                    val size = Resources.getSystem().displayMetrics.heightPixels.toFloat()
                    val start = size * position.start
                    val end = size * position.end
                    target.offset.y > start && target.offset.y < end
                }
            }
            FeatureDiscoveryPosition.StaticPosition -> true
        }

    //Emits true once the dialog is dismissed, false when it could not be shown
    private fun showDialog(event: FeatureEvent) =
        Single.create<Boolean> { emitter ->
            val activity: FragmentActivity? = getActivity(event.context)
            // With no FragmentActivity reachable, false is emitted and the feature stays unmarked.
            if (activity == null) {
                emitter.onSuccess(false)
            } else {
                val feature = featureDiscoveries[event.feature]
                if (feature != null) {
                    val dialog = dialogFactory.invoke(event.target, feature, event.cta)
                    // The callback is set before show, so the Single succeeds only on dismissal.
                    dialog.onDismiss = {
                        emitter.onSuccess(true)
                    }
                    // If a dialog with the same tag is already visible, this event is dropped with
                    // false and not retried.
                    val fragment = activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG) as DialogFragment?
                    if (fragment != null && fragment.isVisible) {
                        //If some dialog is already shown
                        emitter.onSuccess(false)
                    } else {
                        dialog.show(activity.supportFragmentManager, DIALOG_TAG)
                    }
                } else {
                    emitter.onSuccess(false)
                }
            }
        }

    // Unwraps context wrappers until a FragmentActivity is found; null when there is none.
    private tailrec fun getActivity(context: Context): FragmentActivity? = when (context) {
        is FragmentActivity -> context
        is ContextWrapper -> getActivity(context.baseContext)
        else -> null
    }

    /**
     * context is used to locate the activity, and cta is passed unchanged to the dialog factory.
     */
    private data class FeatureEvent(
        val context: Context,
        val feature: String,
        val target: Target,
        val cta: () -> Unit
    )
}
