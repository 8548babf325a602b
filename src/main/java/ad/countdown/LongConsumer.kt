/*
 * Tick handler that does nothing, for timers whose per-tick progress is ignored.
 */
package ad.countdown

internal object LongConsumer : (Long) -> Unit {
  override fun invoke(l: Long) {
  }
}
