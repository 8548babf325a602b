/*
 * Turns activity resume and new-intent intentions into a video URL result and checks the network
 * before passing it on. The intents from takeIntents are held back by combineLatest until the
 * Firework initialization stream has emitted true. Each intent is then mapped by extractVideoUrl
 * to a URL result, or to EmptyMainActivityResult when no URL is found. Each URL result then
 * triggers a single connectivity check.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.main.EmptyMainActivityResult
import de.caldetix.yana.main.MainActivityNewIntentIntention
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.MainActivityResumeIntention
import de.caldetix.yana.main.MainVideoUrlResult
import de.caldetix.yana.main.R
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.video.firework.IFireworkInitializer
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SelectVideoProcessor @Inject constructor(
    private val toastProvider: IToastProvider,
    private val networkProvider: INetworkStatusProvider,
    private val resourceProvider: IResourceProvider,
    private val fireworkInitializer: IFireworkInitializer
) : IProcessor<MainActivityResult> {

    /**
     * combineLatest emits again whenever either source emits, so a later true from the
     * initialization stream re-emits the last intent.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        Observable.combineLatest(
            takeIntents(intentions),
            // Intents are only handled once Firework has been initialized
            fireworkInitializer.getInitializedOnceAndStream().filter { it },
            BiFunction<Option<IntentImmutable>, Boolean, Option<IntentImmutable>> { intent, _ -> intent })
            .map<MainActivityResult> { intent -> extractVideoUrl(intent)?.let { MainVideoUrlResult(it) } ?: EmptyMainActivityResult }
            .flatMap { result ->
                when (result) {
                    is EmptyMainActivityResult -> Observable.just<MainActivityResult>(result)
                    else -> networkProvider.isConnectedOnce()
                            .toObservable()
                            .map { isConnected ->
                                if (isConnected) {
                                    // Online: the URL result is passed through unchanged.
                                    result
                                } else {
                                    // The toast is a side effect inside map, shown once for each
                                    // URL result that arrives while offline.
                                    toastProvider.showToast(
                                        resourceProvider.getString(R.string.article_offline_dialog_message),
                                        IToastProvider.Length.SHORT)
                                    // Offline URL results become empty results, so nothing
                                    // downstream gets a URL.
                                    EmptyMainActivityResult
                                }
                            }
                }
            }

    /**
     * distinctUntilChanged applies to each source separately, so an intent repeated through resume
     * is dropped, but the same intent arriving through both sources passes twice.
     */
    private fun takeIntents(observable: Observable<Any>): Observable<Option<IntentImmutable>> = Observable.merge(
        observable.ofType(MainActivityResumeIntention::class.java).map { it.intent }.distinctUntilChanged(),
        observable.ofType(MainActivityNewIntentIntention::class.java).map { it.intent }.distinctUntilChanged())

    /**
     * Returns null when the Option is empty, the extra is missing, or the extra is not a String.
     */
    private fun extractVideoUrl(it: Option<IntentImmutable>): String? =
            it.orNull()
                    ?.extra("video_playlist_url")
                    ?.ofType(String::class.java)
                    ?.orNull()
}
