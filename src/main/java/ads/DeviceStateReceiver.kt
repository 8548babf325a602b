/*
 * Reacts to system broadcasts in one of two modes fixed by version. Mode 0 records HDMI audio plug
 * changes in a shared OutputDeviceStatus. Any other version pushes volume changes to each
 * registered player entry.
 */
package ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.iab.omid.library.yoc.adsession.OutputDeviceStatus
import com.iab.omid.library.yoc.utils.e_2
import ad.player.l

class DeviceStateReceiver(val version: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (version != 0) {
            if (intent.action == "android.media.VOLUME_CHANGED_ACTION") {
                // Every entry must have a session in e; an entry with null e throws here and stops
                // the loop.
                for (entry: l in lm.a_2.d.c) {
                    val session = entry.e!!
                    entry.f(session.n, false)
                }
            }
        } else {
            if (intent.action == "android.media.action.HDMI_AUDIO_PLUG") {
                // A missing extra reads as -1 and, like any value other than 0 or 1, leaves the
                // stored status unchanged.
                when (intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1)) {
                    0 -> e_2.a = OutputDeviceStatus.NOT_DETECTED
                    1 -> e_2.a = OutputDeviceStatus.UNKNOWN
                }
            }
        }
    }
}
