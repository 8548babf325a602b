package de.caldetix.yana.common.interactors.streams

import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor
import de.caldetix.yana.common.models.SpecialCardPositionData
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.asObj
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Implementation of the [ISpecialCardPositionsInteractor] interface.
 *
 * The implementation takes the given special card positions string from a [ISpecialCardPositionProvider]
 * and converts it to a List of [SpecialCardPositionData] which can be used to insert the special card
 * into the given stream.
 */
class SpecialCardPositionsInteractor @Inject constructor(
    private val specialCardPositionProvider: ISpecialCardPositionProvider,
    private val csvParser: ICSVParser
) : ISpecialCardPositionsInteractor {

    companion object {}

    override fun getSpecialCardPositionsForStream(type: StreamType): Observable<List<SpecialCardPositionData>> =
        specialCardPositionProvider.getSpecialCardPositionsOnceAndStream().map {
            toSpecialCardItems(type, it)
        }

    /**
     * The string holds one ';'-separated section per StreamType, chosen by ordinal. For "s0;s1",
     * ordinal 1 reads "s1" and ordinal 2 reads "". A blank string gives an empty list. Reordering
     * StreamType constants changes which section each stream reads.
     */
    private fun toSpecialCardItems(type: StreamType, positionsString: String) =
        positionsString.asObj()
            .filter { it.isNotBlank() }
            .map { csvParser.parse(it, ';') }
            .map { streams ->
                if (streams.size > type.ordinal) streams[type.ordinal] else ""
            }
            .flatMap { csvParser.parse(it).asObj() }
            .map {
                // Entries that don't match or aren't supported are dropped, so one bad entry never
                // discards the others.
                it.map(this::toSpecialCardItem).filter { it != SpecialCardPositionData.INVALID }
            }
            .orDefault { listOf() }

    /**
     * Computes a [SpecialCardPositionData] for the given String value.
     *
     * The first group of [SpecialCardPositionData.PATTERN] is the position number in the stream
     * and the second group is the identifier for the content e.g. A: Advertisement or CTC: content card.
     *
     * @param value the string to be parsed.
     * @return [SpecialCardPositionData.INVALID] for non matching format or unsupported card type,
     * otherwise a new [SpecialCardPositionData].
     */
    private fun toSpecialCardItem(value: String): SpecialCardPositionData {
        val matcher = SpecialCardPositionData.PATTERN.matcher(value)

        if (matcher.matches()) {
            val position = matcher.group(1).toInt()
            val rawCardType = matcher.group(2)

            // This check must come before getCardType, which throws for any type this check
            // rejects.
            if (isSupportedCardType(rawCardType)) {
                // rawCardType is kept, so "A1" and "A2" stay distinct even though both map to
                // ADVERTISEMENT.
                return SpecialCardPositionData(position, getCardType(rawCardType), rawCardType)
            }
        }

        return SpecialCardPositionData.INVALID
    }

    /**
     * Evaluates if the given String representing the card type is supported.
     *
     * @param string the identifier for the card type.
     * @return true if supported. False otherwise.
     */
    private fun isSupportedCardType(string: String): Boolean =
        string.startsWith("A") || string == "CTC"

    /**
     * Transforms the given card type string into an [Displayable.Type].
     *
     * @param string String which represents the type. Must be accepted by
     *                     [isSupportedCardType]
     * @return the translated [Displayable.Type].
     */
    private fun getCardType(string: String): Displayable.Type = when {
        // This is a prefix match: "A", "A1" and "ABC" all qualify. CTC needs an exact match.
        string.startsWith("A") -> Displayable.Type.ADVERTISEMENT
        string == "CTC" -> Displayable.Type.CONTENT_CARD
        else -> throw IllegalArgumentException("Unsupported Card Type [$string]")
    }
}
