package de.caldetix.yana.internal.advertisement.helpers

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider

import io.reactivex.Completable

import java.util.Random

import javax.inject.Inject

/**
 *
 * Provider for debug failures of ad requests.
 * See [IAdRequestFailureProvider]
 *
 * @param preferencesProvider The provider of preferences.
 * @param randomProvider The provider of random numbers.
 */
class AdRequestFailureProvider(
    private val preferencesProvider: IPreferenceProvider,
    private val randomProvider: IRandomProvider
) : IAdRequestFailureProvider {

    /**
     * Injectable constructor.
     *
     * @param preferencesProvider The provider of preferences.
     */
    @Inject
    constructor(preferencesProvider: IPreferenceProvider)
            : this(preferencesProvider, RandomProvider(100))

    /**
     * Evaluated on each subscription, so every subscriber gets a fresh random draw; completing
     * lets the request go on, an error fails it.
     */
    override fun shouldFailAdRequest(): Completable =
        Completable.create { emitter ->
            if (fail(preferencesProvider.getDebugFailureProbabilityForAds())) {
                if (!emitter.isDisposed) {
                    emitter.onError(Throwable("ADS DEBUG FAILURE"))
                }
            } else if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        }

    /**
     * Projects random value between 0-100 and
     * computes whether it will fail or not.
     *
     * @param probability The probability of fail. Between 0-100.
     * @return Whether the request should fail or not.
     */
    private fun fail(probability: Int) = probability > randomInt

    /**
     * Each read is a new draw, 0 to 99 with the injected bound of 100. Probability 30 fails on
     * draws 0..29, so 30 in 100; 0 never fails, 100 or more always fails.
     */
    private val randomInt: Int
        get() = randomProvider.nextInt()

    /**
     * A simple [IRandomProvider] backed by a [Random] object.
     *
     * @param bound The integer values are going to be between zero (inclusive)
     * and bound (exclusive), so between 0 and [bound] - 1.
     */
    class RandomProvider(bound: Int) : IRandomProvider {
        private val bound: Int
        private val random: Random

        override fun nextFloat(): Float = random.nextFloat()
        // Random.nextInt needs a positive bound; zero or negative throws IllegalArgumentException
        // on every call.
        override fun nextInt(): Int = random.nextInt(bound)
        override fun nextDouble(): Double = random.nextDouble()

        init {
            this.bound = bound
            random = Random()
        }
    }

}
