/*
 * Turns the special-card position string from the position provider into typed card positions for
 * one stream type. The string holds one cell per stream type, separated by ';' and indexed by the
 * type's ordinal. The chosen cell is split again into entries, and each entry is matched against
 * the data class pattern to read a position and a raw type. Entries that don't match, or whose raw
 * type is unsupported, become INVALID and are dropped, so only advertisement and comcard positions
 * reach subscribers.
 */
package de.caldetix.yana.internal.interactors.streams

import de.caldetix.yana.internal.beans.SpecialCardPositionData
import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardPositionProvider
import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardPositionsInteractor
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.asObj

import io.reactivex.Observable

import javax.inject.Inject

class SpecialCardPositionsInteractor @Inject constructor(
    private val specialCardPositionProvider: ISpecialCardPositionProvider,
    private val csvParser: ICSVParser) : ISpecialCardPositionsInteractor {

    /**
     * Every emission of the provider is parsed again, so a changed position string yields a new
     * list for the same type.
     */
    override fun getSpecialCardPositionsForStream(type: ISpecialCardPositionsInteractor.StreamType)
        : Observable<List<SpecialCardPositionData>> =
            specialCardPositionProvider.specialCardPositionsOnceAndStream
                .map { items ->
                    toSpecialCardItems(type, items)
                }

    /**
     * A string with fewer cells than the ordinal needs gives that type an empty cell instead of an
     * error; for example, the two cells "x;y" leave ordinal 2 with "".
     */
    private fun toSpecialCardItems(type: ISpecialCardPositionsInteractor.StreamType, items: String): List<SpecialCardPositionData> {
        /**
         * asObj:
         *      Wrap the string into an Obj
         * filter:
         *      Filter out blank values
         * map:
         *      Split the value into per-stream cells and pick the one
         *      matching the requested stream type.
         */
        return items.asObj()
            .filter { !it.isBlank() }
            .map { csvParser.parse(it, STREAM_SEPARATOR) }
            .map { list -> if (list.size > type.ordinal) list[type.ordinal] else "" }
            /**
             * flatMap & map:
             *      Parse the entries of the selected cell with the parser's
             *      default separator and keep the valid ones.
             */
            .flatMap { list: String ->
                csvParser.parse(list).asObj()
            }
            .map { list: List<String> ->
                list.map {
                    toSpecialCardItem(it)
                }.filter {
                    it != SpecialCardPositionData.INVALID
                }
            }
            .orDefault { emptyList() }
    }

    private fun toSpecialCardItem(item: String): SpecialCardPositionData {
        val matcher = SpecialCardPositionData.PATTERN.matcher(item)
        if (matcher.matches()) {
            val position = matcher.group(1).toInt()
            val type = matcher.group(2)
            // Checking support first means getCardType is never reached with an unsupported value
            // from here, so its exception is not hit on this path.
            if (isSupportedCardType(type)) {
                return SpecialCardPositionData(position, getCardType(type), type)
            }
        }
        return SpecialCardPositionData.INVALID
    }

    private fun isSupportedCardType(type: String): Boolean =
        type.startsWith(TYPE_AD_PREFIX) || type == TYPE_COMCARD
            

    private fun getCardType(rawType: String): Displayable.Type {
        if (rawType.startsWith(TYPE_AD_PREFIX)) {
            return Displayable.Type.ADVERTISEMENT
        } else if (rawType == TYPE_COMCARD) {
            return Displayable.Type.COMCARD
        } else {
            throw IllegalArgumentException("Unsupported Card Type [$rawType]")
        }
    }

    companion object {
        /**
         * Separates the per-stream cells of the config value.
         */
        private var STREAM_SEPARATOR = ';'
        /**
         * "A" is a prefix match, so raw types "A" and "A7" both count as advertisements, while
         * "CC" must match exactly and "C" is rejected.
         */
        private var TYPE_AD_PREFIX = "A"
        private var TYPE_COMCARD = "CC"
    }
}
