package ads.vast

import ad.player.GdprConsent
import android.content.Context
import android.util.SparseArray
import app.browser.Dispatcher
import app.dispatch6.TaggedHolder
import app.vast.AdResponse
import cache.BoundedCache

/**
 * Represents the task used to download the video of the response.
 */
internal class VastVideoTask {
  /**
   * Slots are typed Any because the indexed constructor fills them with SparseArray instances
   * instead.
   */
  var context: Context? = null
  var videoUrl: String? = null
  // The following slots hold sparse arrays when the task is built with indexes.
  val cache: Any
  var listener: Any? = null
  var videoLoader: Any? = null
  var creativeLoader: Any? = null
  var index = 0
  var mediaIndex = 0
  var adResponse: Any? = null

  /**
   * Creates a task.
   */
  constructor() {
    cache = BoundedCache(5)
  }

  /**
   * Creates a task whose slots hold sparse arrays.
   */
  constructor(index: Int, mediaIndex: Int) {
    this.index = index
    this.mediaIndex = mediaIndex
    cache = SparseArray<Any>()
    listener = SparseArray<Any>()
    videoLoader = SparseArray<Any>()
    creativeLoader = SparseArray<Any>()
    adResponse = SparseArray<Any>()
  }

  /**
   * Loads the last creative of the response.
   */
  fun loadCreative() {
    val creatives = (adResponse as AdResponse?)?.creatives
    // Null or empty creatives still call onResult, with null content, so the listener hears back
    // even when nothing loads.
    if (creatives == null || creatives.isEmpty()) {
      (listener as AdListener).onResult(videoUrl, null, null)
      return
    }

    // This always picks the last creative. For 3 creatives mediaIndex becomes 2, replacing any
    // value given to the constructor.
    mediaIndex = creatives.size - 1
    val content = creatives[mediaIndex]

    // Only type 1 content starts a loader. A null creative or any other type goes straight to the
    // listener.
    if (content == null || content.type != 1) {
      (listener as AdListener).onResult(videoUrl, content, null)
      return
    }

    val loader = VideoLoader(content.content, context, Dispatcher(8, this, content), true)
    creativeLoader = loader
    loader.start()
  }

  /**
   * Loads the video file.
   */
  fun loadVideoFile() {
    val videoFile = (adResponse as AdResponse?)?.videoUrls
    if (videoFile == null || videoFile.isEmpty()) {
      (listener as AdListener).onError(GdprConsent("No video file found"))
      return
    }

    // index must be within videoUrls, or the list access throws.
    val loader = VideoLoader(videoFile[index], context, TaggedHolder(this, 18), false)
    videoLoader = loader
    loader.start()
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
