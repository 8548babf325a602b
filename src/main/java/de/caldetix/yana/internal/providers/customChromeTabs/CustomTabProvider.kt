package de.caldetix.yana.internal.providers.customChromeTabs

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Parcelable

import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabsIntent

import com.google.android.material.color.MaterialColors

import de.caldetix.yana.R
import de.caldetix.yana.android.broadcasts.ShareBroadcastReceiver
import de.caldetix.yana.browser.ActivityOpenMode
import de.caldetix.yana.browser.ICustomTabsBinder
import de.caldetix.yana.internal.services.customtabs.CustomTabsHelper
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.browser.intent.IIntentFlagsDecider
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.stream.ui.StreamActivity

import java.net.URI

/**
 * This provider responsible for providing custom chrome tabs flavour for
 * opening url. The provided custom tab includes related items shown at the
 * bottom bar and a share button at the toolbar
 *
 * @property context, reference for the context
 * @property customTabsBinder, binder required for creating intent
 * @property intentFlagsDecider, decide intent flags
 * @property eventsProvider, events provider to register article
 * @property sourceStream for tracking
 * @property streamType for tracking
 * @property stringSharedPayload for string based payload
 * @property sharePayload for share button
 * @property flags for intent if any
 * @property showTitle if true the chrome tabs title will be shown
 * @property cctProvider responsible for providing remote views for remote views for custom chrome
 * tabs
 * @property exploreStoryModel list of explore tag model
 * @property browser the browser the stream was navigated from
 * @property toolbarColor the toolbar color of chrome tabs
 */
class CustomTabProvider(
    private val context: IWrapper<Context>,
    private val customTabsBinder: ICustomTabsBinder,
    private val intentFlagsDecider: IIntentFlagsDecider,
    private val eventsProvider: ICustomTabsEventStreamProvider,
    private val flags: Int? = null
) : ICustomTabProvider {

    /**
     * These settings are read when openUri runs, so the setters must be called before openUri for
     * their values to apply.
     */
    private var showTitle = false
    private var sourceStream: String? = null
    private var streamType: String? = null
    private var sharePayload: Option<Parcelable> = Option.none()
    private var stringSharedPayload: Option<String> = Option.none()
    private var exploreStoryModel: Option<List<ExploreStoryModel>> = Option.none()
    private var browser: String? = null

    @ColorInt
    private var toolbarColor = Color.WHITE
    private val cctProvider: CctBottomViewsProvider = CctBottomViewsProvider()

    /**
     * The icon is decoded again on every access.
     */
    private val shareIcon: Bitmap
        get() = BitmapFactory.decodeResource(
            context.provide().resources, R.drawable.ic_share_black_24dp
        )

    /**
     * The string payload becomes the data URI and the parcelable becomes the "article" extra on
     * the same broadcast intent. Request code 0 with FLAG_UPDATE_CURRENT means a rebuild with the
     * same data URI replaces the earlier PendingIntent's extras.
     */
    private val shareIntent: PendingIntent
        get() {
            val actionIntent = Intent(
                context.provide(),
                ShareBroadcastReceiver::class.java
            )
            stringSharedPayload.ifSome {
                actionIntent.data = Uri.parse(it)
            }
            sharePayload.ifSome {
                actionIntent.putExtra("article", it)
            }
            return PendingIntent.getBroadcast(
                context.provide(),
                0,
                actionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

    @Suppress("TooGenericExceptionThrown")
    override fun openUri(uri: URI, referrer: String, openMode: ActivityOpenMode) {
        // Checked first, so nothing is registered or launched when custom tabs are unsupported.
        if (!customTabsBinder.isSupported) {
            throw UnsupportedOperationException("Custom Chrome Tabs are not supported.")
        }

        // Must run before buildIntent, which reads toolbarColor. Falls back to black when the
        // theme has no backgroundColor.
        setToolbarColor()
        val intent = buildIntent()
        // toASCIIString percent-encodes non-ASCII characters before the string is parsed into an
        // Android Uri.
        val uriForIntent = Uri.parse(uri.toASCIIString())
        setupIntent(uriForIntent, intent)
        // Constructor flags are added first, then the flags for the open mode. addFlags ORs them
        // together, so neither set removes the other.
        setupIntentFlags(intent, openMode)
        intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse(referrer))
        exploreStoryModel.ifSome {
            putRemoteViewsExtras(intent, it)
        }
        // Only a BrowsableArticle payload is registered, and it is registered before the tab
        // starts.
        getArticle()
            .ifSome { eventsProvider.registerArticle(it, sourceStream, streamType) }
        startCustomTabs(intent)
    }

    override fun setShowTitle(showTitle: Boolean) {
        this.showTitle = showTitle
    }

    override fun setSharePayload(sharePayload: Option<Parcelable>, sourceStream: String?, streamType: String?) {
        this.sharePayload = sharePayload
        this.sourceStream = sourceStream
        this.streamType = streamType
    }

    override fun setExploreStoryModel(exploreStoryModel: Option<List<ExploreStoryModel>>) {
        this.exploreStoryModel = exploreStoryModel
    }

    override fun setBrowser(browser: String) {
        this.browser = browser
    }

    private fun setToolbarColor() {
        toolbarColor = MaterialColors.getColor(
            context.provide(), R.attr.backgroundColor, Color.BLACK
        )
    }

    private fun startCustomTabs(intent: Intent) {
        // An Activity context launches for result with CHROME_TABS_REQUEST_CODE so the result
        // returns to it. Any other context uses startActivity.
        if (context.isInitialized()) {
            when (val ctx = context.provide()) {
                is Activity ->
                    ctx.startActivityForResult(intent, CHROME_TABS_REQUEST_CODE)
                else -> ctx.startActivity(intent)
            }
        }
    }

    private fun setupIntent(uri: Uri, intent: Intent) {
        // Pins the intent to the browser package chosen by CustomTabsHelper.
        intent.setPackage(CustomTabsHelper.getPackageNameToUse(context.provide()))
        intent.data = uri
    }

    private fun setupIntentFlags(intent: Intent, mode: ActivityOpenMode) {
        flags?.also { intent.addFlags(it) }
        val additionalFlag = intentFlagsDecider.getIntentFlags(mode)
        intent.addFlags(additionalFlag)
    }

    /**
     * The builder accepts a null session when the binder has none.
     */
    private fun buildIntent() =
        CustomTabsIntent.Builder(
            customTabsBinder.getSession().orNull()
        )
            .setToolbarColor(toolbarColor)
            .setShowTitle(showTitle)
            .setActionButton(
                shareIcon, context.provide().getString(R.string.share),
                shareIntent, true
            )
            .build()
            .intent

    private fun getArticle() =
        sharePayload.ofType(BrowsableArticle::class.java)

    /**
     * Remote views are attached only when the share payload is a BrowsableArticle. A browser that
     * was never set is passed as an empty string.
     */
    private fun putRemoteViewsExtras(intent: Intent, models: List<ExploreStoryModel>) =
        getArticle().ifSome {
            intent.putExtra(
                CustomTabsIntent.EXTRA_REMOTEVIEWS,
                cctProvider.getRemoteViews(
                    context.provide(), it, models, browser.orEmpty(),
                    StreamActivity::class.java
                )
            )
        }

    companion object {
        /**
         * Identifies the custom tab's result when it returns to the launching Activity.
         */
        private const val CHROME_TABS_REQUEST_CODE = 1000
    }
}
