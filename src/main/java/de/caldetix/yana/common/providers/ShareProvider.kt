package de.caldetix.yana.common.providers

import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.ResolveInfo

import de.caldetix.yana.R
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventAttributesFactory
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.common.providers.interfaces.IShareProvider

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Shares article titles and urls through the system chooser. The text always waits for the Twitter
 * account name, and each app that can handle it is listed with its own label and icon.
 */
class ShareProvider @Inject constructor(
        private val context: Context,
        private val resourceProvider: IResourceProvider,
        private val eventsAnalytics: IEventsAnalytics,
        private val eventAttributesFactory: IEventAttributesFactory,
        private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider,
        private val twitterHandleProvider: ITwitterHandleProvider
) : IShareProvider {

    /**
     * Shares a browsable article; an article (not a link) is also reported, with the sheet it was
     * shared from.
     * @param article The browsable article.
     * @param sourceSheet The string that specifies the source of the action.
     * @param isArticle Whether the shared item is an article.
     */
    override fun share(article: BrowsableArticle, sourceSheet: String, isArticle: Boolean) = Completable
            .fromAction {
                // This runs on the thread that subscribes to the Completable, so the caller must
                // subscribe off the main thread.
                Preconditions.assertWorkerThread()
                if (isArticle) {
                    // The event is tagged before the send intent is built, so it is recorded even
                    // if that build later fails.
                    eventsAnalytics.tagEvent(getShareEvent(article, sourceSheet))
                }
            }.andThen(getSendIntent(article.title, article.url.orEmpty()))
            .map(this::doShare)
            .ignoreElement()

    /**
     * Shares a text with a subject.
     * @param subject The subject; an empty one adds none.
     * @param text The text, e.g. an url.
     */
    override fun share(subject: String, text: String) {
        // The doShare overload reached here calls blockingGet on the Twitter handle, so it must
        // not run on the main thread.
        Preconditions.assertWorkerThread()
        doShare(subject, text)
    }

    /**
     * Shares data, e.g. a link, under a title.
     */
    override fun shareData(data: String, title: String) {
        Preconditions.assertWorkerThread()
        doShare(title, data)
    }

    /**
     * Creates the shared content event for a browsable article.
     * @param article The browsable article.
     * @param from The string that specifies the source of the action.
     * @returns The event.
     */
    private fun getShareEvent(article: BrowsableArticle, from: String) =
            eventAttributesFactory.browsableArticleEventAttributes(article)
                    .run { getShareEvent(this, from) }

    /**
     * The attributes are copied before "From" is added, so the caller's map is unchanged. A "From"
     * key already present in the attributes is overwritten.
     */
    private fun getShareEvent(
            attributes: Map<String, Any?>,
            from: String
    ) = AnalyticsEvent(
            "Shared Content",
            getShareEventExtras(attributes, from))

    /**
     * Creates special extra properties for the shared content event.
     * @param articleExtras The article extras that should be reused.
     * @param from The string that specifies the source of the action.
     * @returns The mapped properties of the given article extras including the source property.
     */
    private fun getShareEventExtras(
            articleExtras: Map<String, Any?>,
            from: String
    ) = articleExtras.toMutableMap().also { extras -> extras["From"] = from }

    /**
     * Shares a title and url as a share intent using the default sharing section of the system.
     * Blocks until the send intent is created.
     * @param title The title that should be shared.
     * @param url The url that should be shared.
     */
    private fun doShare(
            title: String,
            url: String
    ) = context.startActivity(getChooserIntent(getSendIntent(title, url).blockingGet()))

    /**
     * Shares an intent with the default sharing section of the system.
     * @param sendIntent The send intent that should be shared.
     */
    private fun doShare(sendIntent: Intent) =
            context.startActivity(getChooserIntent(sendIntent))

    /**
     * Creates a chooser intent from a simple send intent.
     * @param sendIntent The send intent which should be used.
     * @return Returns the created intent.
     */
    private fun getChooserIntent(sendIntent: Intent) =
            getChooserIntent(
                    sendIntent,
                    getLabeledIntents(sendIntent),
                    resourceProvider.getString(R.string.share))

    /**
     * Creates a share intent from the given title and url.
     * @param title The title that should be shared.
     * @param url The url that should be shared.
     * @return The created share intent.
     */
    private fun getSendIntent(
            title: String,
            url: String
    ) = getShareText(title, url)
            .map { shareMessage -> createSendIntent(shareMessage, title) }

    /**
     * A plain text intent whose EXTRA_TEXT is the composed message, not the raw url.
     */
    private fun createSendIntent(
            shareMessage: String,
            title: String
    ) = Intent()
            .setAction(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, shareMessage)
            .setType("text/plain")
            .also { sendIntent ->
                when {
                    // The subject is only set for a non-empty title, so a bare url share has no
                    // subject.
                    title.isNotEmpty() -> {
                        sendIntent.putExtra(
                                Intent.EXTRA_SUBJECT,
                                resourceProvider
                                        .getString(R.string.share_subject, title))
                    }
                }
            }

    /**
     * Creates a list of labeled intents from all intents that are responsible to handle the share intent.
     * @return Returns the created list of labeled intents.
     */
    private fun getLabeledIntents(sendIntent: Intent) =
            getIntentActivities(sendIntent)
                    .map { info -> getShareLabeledIntent(sendIntent, info) }

    /**
     * Gets all activities that can handle the given intent.
     * @return Returns the resolution list.
     */
    private fun getIntentActivities(sendIntent: Intent) =
            context.packageManager.queryIntentActivities(sendIntent, 0)

    /**
     * Creates a labeled intent from a specific initially send intent and a resolve info.
     * @param sendIntent The intent which should be handled.
     * @param info The resolve info of an intent.
     * @return Returns the labeled intent.
     */
    private fun getShareLabeledIntent(
            sendIntent: Intent,
            info: ResolveInfo
    ) = LabeledIntent(
            Intent(sendIntent).setClassName(info.activityInfo.packageName, info.activityInfo.name),
            info.activityInfo.packageName,
            info.loadLabel(context.packageManager),
            info.icon)

    /**
     * Creates a chooser intent from an labeled intents list and an intent.
     * @param intent The initially send intent which should be handled by a list of activities of the labeled
     * intents list.
     * @param intentList The labeled intents which can handle the given initially send intent.
     * @param title The title of the chooser.
     * @return Returns the created chooser intent.
     */
    private fun getChooserIntent(
            intent: Intent,
            intentList: List<LabeledIntent>,
            title: CharSequence
    ) = Intent.createChooser(intent, title)
            .apply {
                // Each entry wraps a copy of the send intent aimed at one resolved app, labelled
                // with that app's name and icon. If nothing resolves, the array is empty.
                putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        intentList.toTypedArray())

                // The chooser is started from the application context, which needs the new-task
                // flag below API 24 and again from API 28 on; on 24 to 27 the chooser keeps
                // whatever flags createChooser gave it.
                if (!deviceCapabilitiesProvider.isSdkVersionEqualOrHigherThanNougat24() ||
                        deviceCapabilitiesProvider.isSdkVersionEqualOrHigherThanPie28()) {
                    // This assignment replaces every flag on the chooser intent; it does not add
                    // to them.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }

    /**
     * Gets the share text composed from the title, the url and the twitter user name.
     * @param title The title that should be shared.
     * @param url The url that should be shared.
     * @return Returns the composed share text as a single.
     */
    private fun getShareText(
            title: String,
            url: String
    ) = twitterHandleProvider.twitterAccountName
            .map { userName -> getShareText(title, url, userName) }

    /**
     * Gets the share text composed from the title, the url and the twitter user name.
     * @param title The title that should be shared.
     * @param url The url that should be shared.
     * @param userName The screen name of the user.
     * @return The composed share text.
     */
    private fun getShareText(
            title: String,
            url: String,
            userName: String
    ) = ShareMessageBuilder(resourceProvider, userName, url)
            .title(title)
            .build()
}
