/*
 * Measures time since start() with the injected clock and compares it with minute values from the
 * config.
 */
package de.caldetix.yana.ads.dfp.appopen

internal class AppOpenAdAge (private val now: () -> Long){
    private var born = 0L

    fun expired(cfg: IAppOpenAd.Cfg): Boolean = age > cfg.expire.millis
    fun periodPassed(cfg: IAppOpenAd.Cfg): Boolean = age > cfg.period.millis
    fun start() {born = now()}

    private val age: Long get() = now() - born
    // minutes to milliseconds
    private val Int.millis get() = this * 60 * 1000
}
