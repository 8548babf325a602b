/*
 * Builds a debug settings screen as a RecyclerView list of text, toggle, slider and headline rows,
 * each made through ISettingsDataFactory and tagged with the ordinal of its Keys constant. Static
 * rows are built once in onViewCreated. Rows that depend on streams are added by RxJava
 * subscriptions started in onResume and cleared in onPause: ad frequencies, the first ad result,
 * the ad server, and the server-specific ad unit and size rows. Toggles and sliders write straight
 * into the injected preference providers, while text rows share their summary, open an input
 * dialog or send test push messages. Test pushes flow through PublishSubjects into
 * CmsGcmInteractor.handleGcmMessage, and a fetched article is first turned into JSON with Moshi.
 */
package de.caldetix.yana.fragments.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds
import com.squareup.moshi.Moshi
import de.caldetix.yana.IDevPreferenceProvider
import de.caldetix.yana.R
import de.caldetix.yana.activities.DebugActivity
import de.caldetix.yana.ads.IAdSizeInteractor
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor
import de.caldetix.yana.common.interactors.CmsGcmInteractor
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider
import de.caldetix.yana.common.models.DataModelUtils
import de.caldetix.yana.common.models.SliderRange
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.common.ui.settings.SettingsData.Type.HEADLINE
import de.caldetix.yana.common.ui.settings.SettingsData.Type.SLIDER
import de.caldetix.yana.common.ui.settings.SettingsData.Type.TEXT
import de.caldetix.yana.common.ui.settings.SettingsData.Type.TOGGLE
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.injection.UpdayInjection
import de.caldetix.yana.internal.advertisement.IAdvertisementServerInteractor.Servers
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.debug.IDebug
import de.caldetix.yana.internal.models.BundleImmutable
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage.MYNEWS
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage.TOPNEWS
import de.caldetix.yana.internal.providers.IContextProvider
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.ui.adapters.SettingsAdapter
import de.caldetix.yana.internal.ui.settings.ISettingsDataFactory
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase
import de.caldetix.yana.internal.utils.Functional
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.lookandfeel.IActionbarProvider
import de.caldetix.yana.network.api.json.GcmArticle
import de.caldetix.yana.remoteconfig.IGetAllRemoteConfigUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.uikit.extension.gone
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import okio.buffer
import okio.source
import timber.log.Timber
import java.io.IOException
import java.nio.charset.Charset
import java.util.EnumMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Needs injection in onCreate before anything else runs. It also needs the adapter from
 * onViewCreated before onResume binds the streams, because the stream subscribers add rows to that
 * adapter.
 */
class DebugSettingsFragment : Fragment() {
    @Inject
    lateinit var fetchArticleUseCase: IFetchArticleUseCase

    @Inject
    internal lateinit var remoteConfig: IRemoteConfigService

    @Inject
    internal lateinit var debugService: IDebug

    @Inject
    internal lateinit var gcmInteractor: CmsGcmInteractor

    @Inject
    internal lateinit var preferences: IPreferenceProvider

    @Inject
    internal lateinit var contextProvider: IContextProvider

    @Inject
    internal lateinit var actionbar: IActionbarProvider

    @Inject
    internal lateinit var resources: IResourceProvider

    @Inject
    internal lateinit var navigationProvider: INavigationProvider

    @Inject
    internal lateinit var schedulers: ISchedulers

    @Inject
    lateinit var moshi: Moshi

    @Inject
    internal lateinit var getAllRemoteConfigUseCase: IGetAllRemoteConfigUseCase

    @Inject
    internal lateinit var settingsFactory: ISettingsDataFactory

    @Inject
    internal lateinit var specialCardPositionProvider: ISpecialCardPositionProvider

    /**
     * Keyed by home page. The DFP ad unit rows and the DFP debugger look up TOPNEWS and MYNEWS
     * with !!, so both keys must be bound.
     */
    @Inject
    internal lateinit var dfpParams: Map<HomePage, @JvmSuppressWildcards IDfpParametersInteractor>

    @Inject
    internal lateinit var dfpAdSizeInteractor: IAdSizeInteractor

    @Inject
    internal lateinit var dataModel: IDataModel

    @Inject
    internal lateinit var devPreferences: IDevPreferenceProvider

    /**
     * Created in onViewCreated. Every static and delayed row ends up here, and
     * clearAdServerSpecificSettings removes rows from it by Keys ordinal.
     */
    private lateinit var adapter: SettingsAdapter
    /**
     * Rebuilt from scratch by createSettingsData and handed to the adapter in one addAll call. The
     * initial capacity of 10 is only a sizing hint.
     */
    private val settings = ArrayList<SettingsData<*>>(10)

    /**
     * Carries a ready push payload string, which onBind forwards under the "breaking_news" bundle
     * key. Values emitted while the fragment is paused have no subscriber and are dropped.
     */
    private val sendPushProxy = PublishSubject.create<String>()
    /**
     * Works like sendPushProxy, but onBind forwards its payloads under a different bundle key.
     */
    private val sendSamsungPushProxy = PublishSubject.create<String>()
    /**
     * Each emission makes both DFP ad unit rows re-read their parameters and emit fresh rows. It
     * is internal, so code outside this class can signal a change.
     */
    internal val dfpAdUnitChanged = PublishSubject.create<Unit>()
    /**
     * Each emission makes the ad size row re-read its sizes string from IAdSizeInteractor and emit
     * a new row.
     */
    internal val adSizesChanged = PublishSubject.create<Unit>()

    /**
     * A BehaviorSubject, so the latest server name from getAdvertisementServer still reaches
     * createAdServerSpecificSettings. That matters because that stream is subscribed after it in
     * onBind, and again after every resume.
     */
    private val modifyAdServerBasedSettings = BehaviorSubject.create<String>()

    /**
     * Article ids entered in the dialog. onBind fetches the article, converts it to JSON and feeds
     * the result into sendPushProxy.
     */
    private val fetchArticleForBreakingNews = PublishSubject.create<String>()

    /**
     * Cleared on pause so it can be refilled on resume; it is disposed only in onDestroy.
     */
    private val subscription = CompositeDisposable()
    /**
     * Read from the data model once, on first use. A later change of user is not reflected for the
     * life of this fragment instance.
     */
    private val userId by lazy {
        DataModelUtils.value(dataModel.user).id
    }
    /**
     * Like userId, this is evaluated once. A missing token falls back to the orDefault value.
     */
    private val gcmId by lazy {
        DataModelUtils.value(dataModel.user).googleInstanceIdGcmToken.orDefault { "" }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.settings_fragment, container, false)

    /**
     * Injection runs here, before onViewCreated reads settingsFactory, resources and the
     * preference providers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInject(savedInstanceState)
    }

    /**
     * Subscriptions start on each resume rather than once in onCreate. They add rows to the
     * adapter created in onViewCreated, and they must stop while the screen is paused.
     */
    override fun onResume() {
        super.onResume()
        onBind(subscription)
    }

    /**
     * clear, not dispose, keeps the CompositeDisposable usable for the next onResume.
     */
    override fun onPause() {
        subscription.clear()
        super.onPause()
    }

    private fun onInject(savedInstanceState: Bundle?) {
        UpdayInjection.inject(this, savedInstanceState)
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it later, so this must happen only
     * at the end of the lifecycle.
     */
    override fun onDestroy() {
        subscription.dispose()
        super.onDestroy()
    }

    /**
     * Wires every subject and delayed row source into the given container. An error reaching a
     * chain's subscriber ends that chain until the next onResume subscribes it again.
     */
    private fun onBind(disposable: CompositeDisposable) {
        // This subscriptions need to be explicitly disposed.
        disposable += sendPushProxy
            .observeOn(schedulers.ui)
            .doOnNext {
                // Shown on the UI thread because Toast needs it. The switchMap below then runs on
                // the computation scheduler and drops handling of an earlier push if a newer one
                // arrives first.
                showToast("If notification is shown, it means BRK was sent. After parsing BRK, we refresh Top News so most likely BRK will not be visible in the stream.")
            }
            .observeOn(schedulers.computation)
            .switchMap { gcmInteractor.handleGcmMessage(createBundle("breaking_news", it)) }
            .subscribe(Functional::ignore, { Timber.e(it, "Cannot handle breaking news push notification.") })

        // Only the bundle key differs from the chain above. Here the payload is a raw resource
        // template filled with the current time.
        disposable += sendSamsungPushProxy
            .observeOn(schedulers.ui)
            .doOnNext {
                showToast("Test Samsung Breaking News Event generated")
            }
            .observeOn(schedulers.computation)
            .switchMap {
                gcmInteractor.handleGcmMessage(
                    createBundle("samsung_breaking_news", it)
                )
            }
            .subscribe(Functional::ignore, { Timber.e(it, "Cannot handle Samsung Breaking News push notification.") })

        // Each delayed source goes through createDelayedSettings, which adds every emitted row to
        // the adapter on the UI thread.
        disposable += createDelayedSettings(getStreamAdFrequenciesOnce())
        disposable += createDelayedSettings(getAdResultOnce())
        disposable += createDelayedSettings(getAdvertisementServer())
        // Subscribed after getAdvertisementServer, which pushes server names into
        // modifyAdServerBasedSettings. The BehaviorSubject replays the latest name, so this
        // subscription still receives it.
        disposable += createDelayedSettings(createAdServerSpecificSettings())

        // flatMap lets several fetches run at once. Each resulting JSON is sent through
        // sendPushProxy, so it reaches handleGcmMessage under the "breaking_news" key just like
        // the archived push.
        disposable += fetchArticleForBreakingNews
            .flatMap {
                // The article is looked up with the TOP_NEWS stream type.
                fetchArticleUseCase(it, StreamType.TOP_NEWS).toObservable()
            }
            .map(::toCmsGsm)
            .map(::cmsGsmToJson)
            .subscribe(
                {
                    sendPushProxy.onNext(it)
                },
                {
                    // Reached when the fetch, the mapping or the JSON step fails; this toast is
                    // the only feedback the user gets.
                    showToast("Can't send article")
                }
            )
    }

    /**
     * For each server name, first removes the four server-specific rows and then adds the rows for
     * that server, so a server switch starts from none of those rows.
     */
    private fun createAdServerSpecificSettings(): Observable<SettingsData<*>> {
        return modifyAdServerBasedSettings
            .doOnNext { clearAdServerSpecificSettings() }
            .flatMap { getSettingsForServer(it) }
    }

    /**
     * Only Servers.DFP has rows. Any other name maps to Observable.never, which adds nothing and
     * never completes, so after the clear step no server-specific rows are shown.
     */
    private fun getSettingsForServer(serverName: String): Observable<SettingsData<*>> {
        return when (serverName) {
            Servers.DFP.serverName -> Observable.merge(
                getTopNewsDfpAdUnit(),
                getMyNewsDfpAdUnit(),
                adSizes(Keys.AD_SIZES_DFP, dfpAdSizeInteractor, { devPreferences.setDfpAdSizes(it) }),
                getDfpDebugger()
            )
            else -> Observable.never()
        }
    }

    /**
     * Removal goes by Keys ordinal, the same value each row was created with, so this list must
     * match the keys produced in getSettingsForServer.
     */
    private fun clearAdServerSpecificSettings() {
        for (key in listOf(
            Keys.AD_DFP_AD_UNIT_TOP_NEWS,
            Keys.AD_DFP_AD_UNIT_MY_NEWS,
            Keys.AD_SIZES_DFP,
            Keys.AD_DFP_DEBUG
        )) {
            adapter.remove(key.ordinal)
        }
    }

    /**
     * Does nothing when the fragment has no host activity. The input field is prefilled with the
     * current value. On save, the trimmed text goes to action, a restart toast is shown and the
     * dialog closes. For example, "  abc " is passed as "abc".
     */
    @SuppressLint("SetTextI18n")
    internal fun showInputDialog(title: String, input: String, action: (String) -> Unit) {
        activity?.let { hostActivity ->
            val dialog = AppCompatDialog(hostActivity)
            dialog.setContentView(R.layout.input_dialog)
            dialog.findViewById<TextView>(R.id.input)?.text = input
            dialog.findViewById<TextView>(R.id.title)?.text = title
            dialog.findViewById<TextView>(R.id.saveButton)?.setOnClickListener {
                action(
                    dialog.findViewById<TextView>(R.id.input)!!
                        .text
                        .trim()
                        .toString()
                )
                showToast("Please restart app for changes to reflect")
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Uses the fragment's context and always shows the toast for LENGTH_LONG.
     */
    internal fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The adapter is built here, before createSettingsData fills it and before onResume binds the
     * delayed sources that also add to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SettingsAdapter(getLayouts())
        val recyclerView = view.findViewById<RecyclerView>(android.R.id.list)
        // Not fixed size, because rows are added and removed while the list is on screen.
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        setupActionBar()
        createSettingsData()
    }

    /**
     * Clears the list first, so calling this again does not duplicate rows. Slider rows are added
     * through ifSome; every other row is added directly. Headlines are appended after the rows
     * they group, and what this fragment supplies for placement is each row's Keys ordinal, not
     * the order of these appends.
     */
    @Suppress("ComplexMethod")
    private fun createSettingsData() {
        settings.clear()
        settings += getUserIdSetting()
        getRequestDelay().ifSome { settings += it }
        getFailureProbabilityForAds().ifSome { settings += it }
        getFailureProbabilityForAll().ifSome { settings += it }
        getFailureProbabilityForTeaserJob().ifSome { settings += it }
        settings += createTextSettings(Keys.ADVERTISEMENT_HEADLINE)
        settings += getDebugAds()
        settings += getDebugTestDeviceIds()
        settings += getVersionCode()
        settings += getVersionName()
        settings += getBuildType()
        settings += getGitCommit()
        settings += getGitBranch()
        settings += getLogSetting()
        settings += getPushArchivedNotification()
        settings += getPushFetchedNotification()
        settings += getSamsungPushNotification()
        settings += getWtkResponseSetting()
        settings += getGcmIdSetting()
        settings += getRemoteConfigSettings()
        settings += getForceCrash()
        settings += createTextSettings(Keys.BUILD_HEADLINE)
        settings += createTextSettings(Keys.NETWORK_HEADLINE)
        settings += createTextSettings(Keys.MISC_HEADLINE)
        settings += createTextSettings(Keys.DATA_HEADLINE)
        settings += createTextSettings(Keys.PUSH_HEADLINE)
        settings += createTextSettings(Keys.ZEROPAGE_HEADLINE)
        // One addAll call, made only after the list is complete.
        adapter.addAll(settings)
    }

    /**
     * Hands every row the source emits to adapter.add on the UI thread; errors are only logged.
     * onBind keeps the returned Disposable in its container.
     */
    @Suppress("SpreadOperator")
    private fun createDelayedSettings(
        settings: Observable<SettingsData<*>>
    ) = settings
        .observeOn(schedulers.ui)
        .subscribe(
            adapter::add,
            { Timber.e(it, "Cannot create delayed settings.") }
        )

    /**
     * A click opens the MobileAds ad inspector; whatever value its callback receives is shown as a
     * toast through toString.
     */
    private fun getDebugAds(): SettingsData<*> {
        return createTextSettings(Keys.ADVERTISEMENT_DEBUG, {
            MobileAds.openAdInspector(requireContext()) {
                showToast(
                    it.toString()
                )
            }
        })
    }

    /**
     * Toggling in either direction also clears the stored test device ids. The change only takes
     * effect after a restart, as the toast says.
     */
    private fun getDebugTestDeviceIds(): SettingsData<*> {
        return settingsFactory.createSwitchSettingsData(
            getPosition(Keys.ADVERTISEMENT_DEVICE_IDS),
            Keys.ADVERTISEMENT_DEVICE_IDS.text,
            "Use test ad devices and clear stored test device IDs",
            {
                devPreferences.enableAdsDevicesTest = it
                devPreferences.adsDevicesTestIds = ""
                showToast("Please restart app for changes to reflect")
            },
            devPreferences.enableAdsDevicesTest
        )
    }

    /**
     * A click reads the raw archived payload and pushes it unchanged through sendPushProxy.
     */
    private fun getPushArchivedNotification(): SettingsData<*> {
        return createTextSettings(Keys.ARCHIVED_BREAKING_NEWS_PUSH, ::sendArchivedPushNotification)
    }

    /**
     * A click asks for an article id, starting with an empty field; the entered id feeds
     * fetchArticleForBreakingNews.
     */
    private fun getPushFetchedNotification(): SettingsData<*> {
        return createTextSettings(Keys.FETCHED_BREAKING_NEWS_PUSH) {
            showInputDialog("Article id", "", ::sendFetchedPushNotification)
        }
    }

    /**
     * Overload without a summary. Only TEXT and HEADLINE keys are accepted; any other Keys type
     * throws IllegalArgumentException, so toggle and slider keys must use their own factory calls.
     * For headlines, action is dropped.
     */
    private fun createTextSettings(
        key: Keys,
        action: () -> Unit = {  }
    ): SettingsData<*> {
        return when (key.type) {
            SettingsData.Type.TEXT -> settingsFactory.createTextSetting(
                key.ordinal,
                key.text,
                action
            )
            SettingsData.Type.HEADLINE -> settingsFactory.createHeadline(
                    key.ordinal,
                    key.text
                )
            else -> throw IllegalArgumentException("Non texts are not supported.")
        }
    }

    /**
     * Overload with a summary. TEXT rows also get a second callback that passes the summary to
     * share. For HEADLINE keys, both summary and action are dropped.
     */
    private fun createTextSettings(
        key: Keys,
        summary: String,
        action: () -> Unit =  {  }
    ): SettingsData<*> {
        return when (key.type) {
            SettingsData.Type.TEXT -> settingsFactory.createTextSetting(
                key.ordinal,
                key.text,
                summary,
                action,
                { share(summary) }
            )
            SettingsData.Type.HEADLINE -> settingsFactory.createHeadline(
                key.ordinal,
                key.text
            )
            else -> throw IllegalArgumentException("Non texts are not supported.")
        }
    }

    /**
     * The exception is thrown inside the click callback, and nothing here catches it.
     */
    private fun getForceCrash() = createTextSettings(Keys.FORCE_CRASH) {
        throw RuntimeException("Forced crash from debug settings")
    }

    private fun getSamsungPushNotification(): SettingsData<*> {
        return createTextSettings(Keys.SAMSUNG_PUSH, ::sendSamsungPushNotification)
    }

    /**
     * The archived payload is read from the raw resource on each click. If that read throws
     * IOException, it is logged and nothing is emitted.
     */
    private fun sendArchivedPushNotification() {
        try {
            sendPushProxy.onNext(validArchivedNewBreakingNews)
        } catch (exception: IOException) {
            Timber.w(exception, "Cannot send push notification.")
        }
    }

    /**
     * Pushes the id into the fetch chain, which is only subscribed while the fragment is resumed.
     */
    internal fun sendFetchedPushNotification(articleId: String) {
        try {
            fetchArticleForBreakingNews.onNext(articleId)
        } catch (exception: IOException) {
            Timber.w(exception, "Cannot send push notification.")
        }
    }

    /**
     * Reads the time-stamped template on each click. A read failure is logged and no event is
     * emitted.
     */
    private fun sendSamsungPushNotification() {
        try {
            sendSamsungPushProxy.onNext(validNewSamsungBreakingNews)
        } catch (exception: IOException) {
            Timber.w(exception, "Cannot send Samsung Breaking News push notification.")
        }
    }

    /**
     * Marked as throwing so callers see that reading the raw resource can fail with IOException.
     */
    @get:Throws(IOException::class)
    private val validArchivedNewBreakingNews: String
        get() = getArchivedPushNotificationFromResources(de.caldetix.yana.R.raw.archived_push_notification)

    @get:Throws(IOException::class)
    private val validNewSamsungBreakingNews: String
        get() = getPushNotificationFromResources(de.caldetix.yana.R.raw.samsung_breaking_news_push_notification)

    /**
     * Reads the whole raw resource as UTF-8 and uses it as a String.format pattern, with the
     * current epoch milliseconds as the only argument, so each send carries a new time. A literal
     * percent sign in the file must be written as %% or format throws. use closes the stream.
     */
    @Throws(IOException::class)
    private fun getPushNotificationFromResources(res: Int): String {
        return getResources().openRawResource(res).use { inputStream ->
            String.format(
                inputStream.source().buffer().readString(Charset.forName("UTF-8")),
                System.currentTimeMillis()
            )
        }
    }

    /**
     * Unlike getPushNotificationFromResources, this returns the content unformatted.
     */
    @Throws(IOException::class)
    private fun getArchivedPushNotificationFromResources(res: Int): String {
        return getResources().openRawResource(res).use { inputStream ->
            inputStream.source().buffer().readString(Charset.forName("UTF-8"))
        }
    }

    /**
     * The summary is the lazily read userId, so it can be shared from the row.
     */
    private fun getUserIdSetting() = createTextSettings(Keys.USER_ID, userId)

    private fun getGcmIdSetting() = createTextSettings(Keys.GCM_ID, gcmId)

    /**
     * Passes an empty summary. A click instead shares the toString of all remote config values,
     * fetched at click time.
     */
    private fun getRemoteConfigSettings() =
        createTextSettings(Keys.REMOTE_CONFIG, "") {
            share(getAllRemoteConfigUseCase().toString())
        }

    /**
     * Maps the wrapped range from getRequestDelayRange into a slider row, which createSettingsData
     * adds through ifSome.
     */
    private fun getRequestDelay() =
        getRequestDelayRange()
            .map(::getRequestDelaySetting)

    /**
     * The slider works in seconds. The summary pattern is formatted with the slider value, and
     * every change goes to updateRequestDelay.
     */
    internal fun getRequestDelaySetting(range: SliderRange): SettingsData<*> {
        val summaryPattern = resources.getString(de.caldetix.yana.R.string.settings_request_delay_summary)
        return settingsFactory.createSlideSettingsData(
            getPosition(Keys.REQUEST_DELAY),
            Keys.REQUEST_DELAY.text,
            { value -> String.format(summaryPattern, value) },
            ::updateRequestDelay,
            range)
    }

    /**
     * The range runs from 0 to maximumRequestDelayInSeconds and starts at the stored delay in
     * seconds.
     */
    private fun getRequestDelayRange() =
        SliderRange.create(0, getRequestDelayInSeconds(), maximumRequestDelayInSeconds).asObj()

    /**
     * The delay is stored in milliseconds, and the integer division truncates; for example, 2500
     * ms shows as 2.
     */
    private fun getRequestDelayInSeconds() = preferences.debugRequestDelay.toInt() / 1000

    /**
     * Converts back to milliseconds; for example, a slider value of 3 stores 3000.
     */
    private fun updateRequestDelay(sliderRange: SliderRange) {
        preferences.debugRequestDelay = TimeUnit.SECONDS.toMillis(sliderRange.current.toLong())
    }

    private fun getFailureProbabilityForAds() =
        getFailureRangeForAds()
            .map(::getFailureProbabilityForAds)

    /**
     * The stored percentage is used directly as the start value, within 0 to maxFailurePercentage.
     */
    private fun getFailureRangeForAds() =
        SliderRange.create(0, preferences.debugFailureProbabilityForAds, maxFailurePercentage).asObj()

    /**
     * Slider values map one to one onto the stored percentage; for example, 25 stores 25.
     */
    internal fun getFailureProbabilityForAds(range: SliderRange): SettingsData<*> {
        val summary = resources.getString(de.caldetix.yana.R.string.settings_failure_probability_summary)
        return settingsFactory.createSlideSettingsData(
            getPosition(Keys.AD_FAILURES),
            Keys.AD_FAILURES.text,
            { value -> String.format(summary, value) },
            ::updateFailureProbabilityForAds,
            range)
    }

    private fun updateFailureProbabilityForAds(sliderRange: SliderRange) {
        preferences.debugFailureProbabilityForAds = sliderRange.current
    }

    private fun getFailureProbabilityForAll() =
        getFailureRangeForAll()
            .map(::getFailureProbabilityForAll)

    /**
     * Same 0 to 100 percent range, seeded from the preference used for all requests.
     */
    private fun getFailureRangeForAll() =
        SliderRange.create(0, preferences.debugFailureProbabilityForAll, maxFailurePercentage).asObj()

    internal fun getFailureProbabilityForAll(range: SliderRange): SettingsData<*> {
        val summary = resources.getString(de.caldetix.yana.R.string.settings_failure_probability_summary)
        return settingsFactory.createSlideSettingsData(
            getPosition(Keys.NETWORK_FAILURES),
            Keys.NETWORK_FAILURES.text,
            { value -> String.format(summary, value) },
            ::updateFailureProbabilityForAll,
            range)
    }

    private fun updateFailureProbabilityForAll(sliderRange: SliderRange) {
        preferences.debugFailureProbabilityForAll = sliderRange.current
    }

    /**
     * Same slider pattern, seeded from the teaser job failure preference.
     */
    private fun getFailureProbabilityForTeaserJob() =
        getFailureRangeForTeaserJob()
            .map(::getFailureProbabilityForTeaserJob)

    private fun getFailureRangeForTeaserJob() =
        SliderRange.create(
            0,
            preferences.debugFailureProbabilityForTeaserJob,
            maxFailurePercentage).asObj()

    /**
     * Placed at the NETWORK_FAILURES_FOR_TEASERS ordinal; the title resource is passed directly
     * rather than read from Keys.text.
     */
    internal fun getFailureProbabilityForTeaserJob(range: SliderRange): SettingsData<*> {
        val summary = resources.getString(de.caldetix.yana.R.string.settings_failure_probability_summary)
        return settingsFactory.createSlideSettingsData(
            getPosition(Keys.NETWORK_FAILURES_FOR_TEASERS),
            de.caldetix.yana.R.string.settings_failure_probability_for_teaser_job_title,
            { value -> String.format(summary, value) },
            ::updateFailureProbabilityForTeaserJob,
            range)
    }

    private fun updateFailureProbabilityForTeaserJob(sliderRange: SliderRange) {
        preferences.debugFailureProbabilityForTeaserJob = sliderRange.current
    }

    /**
     * Build info rows use fixed literal summaries, which can be shared like any other summary.
     */
    private fun getVersionCode() = createTextSettings(Keys.VERSION_CODE, "15143")

    private fun getVersionName() = createTextSettings(Keys.VERSION_NAME, "3.1.15143")

    private fun getBuildType() = createTextSettings(Keys.BUILD_TYPE, "release")

    private fun getGitCommit() = createTextSettings(Keys.GIT_COMMIT_ID, "53a8ad2")

    /**
     * Each emission of the special card positions stream produces a new AD_FREQUENCIES row, whose
     * click shares that value.
     */
    private fun getStreamAdFrequenciesOnce(): Observable<SettingsData<*>> =
        specialCardPositionProvider
            .getSpecialCardPositionsOnceAndStream()
            .map {
                createTextSettings(Keys.AD_FREQUENCIES, it) { share(it) }
            }

    /**
     * take(1) keeps only the first ad result, so later results produce no more rows.
     */
    private fun getAdResultOnce(): Observable<SettingsData<*>> =
        debugService
            .getAdResultsOnceAndStream()
            .take(1)
            .map { createTextSettings(Keys.AD_FETCH, it) }

    /**
     * combineLatest emits once both sources have a value and again when either one changes. An
     * empty debug override means the remote server is used: with remote "a", debug "" gives "a"
     * and debug "b" gives "b". Each chosen name also goes into modifyAdServerBasedSettings, so the
     * server-specific rows follow it, and clicking the row edits the override.
     */
    private fun getAdvertisementServer(): Observable<SettingsData<*>> =
        Observable.combineLatest(
            remoteConfig.getAdvertisementServerProperty().asObservable(),
            devPreferences.advertisementServerStream, { remoteAdServer: String, debugAdServer: String ->
                if (debugAdServer.isEmpty()) remoteAdServer else debugAdServer
        })
        .doOnNext { modifyAdServerBasedSettings.onNext(it) }
        .map {
        createTextSettings(Keys.AD_SERVER, it) {
            showInputDialog("Ad Server", it, devPreferences::setAdvertisementServer)
        }
    }

    /**
     * startWith produces one row straight away. Each adSizesChanged emission re-reads the sizes
     * string and emits a new row whose dialog passes the trimmed input to action.
     */
    private fun adSizes(
        key: Keys,
        adSizeInteractor: IAdSizeInteractor,
        action: (String) -> Unit
    ): Observable<SettingsData<*>> {
        return adSizesChanged
                .startWith(Unit)
                .flatMapSingle { adSizeInteractor.getAdSizesString() }
                .map {
                    createTextSettings(key, it) { showInputDialog("Ad Sizes", it, action) }
                }
    }

    /**
     * Saving writes the entered ad unit through setTopNewsDfpAdUnit on the injected preferences.
     */
    private fun getTopNewsDfpAdUnit(): Observable<SettingsData<*>> =
        createDfpAdUnitSetting(Keys.AD_DFP_AD_UNIT_TOP_NEWS, TOPNEWS) { provider, adUnit ->
            provider.setTopNewsDfpAdUnit(adUnit)
        }

    /**
     * Same as the top news row, but for MYNEWS, written through setMyNewsDfpAdUnit.
     */
    private fun getMyNewsDfpAdUnit(): Observable<SettingsData<*>> =
        createDfpAdUnitSetting(Keys.AD_DFP_AD_UNIT_MY_NEWS, MYNEWS) { provider, adUnit ->
            provider.setMyNewsDfpAdUnit(adUnit)
        }

    /**
     * Emits a single row. On click, if a context is present, MobileAds is initialized and a list
     * of the two home page names is shown. The tapped index picks the page, its DFP params are
     * fetched with blockingGet, and its adUnitID opens the MobileAds debug menu.
     */
    private fun getDfpDebugger() = Observable.just(
        createTextSettings(Keys.AD_DFP_DEBUG, action = {
            val adUnits = listOf(TOPNEWS, MYNEWS)
            context?.let { context ->
                MobileAds.initialize(context)
                AlertDialog.Builder(requireContext())
                    .setAdapter(
                        ArrayAdapter(
                            context,
                            android.R.layout.simple_list_item_1,
                            adUnits.map { it.name }
                        ),
                        { _, i ->
                            MobileAds.openDebugMenu(context, dfpParams[adUnits[i]]!!
                                .getParams()
                                .blockingGet()
                                .adUnitID)
                        }
                    )
                    .show()
            }
        }))

    /**
     * The row summary is the current adUnitID from dfpParams for homePage. startWith gives an
     * initial row, and each dfpAdUnitChanged emission re-reads it. The lambda parameter named
     * action holds that id, and saving the dialog calls adUnitSetter with the injected preferences
     * and the trimmed text.
     */
    private fun createDfpAdUnitSetting(
        key: Keys,
        homePage: HomePage,
        adUnitSetter: (IPreferenceProvider, String) -> Unit
    ) =
        dfpAdUnitChanged
            .startWith(Unit)
            .flatMapSingle { dfpParams[homePage]!!.getParams() }
            .map { it.adUnitID }
            .map { action -> createTextSettings(key, action) { showInputDialog("Ad Unit", action) { adUnitSetter(preferences, it) } } }

    private fun getGitBranch() =
        createTextSettings(Keys.GIT_BRANCH, "HEAD")

    /**
     * A toggle bound to isEmptyWtkResponseDebug, using the current stored value as its initial
     * state.
     */
    private fun getWtkResponseSetting() =
        settingsFactory.createSwitchSettingsData(
            getPosition(Keys.WTK_RESPONSE),
            R.string.debug_wtk_response,
            "Mock wtk api to return empty response",
            { preferences.isEmptyWtkResponseDebug = it },
            preferences.isEmptyWtkResponseDebug
        )

    /**
     * A toggle at the DEBUG_LOG_LEVEL position, reading and writing isDebugLogLevelEnabledDebug.
     */
    private fun getLogSetting(): SettingsData<*> {
        return settingsFactory.createSwitchSettingsData(
            getPosition(Keys.DEBUG_LOG_LEVEL),
            R.string.debug_log_level,
            "Change log level to debug",
            { preferences.isDebugLogLevelEnabledDebug = it },
            preferences.isDebugLogLevelEnabledDebug
        )
    }

    /**
     * Wraps a plain-text ACTION_SEND intent in a chooser with no title; startActivity needs the
     * fragment to be attached.
     */
    private fun share(text: String) = startActivity(
        Intent()
            .setAction(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, text)
            .setType("text/plain")
        .run {  Intent.createChooser(this, null) }
    )

    /**
     * Inside DebugActivity, the host's own support action bar is used and the layout's toolbar is
     * hidden. Anywhere else, the injected IActionbarProvider is pointed at R.id.toolbar.
     */
    private fun setupActionBar() {
        if (activity is DebugActivity) {
            val compatActivity = activity as AppCompatActivity
            compatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            compatActivity.title = compatActivity.resources.getString(R.string.settings_category_language)
            // Disable anchored action bar
            view?.findViewById<View>(R.id.toolbar)?.gone()
        } else {
            actionbar.setToolbar(R.id.toolbar)
            actionbar.setDisplayShowTitleEnabled(true)
            actionbar.setDisplayHomeAsUpEnabled(true)
            actionbar.setTitle(resources.getString(R.string.settings_debug))
        }
    }

    /**
     * Copies Article fields onto GcmArticle parameters and fixes ln to "en", ab to false and click
     * to true. pid gets a fresh random UUID after a fixed prefix, so each send of the same article
     * carries a different pid.
     */
    private fun toCmsGsm(it: Article): GcmArticle =
        GcmArticle(
            id = it.id,
            u = it.url,
            ca = it.categoryId,
            so = it.source,
            pt = it.previewText,
            ti = it.title,
            author = it.author,
            im = it.imageUrl,
            ln = "en",
            pid = "deprecatedPayloadId-" + UUID.randomUUID().toString(),
            pu = it.publishTime,
            si = it.sourceIntro,
            ab = false,
            ct = it.contentType,
            vi = it.videoUrl,
            click = true
        )

    /**
     * Serializes with the injected Moshi adapter for GcmArticle; the JSON becomes the
     * "breaking_news" bundle value.
     */
    private fun cmsGsmToJson(it: GcmArticle) = moshi.adapter(GcmArticle::class.java).toJson(it)

    companion object {
        // Upper bound of the request delay slider, in seconds.
        private const val maximumRequestDelayInSeconds = 15
        // Upper bound of all three failure sliders, in percent.
        private const val maxFailurePercentage = 100

        // Every row's position is its Keys ordinal, and clearAdServerSpecificSettings relies on
        // the same mapping.
        private fun getPosition(key: Keys): Int = key.ordinal

        // Tells SettingsAdapter which layout to inflate for each row type; all four types used by
        // Keys are covered.
        private fun getLayouts(): Map<SettingsData.Type, Int> {
            val layouts = EnumMap<SettingsData.Type, Int>(SettingsData.Type::class.java)
            layouts[TEXT] = R.layout.settings_text_item
            layouts[TOGGLE] = R.layout.settings_switch_item
            layouts[SLIDER] = R.layout.settings_slider_item
            layouts[HEADLINE] = R.layout.settings_headline_item
            return layouts
        }

        // Builds a one-entry immutable bundle, the form handleGcmMessage receives.
        private fun createBundle(key: String, value: String): IBundle =
            BundleImmutable.Builder
                .builder()
                .put(key, value)
                .build()
    }

    /**
     * Declaration order sets each ordinal, which serves as the row position and as the removal
     * key, so inserting or moving a constant shifts every later row. type decides which factory
     * path is allowed, and text is the title string resource. The indentation only mirrors the
     * headline grouping.
     */
    enum class Keys(val type: SettingsData.Type, val text: Int) {
        ADVERTISEMENT_HEADLINE(HEADLINE, R.string.debug_advertisement),
            AD_SERVER(TEXT, R.string.debug_advertisement_server),
                AD_FETCH(TEXT, R.string.debug_ad_result),
                    AD_DFP_AD_UNIT_TOP_NEWS(TEXT, R.string.debug_dfp_ad_unit_top_news),
                    AD_DFP_AD_UNIT_MY_NEWS(TEXT, R.string.debug_dfp_ad_unit_my_news),
                AD_SIZES_DFP(TEXT, R.string.debug_ad_sizes),
            ADVERTISEMENT_DEBUG(TEXT, R.string.debug_advertisement_debug),
            ADVERTISEMENT_DEVICE_IDS(TOGGLE, R.string.debug_advertisement_device_id),
            AD_DFP_DEBUG(TEXT, R.string.debug_dfp_debug),
            AD_FREQUENCIES(TEXT, R.string.debug_ad_frequencies),
            AD_FAILURES(SLIDER, R.string.debug_ad_failure_probability),
        BUILD_HEADLINE(HEADLINE, R.string.debug_build),
            BUILD_TYPE(TEXT, R.string.debug_build_type),
            VERSION_CODE(TEXT, R.string.debug_version_code),
            VERSION_NAME(TEXT, R.string.debug_version_name),
            GIT_COMMIT_ID(TEXT, R.string.debug_git_commit_hash),
            GIT_BRANCH(TEXT, R.string.debug_git_branch),
            DEBUG_LOG_LEVEL(TOGGLE, R.string.debug_log_level),
        DATA_HEADLINE(HEADLINE, R.string.debug_user_data),
            USER_ID(TEXT, R.string.settings_user_id),
            GCM_ID(TEXT, R.string.settings_gcm_id),
            REMOTE_CONFIG(TEXT, R.string.settings_remote_config),
        NETWORK_HEADLINE(HEADLINE, R.string.debug_networking),
            REQUEST_DELAY(SLIDER, R.string.settings_request_delay_title),
            NETWORK_FAILURES(SLIDER, R.string.settings_failure_probability_for_all_title),
            NETWORK_FAILURES_FOR_TEASERS(SLIDER,  R.string.settings_failure_probability_for_teaser_job_title),
            WTK_RESPONSE(TOGGLE, R.string.debug_wtk_response),
        PUSH_HEADLINE(HEADLINE, R.string.debug_push_notifications),
            ARCHIVED_BREAKING_NEWS_PUSH(TEXT, R.string.debug_send_archived_push_notification),
            FETCHED_BREAKING_NEWS_PUSH(TEXT, R.string.debug_send_fetched_push_notification),
            SAMSUNG_PUSH(TEXT, R.string.debug_send_samsung_push_notification),
        ZEROPAGE_HEADLINE(HEADLINE, R.string.debug_zeropage),
        MISC_HEADLINE(HEADLINE, R.string.debug_misc),
            FORCE_CRASH(TEXT, R.string.debug_force_crash)
    }
}
