/*
 * Builds either a countdown presenter or a blur video renderer from three untyped arguments, and
 * the opcode fixed at construction decides which one. The companion object holds preset instances
 * for opcodes 0 and 1.
 */
package ad.video

import android.content.Context
import app.ads3.o_2
import ads.mediation.NativeVideoAd
import evronor.BlurVideoRenderer
import ad.countdown.CountdownPresenter

class ViewFactory(private val opcode: Int) :
  (Any?, Any?, Any?) -> Any? {
  /**
   * Every non-zero opcode builds BlurVideoRenderer, and arguments of the wrong type throw
   * ClassCastException.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (opcode) {
    0 -> {
      val context = p1 as Context
      val firstValue = p2 as Int
      val secondValue = p3 as Int
      CountdownPresenter(context, firstValue, secondValue)
    }

    else -> {
      val context = p1 as Context
      val exoPlayer = p2 as o_2
      val nativeVideo = p3 as NativeVideoAd
      BlurVideoRenderer(context, exoPlayer, nativeVideo)
    }
  }

  companion object {
    val videoViewFactory = ViewFactory(0)
    val playerViewFactory = ViewFactory(1)
  }
}
