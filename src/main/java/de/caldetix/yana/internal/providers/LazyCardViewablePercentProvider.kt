package de.caldetix.yana.internal.providers

import de.caldetix.yana.common.providers.interfaces.ICardViewablePercentProvider

/**
 * Fetches the viewable percent for teaser and ads on first access; afterwards it is available directly.
 */
class LazyCardViewablePercentProvider(teaserPercent: () -> Int) : ICardViewablePercentProvider {
    /**
     * teaserPercent runs at most once; later reads return the cached value.
     */
    override val teaser: Int by lazy { teaserPercent() }
    override val ad: Int by lazy { 50 }
}
