/*
 * Builds the "About this ad" badge for a rewarded VAST ad: an ImageViewHolder wrapped in a
 * FrameLayout that sits in the bottom-right corner. createContentInfoView sets up the holder from
 * IconConfig when it has a non-empty url, and otherwise builds a default holder with no click url.
 * In both cases the activity becomes the content-info listener. Instances of the class hold an
 * optional text and two flags, and can be serialized.
 */
package adcontext

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calsavex.ads.ads.f_2
import com.melnoto.sdk.R
import com.melnoto.sdk.internal.vast.rewarded.activity.VastRewardedActivity
import contentinfo.ImageViewHolder
import java.io.Serializable

class AdContentInfo(val text: String?) : Serializable {
    /**
     * tracked and clickable both start false, and nothing in this file changes them.
     */
    var tracked = false
    var clickable = false

    companion object {
        @JvmStatic
        fun createContentInfoView(
            adHost: VastRewardedActivity,
            iconConfig: IconConfig?,
            activity: VastRewardedActivity?
        ): FrameLayout {
            var iconView: ImageViewHolder? = null
            // A custom icon is built only when iconConfig is non-null and its url is non-empty;
            // otherwise iconView stays null and the default branch below runs.
            if (iconConfig != null && !TextUtils.isEmpty(iconConfig.url)) {
                iconView = ImageViewHolder(adHost)
                iconView.setIconId(R.id.rtbsdk_ic_context_icon_custom)
                iconView.setIconUrl(iconConfig.url)
                iconView.setIconClickUrl(iconConfig.clickUrl)
                iconView.setIconClickTrackers(iconConfig.trackers)
                if (TextUtils.isEmpty("")) {
                    iconView.setContextText(
                        "About this ad"
                    )
                } else {
                    iconView.setContextText("")
                }
                // If either dimension is -1, setDpDimensions is skipped and the holder keeps its
                // own size.
                if (iconConfig.width != -1 && iconConfig.height != -1) {
                    iconView.setDpDimensions(iconConfig)
                }
                iconView.setContentInfoListener(activity)
                iconView.setOnClickListener(f_2(4))
            }
            if (iconView == null) {
                iconView = ImageViewHolder(adHost)
                iconView.setIconClickUrl(null)
                iconView.setContextText("About this ad")
                iconView.setContentInfoListener(activity)
                iconView.setOnClickListener(f_2(3))
            }

            val container = FrameLayout(adHost)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The gravity only takes effect once the container is added to a FrameLayout parent.
            params.gravity = Gravity.BOTTOM or Gravity.RIGHT
            val aboutThisAd = adHost.resources.getString(R.string.rtbsdk_content_info_icon)
            // Gives a description such as "<localized label> - bottom right".
            container.contentDescription = "$aboutThisAd - bottom right"
            container.layoutParams = params
            container.addView(iconView)

            return container
        }
    }
}
