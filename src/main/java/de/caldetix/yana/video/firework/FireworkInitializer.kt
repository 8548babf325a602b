/*
 * Starts the video SDK once a user with a non-empty id is known, and publishes the result through
 * a subject that callers can observe. init subscribes to the user stream and turns each id into an
 * SDK init attempt with initSdk. It stops after the first success, so subscribers see false until
 * then and true afterwards.
 */
package de.caldetix.yana.video.firework

import android.content.Context
import com.zendevia.imageloading.picasso.PicassoImageLoaderFactory
import com.zendevia.sdk.FireworkSdk
import com.zendevia.sdk.FireworkSdkConfig
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

class FireworkInitializer @Inject constructor(
    private val context: Context,
    private val model: IDataModel,
    private val config: IFireworkConfig,
    private val schedulers: ISchedulers
) : IFireworkInitializer {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts at false so that subscribers who arrive before a successful init get false right
     * away.
     */
    private val onFireworkInitializedSubject = BehaviorSubject.createDefault(false)

    override fun getInitializedOnceAndStream(): Observable<Boolean> = onFireworkInitializedSubject

    override fun init() {
        Timber.v("Firework try to initialize")

        val userIdStream =
            model.userOnceAndStream
                .map { it.id }
                .filter { it.isNotEmpty() }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.ui)

        // concatMapSingle waits for each attempt to finish before starting the next id. Failed
        // attempts are filtered out, and take(1) ends the chain after the first true. A stream
        // error pushes false.
        val disposable = userIdStream.concatMapSingle { initSdk(it) }
            .filter { it }
            .take(1)
            .subscribeOn(schedulers.computation)
            .subscribe(
                { onFireworkInitializedSubject.onNext(it) },
                { onFireworkInitializedSubject.onNext(false) }
            )

        compositeDisposable += disposable
    }

    private fun initSdk(userId: String): Single<Boolean> = with(
        FireworkSdkConfig.Builder(context)
            .checksumRequired(true)
            .clientId(config.clientId)
            .userId(userId)
            .imageLoader(PicassoImageLoaderFactory.createInstance(context))
            .build()
    ) {
        // Bridges the SDK callbacks into a Single. Both callbacks call onSuccess, so a failure
        // arrives as false rather than as an error.
        Single.create<Boolean> { emitter ->
            FireworkSdk.init(
                this,
                {
                    emitter.onSuccess(true)
                    Timber.v("Firework SDK Initialized")
                },
                {
                    // This false is dropped by the filter in init, so a later user id emission
                    // triggers another attempt.
                    emitter.onSuccess(false)
                    Timber.e("Unable to initialize fireworks, $it")
                }
            )
        }
    }
}
