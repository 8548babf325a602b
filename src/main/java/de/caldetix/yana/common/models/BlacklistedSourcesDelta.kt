package de.caldetix.yana.common.models

import de.caldetix.yana.internal.beans.Source

/**
 * Class representing the delta between two consequent IStore#getAll()-Calls with a
 * Set of blacklisted sources.
 *
 * @param lastBlacklistedSources    The source set from the previous store result.
 * @param currentBlacklistedSources The source set from the current store result.
 * @param delta                     The changed sources with their blacklisted flag.
 */
data class BlacklistedSourcesDelta(
        private val lastBlacklistedSources: Set<Source>,
        val currentBlacklistedSources: Set<Source>,
        val delta: Map<Source, Boolean>)
