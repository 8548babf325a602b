/*
 * Drives one advertisement card in a stream. After init supplies a Displayable, the card claims an
 * ad from the consumer once the state manager reports this card's id as current. It keeps that ad
 * in an atomic holder and republishes it on advertViewStream for views. Click, impression and
 * white-card events are pushed into proxies, and subscribeToData forwards them to the events
 * interactor. Activity state is passed to display ads, and an expired native ad seen on resume
 * triggers the dispose stream. observeCardViewability polls a visibility check and adds up
 * continuous visible time, and dispose unregisters the ad and clears the holder.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementConsumer
import de.caldetix.yana.ads.IAdvertisementStateManager
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.common.interactors.advertisement.IPaletteColorInteractor
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardBlockingPositionsInteractor
import de.caldetix.yana.common.models.ColorUiModel
import de.caldetix.yana.common.providers.interfaces.PaletteModel
import de.caldetix.yana.common.usecase.IGetTimeAdvertisementImpressionUseCase
import de.caldetix.yana.common.viewmodels.pojos.AdvertisementEvent
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.AtomicOption
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.IRxProxy
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.providers.IActivityStateProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe
import de.caldetix.yana.viewmodel.AbstractViewModel

import io.reactivex.BackpressureStrategy

import rx.Observable
import rx.Single
import rx.schedulers.TimeInterval
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * init must run before subscribeToData yields anything, because the ad model and id are both read
 * through displayable; without it advertisementModel is none, checkIfCurrentAd never emits and
 * nothing is consumed.
 */
class AdvertisementCardViewModel @Inject constructor(
    private val advertEventsInteractor: IAdvertisementEventsInteractor,
    private val remoteConfigService: IRemoteConfigService,
    private val advertisementConsumer: IAdvertisementConsumer,
    internal val advertisementStateManager: IAdvertisementStateManager,
    internal val disposableManagerProvider: IActivityDisposableProvider,
    private val activityStateProvider: IActivityStateProvider,
    private val paletteColorInteractor: IPaletteColorInteractor,
    schedulerProvider: ISchedulerProvider,
    private val getTimeAdvertisementImpressionUseCase: IGetTimeAdvertisementImpressionUseCase,
    internal val inStreamSpecialCardBlockingPositionsInteractor: ISpecialCardBlockingPositionsInteractor

) : AbstractViewModel(schedulerProvider) {

    /**
     * Null until init; every derived property treats null as no model and no id.
     */
    private var displayable: Displayable? = null
    private val advertClickedStream = RxProxy.create<AdvertisementEvent>()
    private val advertImpressionStream = RxProxy.create<AdvertisementEvent>()
    private val advertWhiteStream = RxProxy.create<AdvertisementEvent>()
    internal val advertViewStream = RxProxy.create<IAdvertisement>()
    private var disposeStream: IRxProxy<Unit> = RxProxy.create()
    /**
     * Holds the claimed ad; it is set only in consumeAdvertisement and cleared at the end of
     * dispose.
     */
    internal val internalAdvertisement = AtomicOption<IAdvertisement>()

    internal val advertisementModel: Option<AdvertisementModel>
        get() {
            // ofType keeps the model only when it is an AdvertisementModel, and the elvis turns a
            // missing displayable into none.
            val abc = displayable?.model()?.ofType(AdvertisementModel::class.java)
            return abc ?: Option.none()
        }

    val adId: String?
        get() = displayable?.id()

    /**
     * Falls back to "Unspecified" while no ad is held, so white-card events still carry a provider
     * string.
     */
    val adProvider: String
        get() = internalAdvertisement.get().map {
            it.server
        }.orDefault {
            "Unspecified"
        }

    val advertisement: Option<IAdvertisement>
        get() = internalAdvertisement.get()

    fun init(displayable: Displayable) {
        this.displayable = displayable
    }

    fun publishAdvertClicked(advertisementType: AdvertisementType, advertisementProvider: String) {
        advertClickedStream.publish(
            AdvertisementEvent(
                advertisementType = advertisementType,
                advertisementProvider = advertisementProvider
            )
        )
    }

    /**
     * A requested position of -1 is sent as null, so -1 gives requestSlot null while 3 gives 3;
     * viewedSlot is null when the displayable has no AdvertisementModel.
     */
    fun publishAdvertImpression(advertisementType: AdvertisementType, advertisementProvider: String) {
        advertImpressionStream.publish(AdvertisementEvent(
            advertisementType = advertisementType,
            advertisementProvider = advertisementProvider,
            requestSlot = advertisement.map {
                it.requestedPosition
            }.filter {
                it != -1
            }.orNull(),
            viewedSlot = advertisementModel.map {
                it.getPosition()
            }.orNull()
        ))
    }

    /**
     * Ends after the first ad published on advertViewStream; advertisementWithCurrentMaybe adds
     * the already held ad in front of it.
     */
    fun getAdvertisementMaybe(): Observable<IAdvertisement> {
        return advertViewStream
            .asObservable(schedulers.computation())
            .first()
    }

    override fun subscribeToData(s: CompositeSubscription) {
        s += advertClickedStream
            .asObservable(schedulers.computation())
            .observeOn(schedulers.computation())
            .subscribe(
                { sendAdvertisementClickedEvent(it) },
                { Timber.e(it, "Error sending advert clicked event.") }
            )

        // Only the first impression per subscription is handled; flatMapMaybe drops the event when
        // the use case completes empty, and otherwise sends the item it returns.
        s += advertImpressionStream
            .asObservable(schedulers.computation())
            .first()
            .observeOn(schedulers.computation())
            .toV2Observable()
            .flatMapMaybe { getTimeAdvertisementImpressionUseCase(it) }
            .subscribe(
                    { sendAdvertisementImpressionForEachAdEvent(it) },
                    { Timber.e(it, "Error sending advert impression event.") }
            )
            .toV1Subscription()

        // Each new-ad signal switches to this card's current-ad-id stream, so consumption is tried
        // only when the state manager's current id equals adId; a newer signal cancels the
        // previous wait.
        s += advertisementConsumer
            .newAdForConsumeReadyStream()
            .toV1Observable(BackpressureStrategy.LATEST)
            .switchMap {
                checkIfCurrentAd()
            }
            .filter { !advertisement.isSome }
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.computation())
            .subscribe(
                {
                    // Checked again right before consuming, and consumeAdvertisement also returns
                    // early when an ad is already held.
                    if (!advertisement.isSome) {
                        consumeAdvertisement()

                        // Publishes only if consumption stored an ad; an expired native ad is
                        // disposed and leaves the holder empty, so nothing is published.
                        advertisement.ifSome {
                            advertViewStream.publish(it)
                        }
                    }
                },
                { Timber.e(it, "Error consuming IAdvertisement.") })

        s += advertWhiteStream
                .asObservable(schedulers.computation())
                .first()
                .observeOn(schedulers.computation())
                .subscribe(
                    { sendAdvertisementWhiteAdEvent(it) },
                    { Timber.e(it, "Error sending advert impression event.") }
                )

        // States are delivered on the UI scheduler, and only a DisplayAd receives them; a native
        // ad or an empty holder ignores them.
        s += activityStateProvider
                .activityStateOnceAndStream
                .onBackpressureLatest()
                .observeOn(schedulers.ui())
                .subscribe(
                        { activityState ->
                            advertisement.ifSome {
                                if (it is DisplayAd) {
                                    it.setActivityState(activityState)
                                }
                            }
                        },
                        { Timber.e(it, "Cannot set activity state") }
                )

        // On every RESUMED state, a held NativeAd that has expired leads to one Unit on
        // disposeStream; the final empty map turns the ad into that Unit.
        s += activityStateProvider
                .activityStateOnceAndStream
                .filter {
                    it == IActivityStateProvider.ActivityState.RESUMED
                }
                .map { advertisement }
                .choose()
                .filter {
                    it is NativeAd
                }
                .map {
                    it as NativeAd
                }
                .filter {
                    it.isExpired()
                }
                .map {
                }
                .subscribe(
                        disposeStream::publish,
                        { Timber.e(it, "Cannot dispose expire activity") }
                )
    }

    /**
     * Claims an ad of this card's model type, keeps it unless it is an already expired native ad,
     * and registers the card's id with the state manager.
     */
    fun consumeAdvertisement() {
        if (advertisement.isSome) {
            return
        }

        consumeAdvertisementView().ifSome {
            if (it is NativeAd && it.isExpired()) {
                it.dispose()
            } else {
                internalAdvertisement.set(Option.ofObj(it))
                advertisement.ifSome {
                    Timber.d("ad consumed $adId")
                    // Registration needs both an id and an AdvertisementModel; without either the
                    // ad is still held but not registered.
                    adId?.let { ad ->
                        advertisementModel.ifSome {
                            advertisementStateManager.register(ad)
                        }
                    }
                }
            }
        }
    }

    private fun consumeAdvertisementView(): Option<IAdvertisement> {
        return advertisementModel.flatMap {
            advertisementConsumer.consume(it.advertisementType)
        }
    }

    /**
     * Without an AdvertisementModel this returns Observable.never(), so the switchMap in
     * subscribeToData never reaches consumption for such a card.
     */
    private fun checkIfCurrentAd(): Observable<Unit> {
        return advertisementModel.map {
            advertisementStateManager.getCurrentAdIdStream().toV1Observable(BackpressureStrategy.LATEST)
            .filter {
                it == adId
            }
            .map { }

        }.orDefault { Observable.never() }
    }

    /**
     * The held ad is read before the holder is cleared; clearing it first would make ifSome skip
     * both the removal from the disposable provider and the unregistering.
     */
    override fun dispose() {
        advertisement.ifSome {
            disposableManagerProvider.remove(it)
            adId?.let { ad ->
                advertisementModel.ifSome {
                    advertisementStateManager.unregister(ad)
                }
            }
        }

        super.dispose()
        internalAdvertisement.set(Option.none())
    }

    private fun sendAdvertisementClickedEvent(data: AdvertisementEvent) {
        advertEventsInteractor.sendAdClickedEvent(
            advertisementType = data.advertisementType,
            advProvider = data.advertisementProvider
        )
    }

    /**
     * Forwards each event unchanged to sendAdvertisementImpressionEvent.
     */
    private fun sendAdvertisementImpressionForEachAdEvent(data: AdvertisementEvent) {
        sendAdvertisementImpressionEvent(data)
    }

    private fun sendAdvertisementImpressionEvent(data: AdvertisementEvent) {
        advertEventsInteractor.sendAdImpressionEvent(
                advertisementType = data.advertisementType,
                advProvider = data.advertisementProvider,
                timeSpent = data.timeSpent,
                requestedPosition = data.requestSlot,
                viewedPosition = data.viewedSlot
        )
    }

    private fun sendAdvertisementWhiteAdEvent(data: AdvertisementEvent) {
        advertEventsInteractor.sendAdWhiteEvent(
                advertisementType = data.advertisementType,
                advProvider = data.advertisementProvider
        )
    }

    /**
     * Emits whenever an expired native ad is found on resume.
     */
    fun getDisposeStream(): Observable<Unit> {
        return disposeStream.asObservable(schedulers.computation())
    }

    /**
     * Delegates directly to the palette interactor with the given palette source.
     */
    fun getBackgroundColorStream(paletteModelObservable: Single<PaletteModel>)
            : Single<ColorUiModel> {
        return paletteColorInteractor.getViewPaletteColor(paletteModelObservable)
    }

    /**
     * Does nothing while no ad is held; advertisementType throws for an ad that is neither display
     * nor native.
     */
    fun whiteCardDetected() {
        advertisement.ifSome {
            advertWhiteStream.publish(AdvertisementEvent(
                advertisementType = advertisementType(it),
                advertisementProvider = adProvider
            ))
        }
    }

    /**
     * The held ad goes first, so a card that already has one emits it at once, otherwise the next
     * published ad is used; take(1) ends the stream after one ad.
     */
    val advertisementWithCurrentMaybe: Observable<IAdvertisement>
        get() =
            getAdvertisementMaybe()
                .map { Option.ofObj(it) }
                .startWith(advertisement)
                .choose()
                .take(1)

    /**
     * Lets only display ads through, and only when the remote config enables colorizing, read as
     * each ad reaches the filter.
     */
    val displayAdvertisementMaybe: Observable<IAdvertisement>
        get() = advertisementWithCurrentMaybe
            .filter { it is DisplayAd }
            .filter {
                PropertyUnsafe.asConstant(remoteConfigService.shouldColorizeAdvertisementCard())
            }

    /**
     * Maps the concrete ad class to the reported type; any other IAdvertisement throws
     * IllegalStateException.
     */
    fun advertisementType(advertisement: IAdvertisement): AdvertisementType {
        return when (advertisement) {
            is DisplayAd -> AdvertisementType.DISPLAY
            is NativeAd -> AdvertisementType.NATIVE_IMAGE
            else -> throw IllegalStateException("Unknown $advertisement in ad card view")
        }
    }

    /**
     * Once an ad is known, it checks the blocking positions once, and polling starts only if this
     * card's position, or -1 without a model, is among them.
     */
    fun observeCardViewability(checkViability: () -> Boolean): Observable<TimeInterval<Boolean>> {
        return advertisementWithCurrentMaybe.switchMap {
            inStreamSpecialCardBlockingPositionsInteractor.getSpecialCardBlockingPositions()
                    .take(1)
                    .map {
                        val currentPosition = advertisementModel.map {
                            it.getPosition()
                        }.orDefault {
                            -1
                        }

                        it.contains(currentPosition)
                    }
                    .filter {
                        it
                    }
                    .toV1Observable(BackpressureStrategy.LATEST)
        }.switchMap {
            // Replaces the boolean with a 32 ms tick; each tick runs checkViability on the UI
            // scheduler.
            Observable.interval(32L, TimeUnit.MILLISECONDS, schedulers.time())
        }.observeOn(schedulers.ui())
                .map {
                    checkViability()
                }.observeOn(schedulers.computation())
                .timeInterval()
                .scan { i1, i2 -> aggregateTimeIntervals(i1, i2) }
                .skip(1)
    }

    // Sums consecutive visible intervals; a non-visible interval resets the total to zero.
    private fun aggregateTimeIntervals(i1 : TimeInterval<Boolean>, i2 : TimeInterval<Boolean>) : TimeInterval<Boolean> {
        // For visible polls 32, 33 and 31 ms apart the totals are 32, 65 and 96; an invisible poll
        // gives 0, and the next visible 32 ms poll gives 0 + 32 = 32.
        return if (i2.value) TimeInterval(i1.intervalInMilliseconds + i2.intervalInMilliseconds, true)
        else TimeInterval(0, false)
    }
}
