/*
 * Shows one ad for one video. Once the view exists, the fragment subscribes to the now-playing
 * stream. The first event that names this fragment's video and has not yet been handled shows
 * either a native ad in the layout's container or a rewarded ad over the activity, and then ends
 * the subscription. When the view is torn down, the subscription is disposed, the native views are
 * cleared and the ad of the matching type is destroyed.
 */
package com.velsalin.fireworklibrary.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.velsalin.fireworkadsservice.FireworkAdService
import com.velsalin.fireworkadsservice.models.AdType
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.R
import io.reactivex.disposables.Disposable

class AdmobFragment : Fragment() {

    // Read from the arguments, which the system gives back when it recreates the fragment.
    val adType get() = arguments?.getSerializable("ad_type") as AdType?
    private val videoId get() = arguments?.getString("video_id")

    /**
     * Readable from outside but assigned only in onViewCreated. Both teardown callbacks dispose
     * it, and disposing twice does nothing more.
     */
    var disposable: Disposable? = null
        private set

    private var rootView: View? = null
    private var displayed = false

    var nativeAdContainer: FrameLayout? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fw_admob_fragment, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up here because the container exists only after inflation. It stays null if
        // rootView is null.
        rootView?.let { nativeAdContainer = it.findViewById(R.id.native_ad_container) }

        // The unhandled-content check runs only when the id matches, because && short-circuits. An
        // event for another video therefore leaves it untouched.
        disposable = FwSDK.nowPlayingDataModel.nowPlayingFlowable.subscribe { t ->
            if (t.peekContent() == videoId && t.contentIfNotHandled != null) {
                // A null adType or any other type shows nothing. The subscription is still
                // disposed below.
                when(adType) {
                    AdType.NATIVE_AD -> {
                        nativeAdContainer?.let {
                            FireworkAdService.setNativeAd(it, LayoutInflater.from(activity))
                        }
                    }
                    AdType.REWARDED_AD -> {
                        activity?.let {
                            FireworkAdService.displayRewardedAd(it)
                        }
                    }
                    else -> { }
                }
                // Ends the subscription after the first matching event, so the ad is shown at most
                // once per view.
                disposable?.dispose()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * The ad-destroy call follows adType, so a native fragment never destroys the rewarded ad.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        nativeAdContainer?.removeAllViews()
        when(adType) {
            AdType.NATIVE_AD -> FireworkAdService.destroyNativeAd()
            AdType.REWARDED_AD -> FireworkAdService.destroyRewardedAd()
            else -> { }
        }
        // Drops the inflated view so the fragment does not hold it while it has no view.
        rootView = null
        super.onDestroyView()
    }
}
