package de.caldetix.yana.internal.usecase.persona

import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Verifies whether the user fulfills criteria to become a swiper persona.
 * Connects to RemoteConfig for getting the threshold.
 */
class GetSwiperPersonaUseCase @Inject constructor(
    private val remoteConfig: IRemoteConfigService,
    private val currentPage: IHomeNavigationInteractor.HomePage
) : IGetPersonaUseCase {

    /**
     * Returns different personas depending on the home page from where the user swiped.
     */
    private val persona by lazy {
        // Resolved only on first access after the threshold is met. An unsupported page usually
        // fails earlier, in getSwiperThreshold during takeWhile.
        when (currentPage) {
            IHomeNavigationInteractor.HomePage.TOPNEWS -> TopNewsSwiper()
            IHomeNavigationInteractor.HomePage.MYNEWS -> MyNewsSwiper()
            else -> error(
                "Only Top News and My News personas are supported in ${GetSwiperPersonaUseCase::class.simpleName}")
        }
    }

    /**
     * @return the stream of the persona once the number of swipes reaches the threshold
     */
    override fun execute(swipes: Observable<Int>): Observable<Persona> =
        swipes.distinctUntilChanged()
            .skip(1)
            .takeWhile { getSwiperThreshold() > 0 }
            .map { 1 }
            .scan(0) { previous, next -> previous + next }
            .filter { getSwiperThreshold() in 1..it }
            .map { persona }
            .take(1)

    /**
     * @return swiper threshold from [IRemoteConfigService]
     */
    private fun getSwiperThreshold(): Int = when (currentPage) {
        // Read again on every swipe, so a changed remote value applies mid-stream. Zero or less
        // ends the stream with no persona. Example: threshold 3 with swipes 0,1,2,3 emits once on
        // 3, because the first value is skipped and each later change counts one.
        IHomeNavigationInteractor.HomePage.TOPNEWS ->
            (remoteConfig.topNewsSwiperThreshold.asConstant() as Number).toLong()

        IHomeNavigationInteractor.HomePage.MYNEWS ->
            (remoteConfig.myNewsSwiperThreshold.asConstant() as Number).toLong()

        else -> error(
            "Only Top News and My News personas are supported in ${GetSwiperPersonaUseCase::class.simpleName}")
    }.toInt()
}
