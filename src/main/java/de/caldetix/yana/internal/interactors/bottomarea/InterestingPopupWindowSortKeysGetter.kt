/*
 * Builds the sort key set from a remote config value by parsing it as CSV, trimming each entry and
 * keeping only allowed keys, with duplicates removed by the set.
 */
package de.caldetix.yana.internal.interactors.bottomarea

import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

private val ALLOWED_KEYS = setOf("interesting", "not_interesting", "hide_my_news")

class InterestingPopupWindowSortKeysGetter @Inject constructor(
        private val csvParser: ICSVParser,
        private val remoteConfigService: IRemoteConfigService
): IInterestingPopupWindowSortKeysGetter {
    // Recomputed on each read, so a changed config value shows up on the next access.
    override val sortKeys: Set<String>
        get() = csvParser.parse(remoteConfigService.interestingPopupWindowOrdering.asConstant())
                .map { key -> key.trim() }
                .filter { key -> (ALLOWED_KEYS.contains(key) && key.isNotEmpty()) }
                .toSet()
}
