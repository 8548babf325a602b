/*
 * Implements ISamsungBreakingNewsDistributor as a distributor that sends nothing, for use wherever
 * the interface is injected but no delivery is wanted.
 */
package de.caldetix.yana.feature.samsung.breakingnews

import de.caldetix.yana.common.feature.samsung.ISamsungBreakingNewsDistributor
import de.caldetix.yana.common.feature.samsung.SamsungBreakingNewsAddedMessage
import io.reactivex.Completable
import javax.inject.Inject

class NoOpSamsungBreakingNewsDistributor @Inject constructor() : ISamsungBreakingNewsDistributor {

    /**
     * The message is ignored; the Completable is already complete, so subscribers finish at once
     * without error.
     */
    override fun send(message: SamsungBreakingNewsAddedMessage): Completable = Completable.complete()
}
