package de.caldetix.yana.common.util

/**
 * Class to create a lapse timer
 */
class Timer(private val clock: Clock = SystemClock()) {

    /**
     * Registered owner list
     */
    private val lapses = mutableMapOf<Any, Lapses>()

    /**
     * Starts the timer for something
     */
    fun start(owner: Any) {
        if (!lapses.containsKey(owner)) {
            lapses[owner] = Lapses()
        }

        // Stop the timer if it was already started
        stop(owner)
        // Stopping first closes any open interval, so each start opens a fresh one. Stopping an
        // interval that is already stopped changes nothing.
        lapses[owner]?.start()
    }

    /**
     * Stops the timer for something
     */
    fun stop(owner: Any) {
        // Only the most recent interval is stopped. An unknown owner is ignored.
        lapses[owner]?.stop()
    }

    /**
     * Clears the timer for something
     */
    fun clear(owner: Any) {
        lapses[owner]?.clear()
        lapses.remove(owner)
    }

    /**
     * Clears timers for all owners
     */
    fun clear() = lapses.clear()

    /**
     * Gets the total lapse for all intervals
     */
    fun sum(owner: Any): Long = lapses[owner]?.getSum() ?: 0L

    /**
     * Gets all intervals
     */
    fun intervals(owner: Any, intervals: (Long, Long, Long) -> Unit) =
        this.lapses[owner]?.let {
            // Reading lapse fixes the stop time of a still-running interval at this moment.
            // Calling sum has the same effect.
            it.lapses
                .forEach { l ->
                    intervals(l.start, l.stop, l.lapse)
                }
        }

    /**
     * Gets a list of registered owners
     */
    fun getOwners() = this.lapses.keys.toSet()

    /**
     * Represents all lapses for one owner
     */
    private inner class Lapses {

        /**
         * List of lapses
         */
        val lapses = mutableListOf<Lapse>()

        /**
         * Starts a new interval
         */
        fun start() =
            // Add a new interval with its start time already taken
            lapses.add(Lapse().apply { start })

        /**
         * Stops the current interval
         */
        fun stop() = lapses.lastOrNull()?.stop

        /**
         * Clears all lapses
         */
        fun clear() = lapses.clear()

        /**
         * Gets the total lapse for all intervals
         */
        fun getSum() =
            lapses
                .map { l -> l.lapse }
                .sum()
    }

    /**
     * Each time is read from the clock on first access and then stays fixed, so later reads of
     * start, stop or lapse return the same values.
     */
    inner class Lapse {

        /**
         * Lazily calculate the start time
         */
        val start by lazy { clock.now }

        /**
         * Lazily calculate the stop time
         */
        val stop by lazy { clock.now }

        /**
         * Lazily calculate the lapse
         */
        val lapse by lazy { stop - start }
    }
}
