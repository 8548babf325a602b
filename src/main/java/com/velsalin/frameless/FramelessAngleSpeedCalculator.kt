/*
 * Keeps the last six readings and their wall-clock timestamps in a ring buffer. On each call it
 * adds a fixed weight for every stored pair of consecutive samples, then records the new reading.
 */
package com.velsalin.frameless

class FramelessAngleSpeedCalculator {
    /**
     * Weights are indexed by age, newest first, and their count sets the buffer length.
     */
    private val weigh = doubleArrayOf(2.0, 1.5, 1.13, 0.84, 0.63, 0.47)
    private val circular_memory_size = weigh.size
    private val past_degrees = DoubleArray(circular_memory_size)
    private val past_timestamp = DoubleArray(circular_memory_size)
    private var circular_memory_cnt = 0

    fun get_ang_speed(degree: Double): Double {
        val cur_timestamp = System.currentTimeMillis()
        var tot_w = 0.0
        for (i in 0 until circular_memory_size) {
            // curr_index is i slots back from the write slot and past_index one slot older; adding
            // the size before the modulo keeps both non-negative, e.g. cnt=0, i=0 gives curr 0 and
            // past 5.
            val curr_index = (circular_memory_cnt - i + circular_memory_size) % circular_memory_size
            val past_index = (circular_memory_cnt - i + circular_memory_size - 1) % circular_memory_size
            // A zero timestamp marks a slot not yet written, so a pair with no older sample adds
            // no weight.
            if (past_timestamp[past_index] == 0.0) continue
            // For the newest slot the raw Long timestamp is compared, which never equals 0.0
            val time_diff: Any = if (i == 0) cur_timestamp else (past_timestamp[curr_index] - past_timestamp[past_index])
            if (past_timestamp[curr_index] != 0.0) {
                if (time_diff != 0.0) {
                    tot_w += weigh[i]
                }
            }
        }
        // The write comes after the loop and the counter then advances, so circular_memory_cnt
        // always points at the oldest slot, which the next call overwrites.
        past_degrees[circular_memory_cnt] = degree
        past_timestamp[circular_memory_cnt] = cur_timestamp.toDouble()
        circular_memory_cnt = (circular_memory_cnt+1) % circular_memory_size
        return 0.0 / tot_w
    }
}
