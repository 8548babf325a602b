/*
 * Turns the remote-config bottom-ads positions string into the ad slots for one stream type, and
 * maps each emission of the observed property to a new list. The string is split on ';' into one
 * segment per stream type, picked by the type's ordinal. That segment is parsed again into
 * entries, and each entry is matched against SpecialCardPositionData.PATTERN. Entries that fail to
 * match, or that name an unsupported type, are dropped.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.common.models.SpecialCardPositionData
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Observable
import javax.inject.Inject

class BottomAdsPositionsInteractor @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val csvParser: ICSVParser
) : IBottomAdsPositionsInteractor {

    override fun observeBottomAdsPositionsForStream(type: StreamType): Observable<List<SpecialCardPositionData>> =
        remoteConfigService.bottomAdsPositionsProperty
            .asObservableV2()
            .map { positionsString -> positionsString.toSpecialCardItems(type) }

    /**
     * A null or blank string ends in an empty list through orDefault. A type whose ordinal has no
     * segment gets an empty string instead. For example, with "x;y", ordinal 1 selects "y" and
     * ordinal 2 selects "".
     */
    private fun String?.toSpecialCardItems(type: StreamType): List<SpecialCardPositionData> = this.asObj()
        .filter { it.isNotBlank() }
        .map { csvParser.parse(it, ';') }
        .map { if (it.size > type.ordinal) it[type.ordinal] else "" }
        .flatMap { csvParser.parse(it).asObj() }
        .map { it.map { item -> item.toSpecialCardItem() } }
        .map { it.filter { item -> item != SpecialCardPositionData.INVALID } }
        .orDefault { listOf() }

    private fun String.toSpecialCardItem(): SpecialCardPositionData {
        val result = SpecialCardPositionData.PATTERN.matcher(this)
        return if (result.matches()) {
            val position = result.group(1)?.toInt()
            val type = result.group(2)
            // Only types starting with "A" pass this check, so getCardType below never reaches its
            // throw on this path.
            if (type != null && position != null && isSupportedCardType(type)) {
                SpecialCardPositionData(position, getCardType(type), type)
            } else {
                SpecialCardPositionData.INVALID
            }
        } else {
            SpecialCardPositionData.INVALID
        }
    }

    private fun isSupportedCardType(type: String) = type.startsWith("A")

    private fun getCardType(type: String) =
        if (type.startsWith("A")) Displayable.Type.ADVERTISEMENT
        else throw (IllegalArgumentException("Unsupported Card Type [$type]"))
}
