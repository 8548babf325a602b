/*
 * Drives the countdown shown over the video. Each tick reports elapsed time to the countdown view.
 * When time runs out, the countdown is hidden and either the close control or the end card is
 * enabled, depending on the player's close flag.
 */
package ad.player

import android.view.View
import ads.vast.CountdownTimer

class ProgressTimer(val player: VastVideoPresenter, startTime: Long): CountdownTimer(startTime) {

    override fun onTick(millisUntilFinished: Long) {
        val controller = player.viewController!!
        val duration = player.countdownDuration
        // Elapsed time is duration minus time left; for example, 30000 with 12000 left gives
        // 18000.
        controller.countDownView?.updateCountDown(duration - millisUntilFinished.toInt(), duration)
    }

    override fun onFinish() {
        player.viewController?.let { hc ->
            val closeAllowed = player.isCloseAllowed
            hc.countDownView?.let { cd ->
                cd.visibility = View.GONE
                if(!closeAllowed!!) {
                    hc.rewardedActivity?.let { activity ->
                        activity.closeView?.let { cl ->
                            cl.setCloseVisible(true)
                            cl.setOnCloseListener(activity.activityEvents)
                            activity.backEnabled = true
                        }
                    }
                } else {
                    hc.endCardView?.let {
                        it.visibility = View.VISIBLE
                        it.isClickable = true
                    }
                }
            }
        }
    }
}
