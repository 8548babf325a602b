/*
 * Smooths a stream of angles in degrees with an exponentially decaying weighted average of earlier
 * readings. The first stabilize call fixes the memory length and decay once, and later is_gravity
 * values are ignored. Past readings sit in a ring buffer addressed by a counter that only grows.
 */
package com.velsalin.frameless

class FramelessAngleStabilizer {

    private val memory_size_gravity = 6
    private val decay_gravity = 0.75
    private val memory_size_accel = 14
    private val decay_accel = 0.88

    private var decay: Double
    private var circularMemorySize: Int
    private var circularMemoryCnt = 0
    private lateinit var pastDegrees: DoubleArray
    private lateinit var weigh : DoubleArray
    private var init = false

    init {
        decay = decay_accel
        circularMemorySize = memory_size_accel
    }

    private fun initWeigh(isGravity: Boolean){
        if(isGravity) {
            decay = 0.75
            circularMemorySize = memory_size_gravity
        } else {
            decay = 0.88
            circularMemorySize = memory_size_accel
        }
        pastDegrees = DoubleArray(circularMemorySize)
        var x = 1.0
        // Weights are 1, decay, decay², and so on; for gravity that is 1, 0.75, 0.5625 and so on.
        weigh = DoubleArray(circularMemorySize) {
            val res = x
            x *= decay
            res
        }
        init = true
    }

    fun stabilize(angle: Double, is_gravity: Boolean): Double {
        if(!init) {
            initWeigh(is_gravity)
        }

        var tot_w = 0.0
        var wa_avg = 0.0
        for(i in 0 until circularMemorySize) {
            // Until the buffer fills, only circularMemoryCnt samples exist, so the loop stops
            // there.
            if(i >= circularMemoryCnt) break
            val pastIndex = (circularMemoryCnt - 1 - i + circularMemorySize) % circularMemorySize

            if(angle > 135 || angle < -135) {
                val inc = if(pastDegrees[pastIndex] < 0) (pastDegrees[pastIndex] + 360) else pastDegrees[pastIndex]
                wa_avg += weigh[i] * inc
            } else {
                wa_avg += weigh[i] * pastDegrees[pastIndex]
            }
            tot_w += weigh[i]
        }

        // The angle is stored after averaging, so it never weighs in on its own result; the
        // counter is reduced only at write time.
        pastDegrees[circularMemoryCnt++ % circularMemorySize] = angle

        // Only the first call has no history and returns the input unchanged.
        if(tot_w == 0.0) return angle

        return if(angle > 135 || angle < -135) (wa_avg / tot_w).let {if(it > 180) it - 360 else it} else wa_avg / tot_w
    }

}
