/*
 * Holds one shared cached thread pool for background work.
 */
package ads.vast

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object BackgroundExecutors {
  @JvmField
  val executorService: ExecutorService = Executors.newCachedThreadPool()
}
