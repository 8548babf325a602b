/*
 * Reads the popup ordering string from remote config, splits it with the CSV parser and trims each
 * entry. Only entries found in ALLOWED_KEYS are kept, and duplicates are dropped.
 */
package de.caldetix.yana.common.interactors.bottomarea

import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

internal val ALLOWED_KEYS = setOf(
    "interesting",
    "hide_my_news"
)

class InterestingPopupWindowSortKeysGetter @Inject constructor(
    private val csvParser: ICSVParser,
    private val remoteConfigService: IRemoteConfigService
) : IInterestingPopupWindowSortKeysGetter {

    // toSet keeps first-seen order; if the parser yields " hide_my_news", "foo", "interesting",
    // "hide_my_news", the result is {hide_my_news, interesting}.
    override fun getSortKeys() =
        csvParser
            .parse(remoteConfigService.interestingPopupWindowOrdering.asConstant())
            .map(String::trim)
            .filter {
                it in ALLOWED_KEYS && it.isNotEmpty()
            }
            .toSet()
}
