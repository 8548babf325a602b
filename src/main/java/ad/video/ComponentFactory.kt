package ad.video

import ads.overlay.TouchOverlayView
import ad.visibility.MuteControlledView
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import androidx.media3.exoplayer.ExoPlayer
import app.player.ProgressView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import java.net.URLConnection
import evronor.BlurVideoRenderer

/**
 * Single-argument factories used by the video ad host; [type] selects what is created.
 */
class ComponentFactory(private val type: Int) : (Any?) -> Any? {

    /**
     * The argument must be a String for type 0 and a Context for the other types. Any other
     * argument type throws ClassCastException.
     */
    override fun invoke(context: Any?): Any? {
        return when (type) {
            0 -> {
                val url = context as String
                // Reads from the network on the calling thread, so this must not run on the
                // Android main thread.
                val bitmap: Bitmap? = (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection).getInputStream().use {
                    BitmapFactory.decodeStream(it)
                }
                bitmap
            }
            1 -> ExoPlayer.Builder(context as Context).build()
            2 -> BlurVideoRenderer(context as Context)
            3 -> MuteControlledView(context as Context)
            4 -> ProgressView(context as Context)
            5 -> {
                // A null context yields null, not an exception.
                val systemService = (context as Context?)?.getSystemService(Context.AUDIO_SERVICE)
                val manager = systemService as? AudioManager
                manager?.ringerMode
            }
            6 -> TouchOverlayView(context as Context)
            // Type 7 builds the same view type as type 3.
            7 -> MuteControlledView(context as Context)
            else -> {
                // Every type outside 0 to 7 reads the ringer mode, like type 5.
                val systemService = (context as Context?)?.getSystemService(Context.AUDIO_SERVICE)
                val manager = systemService as? AudioManager
                manager?.ringerMode
            }
        }
    }

    companion object {
        /** Slot 0 — Bitmap loading via network */
        val bitmapLoader = ComponentFactory(0)

        /** Slot 1 — ExoPlayer creation */
        val playerCreator = ComponentFactory(1)

        /** Slot 2 — Background view */
        val backgroundViewCreator = ComponentFactory(2)

        /** Slot 3 — Mute button view */
        val muteControllerCreator = ComponentFactory(3)

        /** Slot 4 — Progress bar view */
        val adViewCreator = ComponentFactory(4)

        /** Slot 5 — Ringer mode, or null without a context or audio service */
        val ringerModeReader = ComponentFactory(5)

        /** Slot 6 — Touch overlay view */
        val touchViewCreator = ComponentFactory(6)

        /** Slot 7 — Mute toggle view */
        val muteViewCreator = ComponentFactory(7)

        /** Slot 8 — Ringer mode, same as slot 5 */
        val defaultRingerModeReader = ComponentFactory(8)
    }
}
