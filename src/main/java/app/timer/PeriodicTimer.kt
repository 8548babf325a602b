/*
 * Drives a java.util.Timer. start switches Inactive or Paused to Active, and only a start from
 * Inactive resets currentValue and schedules a repeating task.
 */
package app.timer

import ads.task.ScheduledTask
import java.util.Timer

class PeriodicTimer(
    val startValue: Long,
    val onTick: (Long) -> Unit,
    val onFinish: () -> Unit
) {

    object TimerState {
        const val Inactive = 1
        const val Active = 2
        const val Paused = 3
    }

    val timer = Timer()
    var state = TimerState.Inactive
    var currentValue = 0L

    fun start() {
        if (state == TimerState.Paused) {
            state = TimerState.Active
        }
        if (state == TimerState.Inactive) {
            state = TimerState.Active
            currentValue = startValue

            // A ScheduledTask built with this and 1 runs first after 250 ms, then every 250 ms.
            timer.schedule(ScheduledTask(this, 1), 250, 250)
        }
    }
}
