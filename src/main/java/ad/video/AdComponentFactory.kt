/*
 * Builds either a web renderer or a post-video view from two untyped arguments, and the opcode
 * fixed at construction decides which one. The companion object holds ready-made instances for
 * opcodes 0 and 1.
 */
package ad.video

import android.content.Context
import ad.web.AdWebHolder
import ad.web.AdWebRenderer
import postvideo.PostVideoView

class AdComponentFactory(private val opcode: Int) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Every opcode except 0 builds a PostVideoView, and arguments of the wrong type throw
    // ClassCastException.
    return when (opcode) {
      0 -> {
        val webViewHandler = p1 as AdWebHolder
        val adRenderer = p2 as AdScreenState
        AdWebRenderer(webViewHandler, adRenderer)
      }

      else -> {
        val context = p1 as Context
        val booleanValue = p2 as Boolean
        PostVideoView(context, booleanValue)
      }
    }
  }

  companion object {
    val webViewFactory = AdComponentFactory(0)
    val contextViewFactory = AdComponentFactory(1)
  }
}
