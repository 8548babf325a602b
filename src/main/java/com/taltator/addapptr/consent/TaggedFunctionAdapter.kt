/*
 * Packs many unrelated callbacks into one Function1 class. The integer tag picks a branch in
 * invoke, and that branch casts the two captured values and the single invoke argument to the
 * types it expects. Some branches forward to a static helper of another class. Others change state
 * held by a captured object, or build and return a new object such as a view or another adapter.
 * Instances share no state, and each keeps its tag and captures for its lifetime, so callers must
 * build it with the tag whose casts match what they pass.
 */
package com.taltator.addapptr.consent

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.bookmarks.BookmarkItemContent
import app.bookmarks.BookmarksUiState
import com.braze.BrazeUser
import com.braze.location.GooglePlayLocationUtils
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.taltator.addapptr.BannerCache
import com.taltator.addapptr.BannerPlacementLayout
import com.taltator.addapptr.internal.module.debugscreen.test.AATKitDebugShakePlacementsDialog
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.AATKitDebugShakeAdapter
import com.ogury.ad.OguryRewardedAd
import com.ogury.ad.OguryRewardedAdListener
import com.ogury.ad.internal.d4_2
import com.ogury.ad.internal.g8_2
import com.ogury.ad.internal.s6_2
import com.ogury.ad.internal.v_2
import com.ogury.ad.internal.x2_2
import com.ogury.ad.internal.z7_2
import com.ogury.ad.internal.e_2
import com.lorrefen.cmplibrary.creation.SpCmpBuilder
import com.lorrefen.cmplibrary.creation.SpConfigDataBuilder
import com.lorrefen.cmplibrary.data.network.util.CampaignType
import com.lorrefen.cmplibrary.model.CampaignsEnv
import com.lorrefen.cmplibrary.model.MessageLanguage
import consent.TopNewsUiState
import de.caldetix.yana.UpdayApplication
import app.dispatch2.MultiFunction
import app.compose.DisposableAction
import app.feature.error.IndexedItemLambda
import app.feature.error.ItemContentLambda
import lambdas.ComposableLambdaImpl
import launcher.PermissionLauncher
import layout.FlexTaggedAdapter
import lazylist.LazyListBuilder
import navigation.AdSession2
import navigation.ContinuationState
import navigation.NavController
import navigation.NavGraph
import navigation.NavOptionsBuilder
import app.notifications.NotificationPermissionController
import okhttp3.internal.cache.DiskLruCache
import sequences.SequentialExecutor
import state.MutableState
import state.StateOwner
import support.SupportObserver
import support.SupportResult
import app.util.ViewUtils2
import viewer.ZoomableView
import app.ui2.WebSocketMessage
import io.ktor.utils.io.z_2
import java.io.IOException

/**
 * Single [Function1] that runs one of several captured lambdas, chosen by [tag],
 * with [firstArg] and [secondArg] as the captured values.
 */
class TaggedFunctionAdapter(
    val tag: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function1<Any?, Any?> {

    /**
     * Secondary form for tag 17 stores the activity as firstArg and the ad as secondArg; branch 17
     * reads them back in swapped order, so s6_2.a receives the ad first and the activity second.
     */
    constructor(ad: s6_2, activity: Activity) : this(
        tag = 17,
        firstArg = activity,
        secondArg = ad,
    )

    /**
     * Every branch casts with as, so a capture or input of the wrong type throws
     * ClassCastException when invoked, not when constructed. Tags 0 to 25 have their own branches,
     * and every other value, negatives included, runs the else branch. Branches that only cause
     * effects return Unit.
     */
    override fun invoke(input: Any?): Any? = when (tag) {
        // Forwarding branches like this one pass the two captures and the cast input straight to a
        // static helper and return whatever it returns.
        0 -> CMPSourcePoint.b(
            firstArg as Activity,
            secondArg as CMPSourcePoint,
            input as SpCmpBuilder,
        )
        1 -> {
            // A null first lambda is skipped, but second is non-null and always runs after first,
            // so it sees any state that first changed.
            val first = firstArg as ((Any?) -> Any?)?
            val second = secondArg as ((Any?) -> Any?)
            if (first != null) {
                first(input)
            }
            second(input)
            Unit
        }
        2 -> {
            val banner = firstArg as BannerCache?
            val bannerContainer = secondArg as MutableState<BannerPlacementLayout?>
            // If the cache is null or consume yields null, the state becomes null and the returned
            // FrameLayout stays empty.
            val nativeAdHolder = FrameLayout(input as Context)
            // The state is written before the view is attached, so it holds the same layout that
            // ends up inside the holder.
            bannerContainer.value = banner?.consume()
            bannerContainer.value?.let { nativeAdHolder.addView(it) }
            nativeAdHolder
        }
        3 -> BrazeInAppMessageManager.k(
            firstArg as BrazeInAppMessageManager,
            secondArg as String,
            input as IInAppMessage,
        )
        4 -> {
            val graphRoute = firstArg as ContinuationState
            val animatedNavController = secondArg as NavController
            val destinations = animatedNavController.graphState
            val optionsBuilder = input as NavOptionsBuilder

            // Zero enter and exit animations make this navigation switch without a transition.
            optionsBuilder.anim.apply {
                this.enter = 0
                this.exit = 0
            }

            if (graphRoute is NavGraph) {
                // Only pop back when the current destination's parent is not part of the route's hierarchy.
                var inHierarchy = false
                for (destination in ViewUtils2.collectAsFlow(graphRoute)) {
                    // The current destination is read again on each pass, and its parent is
                    // compared with every collected entry; a null current destination gives a null
                    // parent, which matches no non-null entry.
                    val current: ContinuationState? = destinations.currentDestination()
                    if (destination == current?.parent) {
                        inHierarchy = true
                        break
                    }
                }

                if (!inHierarchy) {
                    // The pop target is the last element produced by iterating from the root graph
                    // with MultiFunction(23), cast to ContinuationState, and its destination id
                    // becomes popUpToId.
                    optionsBuilder.popUpToId =
                        (SequentialExecutor.lastOf(
                            SequentialExecutor.iterateFrom(MultiFunction(23), destinations.rootGraph()),
                        ) as ContinuationState).destinationInfo.id
                    optionsBuilder.launchSingleTop = false
                    val popUpTo = AdSession2()
                    popUpTo.restoreState = true
                    // launchSingleTop is first cleared, then replaced by whatever the fresh
                    // AdSession2 holds, while restoreState ends up true because it was set just
                    // above.
                    optionsBuilder.launchSingleTop = popUpTo.launchSingleTop
                    optionsBuilder.restoreState = popUpTo.restoreState
                }
            }
            Unit
        }
        // Tag 5 ignores input and returns a new FlexTaggedAdapter with tag 3 over the two
        // captures.
        5 -> FlexTaggedAdapter(
            3,
            firstArg as StateOwner,
            secondArg as SupportObserver,
        )
        6 -> {
            val controller = firstArg as NavController
            val lifecycleOwner = secondArg as androidx.lifecycle.w_2
            val observer = controller.graphState.lifecycleObserver
            // The observer is removed from the previous lifecycle before the new owner is stored,
            // and the safe calls skip removal when there was no previous owner; passing the
            // current owner again changes nothing, which avoids adding the observer twice.
            if (lifecycleOwner != controller.graphState.lifecycleOwner) {
                controller.graphState.lifecycleOwner?.lifecycle?.c(observer)
                controller.graphState.lifecycleOwner = lifecycleOwner
                lifecycleOwner.lifecycle.a(observer)
            }
            // A new SupportResult is returned on every call, whether or not the owner changed.
            SupportResult()
        }
        7 -> AATKitDebugShakePlacementsDialog.f(
            firstArg as AATKitDebugShakeAdapter,
            secondArg as AATKitDebugShakePlacementsDialog,
            input as Int,
        )
        8 -> {
            val screenState = firstArg as BookmarksUiState
            val onNavigateToArticle = secondArg as ZoomableView
            val lazyColumn = input as LazyListBuilder
            // Item count and both item lambdas use the same bookmarkedArticlesResults list, so the
            // count always matches the list the lambdas index into.
            lazyColumn.items(
                screenState.bookmarkedArticlesResults.size,
                IndexedItemLambda(screenState.bookmarkedArticlesResults, 1),
                ComposableLambdaImpl(
                    -1091073711,
                    ItemContentLambda(screenState.bookmarkedArticlesResults, 1),
                    true,
                ),
            )
            // The single extra item is added after all bookmark items and gets both the whole
            // screen state and the navigation capture.
            LazyListBuilder.item(
                lazyColumn,
                ComposableLambdaImpl(
                    -1516478476,
                    BookmarkItemContent(screenState, onNavigateToArticle, 0),
                    true,
                ),
            )
            Unit
        }
        9 -> {
            val controller = firstArg as NotificationPermissionController
            val returnMessage = secondArg as ((Any?) -> Any?)
            val queueOfLastResort = input as Boolean
            // Status is refreshed before the callback runs, so returnMessage observes the current
            // permission result; it receives the Boolean input unchanged.
            controller.status.value = controller.checkPermissionStatus()
            returnMessage(queueOfLastResort)
            Unit
        }
        10 -> {
            val controller = firstArg as NotificationPermissionController
            val host = secondArg as PermissionLauncher
            // Stores the launcher on the controller and returns a DisposableAction built with tag
            // 11 around the controller.
            controller.launcher = host
            DisposableAction(controller, 11)
        }
        11 -> {
            val lifecycle = firstArg as Lifecycle
            val observer = secondArg as androidx.lifecycle.u_2
            // The observer is added here, and the returned FlexTaggedAdapter keeps both lifecycle
            // and observer with tag 6.
            lifecycle.a(observer)
            FlexTaggedAdapter(6, lifecycle, observer)
        }
        12 -> DiskLruCache.Editor.a(
            firstArg as DiskLruCache,
            secondArg as DiskLruCache.Editor,
            input as IOException,
        )
        13 -> OguryRewardedAd.a(
            firstArg as OguryRewardedAdListener,
            secondArg as OguryRewardedAd,
            input as g8_2,
        )
        14 -> com.ogury.ad.common.a_2.a(
            firstArg as com.ogury.ad.common.a_2,
            secondArg as Context,
            input as z7_2,
        )
        15 -> com.ogury.ad.common.a_2.a(
            firstArg as com.ogury.ad.common.a_2,
            secondArg as v_2,
            input as Throwable,
        )
        16 -> d4_2.a(
            firstArg as d4_2,
            secondArg as List<*>,
            input as Throwable,
        )
        17 -> s6_2.a(
            secondArg as s6_2,
            firstArg as Activity,
            input as z7_2.e_2,
        )
        18 -> x2_2.a(
            firstArg as x2_2,
            secondArg as View,
            input as e_2,
        )
        19 -> {
            val topNews = firstArg as UpdayApplication
            val ui = secondArg as TopNewsUiState
            val campaign = input as SpConfigDataBuilder
            // locales[0] is the first preferred locale, and Locale.language gives only the
            // language subtag: a German (Austria) locale yields "de", which selects GERMAN, while
            // "en" is not listed and reaches else, giving ENGLISH.
            val userLang = topNews.applicationContext
                .resources
                .configuration
                .locales[0]
                .language
            // Account and property ids come from the captured ui state, while the locale comes
            // from the captured application; all settings are applied to the builder passed as
            // input.
            campaign.setAccountId(ui.accountId)
            campaign.setPropertyId(ui.propertyId)
            campaign.setPropertyName("YOUR_PROPERTY_NAME")
            campaign.setMessLanguage(
                when (userLang) {
                    "bg", "bg-BG" -> MessageLanguage.BULGARIAN
                    "cs", "cs-CZ" -> MessageLanguage.CZECH
                    "da", "da-DK" -> MessageLanguage.DANISH
                    "de", "de-AT", "de-CH" -> MessageLanguage.GERMAN
                    "el", "el-CY", "el-GR" -> MessageLanguage.GREEK
                    "en-IE", "en-MT", "en-US" -> MessageLanguage.ENGLISH
                    "fi", "fi-FI" -> MessageLanguage.FINNISH
                    "fr", "fr-BE", "fr-LU" -> MessageLanguage.FRENCH
                    "hu", "hu-HU" -> MessageLanguage.HUNGARIAN
                    "hr", "hbs-HR" -> MessageLanguage.CROATIAN
                    "bs", "sr", "mk", "sq", "hbs-BA", "hbs-ME", "hbs-RS", "mkd-MK", "sq-AL", "sq-XK" -> MessageLanguage.SERBIAN_LATIN
                    "it" -> MessageLanguage.ITALIAN
                    "lv", "lv-LV" -> MessageLanguage.LATVIAN
                    "lt", "lt-LT" -> MessageLanguage.LITHUANIAN
                    "nb", "no", "nb-NO" -> MessageLanguage.NORWEGIAN
                    "nl", "nl-BE" -> MessageLanguage.DUTCH
                    "pl" -> MessageLanguage.POLISH
                    "pt", "pt-PT" -> MessageLanguage.PORTUGUESE_PORTUGAL
                    "ro", "ro-MD", "ro-RO" -> MessageLanguage.ROMANIAN
                    "et", "est-EE" -> MessageLanguage.ESTONIAN
                    "sl", "slv-SI" -> MessageLanguage.SLOVENIAN
                    "es" -> MessageLanguage.SPANISH
                    "sk", "sk-SK" -> MessageLanguage.SLOVAK
                    "sv", "sv-SE" -> MessageLanguage.SWEDISH
                    "uk" -> MessageLanguage.ENGLISH
                    else -> MessageLanguage.ENGLISH
                },
            )
            campaign.setCampaignsEnv(CampaignsEnv.PUBLIC)
            // Only the GDPR campaign is added to the builder here.
            campaign.unaryPlus(CampaignType.GDPR)
            campaign.setMessageTimeout(10_000L)
            Unit
        }
        20 -> UserJavascriptInterfaceBase.F(
            firstArg as String,
            secondArg as Int,
            input as BrazeUser,
        )
        21 -> UserJavascriptInterfaceBase.v(
            firstArg as String,
            secondArg as Array<String>,
            input as BrazeUser,
        )
        22 -> {
            val pingFrequency = firstArg as WebSocketMessage
            val pingRunnable = secondArg as net.pubnative.lite.sdk.viewability.a_2
            // Handler.removeCallbacks drops only pending posts of this exact runnable; a run
            // already in progress is not stopped.
            pingFrequency.handler.removeCallbacks(pingRunnable)
            Unit
        }
        23 -> GooglePlayLocationUtils.i(
            firstArg as Context,
            secondArg as PendingIntent,
            input as List<*>,
        )
        // secondArg is passed without a cast, so a value of any type, including null, reaches the
        // step.
        24 -> SetCustomUserAttributeStep.a(
            firstArg as StepData,
            secondArg,
            input as BrazeUser,
        )
        25 -> {
            val httpEntity = firstArg as io.ktor.utils.io.w_2
            val fundingSources = secondArg as io.ktor.utils.io.k_2
            val e = input as Throwable?
            if (e != null) {
                z_2.c(httpEntity, e)
                z_2.c(fundingSources, e)
            }
            Unit
        }
        else -> {
            val httpEntity = firstArg as io.ktor.utils.io.k_2
            val fundingSources = secondArg as io.ktor.utils.io.k_2
            val e = input as Throwable?
            if (e != null) {
                httpEntity.a(e)
                fundingSources.a(e)
            }
            Unit
        }
    }
}
