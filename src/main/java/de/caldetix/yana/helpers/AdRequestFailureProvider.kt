/*
 * Decides, on each subscription, whether an ad request should be made to fail for debugging.
 * shouldFailAdRequest reads the failure probability from preferences only when subscribed and
 * compares it with a random int from the provider, then signals an error or completes. The
 * injected constructor bounds RandomProvider to 100, so the preference works as a percentage.
 */
package de.caldetix.yana.helpers

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider

import io.reactivex.Completable

import java.util.Random

import javax.inject.Inject

class AdRequestFailureProvider(
        private val preferencesProvider: IPreferenceProvider,
        private val randomProvider: IRandomProvider) : IAdRequestFailureProvider {
    @Inject
    constructor(
            preferencesProvider: IPreferenceProvider
    ) : this(preferencesProvider, RandomProvider(100))

    override fun shouldFailAdRequest(): Completable {
        return Completable.create { emitter ->
            val probability = preferencesProvider.debugFailureProbabilityForAds
            if (fail(probability)) {
                if (!emitter.isDisposed) {
                    emitter.onError(Throwable("ADS DEBUG FAILURE"))
                }
            } else if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        }
    }

    /**
     * With bound 100 and probability 30, draws 0 to 29 fail, about 30% of the time; 0 or below
     * never fails, and 100 or above always does.
     */
    private fun fail(probability: Int) = probability > randomInt

    private val randomInt: Int get() = randomProvider.nextInt()

    class RandomProvider(private val bound: Int) : IRandomProvider {
        private val random = Random()

        override fun nextFloat() = random.nextFloat()

        override fun nextInt() = random.nextInt(bound)

        override fun nextDouble() = random.nextDouble()

        override fun nextLong() = random.nextLong()
    }
}
