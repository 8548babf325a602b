package app.audio

import ad.player.VastVideoPresenter
import ads.DeviceStateReceiver
import android.util.Log
import com.melnoto.sdk.internal.vast.rewarded.activity.VastRewardedActivity
import logging.Logger2
import logtag.LogTag

/**
 * Keeps the volume observers and unregisters [receiver] once none are left.
 */
internal object VolumeObserverRegistry {

    /**
     * Tag passed to the logger.
     */
    val tag = LogTag(3)

    /**
     * The observers that are currently registered.
     */
    val volumeObservers = mutableListOf<VastVideoPresenter>()

    /**
     * The receiver registered on behalf of the observers.
     */
    var receiver: DeviceStateReceiver? = null

    /**
     * Removes [iVolumeObserver] from the [volumeObservers] list and unregisters
     * the [receiver] if there are no more observers.
     *
     * @param iVolumeObserver The observer to remove from the list.
     * @param activity The activity used to unregister the [receiver].
     */
    fun removeVolumeObserver(iVolumeObserver: VastVideoPresenter, activity: VastRewardedActivity?) {
        // The receiver is unregistered only when the last observer leaves; removing an observer
        // that is not in the list changes nothing.
        volumeObservers.remove(iVolumeObserver)
        if (volumeObservers.isEmpty() && receiver != null) {
            try {
                activity!!.unregisterReceiver(receiver)
                // Cleared only after unregistering succeeds, so after a failure (including a null
                // activity) receiver stays set and the next removal retries.
                receiver = null
            } catch (e: RuntimeException) {
                if (Logger2.isLoggable(Log.ERROR)) {
                    Logger2.log(Log.ERROR, Logger2.format(tag, "Error unregistering receiver: ${e.message} "))
                }
            }
        }
    }
}
