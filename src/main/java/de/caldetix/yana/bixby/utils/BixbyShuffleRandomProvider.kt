package de.caldetix.yana.bixby.utils

import de.caldetix.yana.internal.providers.ITimeProvider

import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import javax.inject.Inject

class BixbyShuffleRandomProvider @Inject constructor(
    private val timeProvider: ITimeProvider
) : IBixbyRandomProvider {
    private val seed = AtomicLong(timeProvider.nowMillis())
    private var oldDate: Date = timeProvider.now()

    /**
     * The same salt within one window always gets an identically seeded Random, so it repeats the
     * same sequence.
     */
    override fun random(salt: String): Random {
        val date = timeProvider.now()
        // convert truncates, so the seed refreshes only once at least 16 whole seconds have
        // passed.
        if(getDateDiff(oldDate, date, TimeUnit.SECONDS) > 15) {
            oldDate = date
            seed.set(timeProvider.nowMillis())
        }

        return Random(seed.get() + salt.hashCode())
    }

    private fun getDateDiff(date1: Date, date2: Date, timeUnit: TimeUnit): Long {
        val diffInMillies = date2.time - date1.time
        return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS)
    }
}
