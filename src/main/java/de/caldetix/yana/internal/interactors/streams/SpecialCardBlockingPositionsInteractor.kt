package de.caldetix.yana.internal.interactors.streams

import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardBlockingPositionsInteractor
import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardPositionsInteractor
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import java.util.regex.Pattern

import javax.inject.Inject

class SpecialCardBlockingPositionsInteractor @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val csvParser: ICSVParser,
    private val streamName: String) : ISpecialCardBlockingPositionsInteractor {

    /**
     * Example: a value "a;b;c" read for a stream whose type ordinal is 1 selects cell "b". A blank
     * value ends in an empty list.
     */
    private fun toSpecialCardItems(items: String): List<Int> {
        /**
         * asObj:
         *      Wrap the string into an Obj
         * filter:
         *      Filter out blank values
         * map:
         *      Split the value into per-stream cells and pick the one
         *      matching this stream's type.
         */
        return items.asObj()
            .filter { !it.isBlank() }
            .map { csvParser.parse(it, STREAM_SEPARATOR) }
            .map { list ->
                if (list.size > type.ordinal) {
                    // A value with too few cells yields an empty cell here instead of an index
                    // error.
                    list[type.ordinal]
                } else ""
            }
            /**
             * flatMap & map:
             *      Parse the positions of the selected cell with the parser's
             *      default separator and keep the valid ones.
             */
            .flatMap { list ->
                csvParser.parse(list).asObj()
            }
            .map { list ->
                list.map {
                    toSpecialCardItem(it)
                }.filter {
                    // -1 cannot clash with a real position, because the pattern only matches
                    // digits.
                    it != -1
                }
            }
            .orDefault { emptyList() }
    }

    /**
     * Returns -1 for items that are not a plain number.
     */
    private fun toSpecialCardItem(item: String): Int {
        // matches() requires the whole item to be digits, so " 3" or "3a" give -1.
        val matcher = PATTERN.matcher(item)
        if (matcher.matches()) {
            // A digit run beyond Int range makes toInt() throw instead of returning -1.
            return matcher.group(1).toInt()
        }
        return -1
    }

    /**
     * Any stream name other than TOPNEWS or MYNEWS maps to STREAM.
     */
    private val type: ISpecialCardPositionsInteractor.StreamType
        get() = when (streamName) {
            IHomeNavigationInteractor.HomePage.TOPNEWS.name -> ISpecialCardPositionsInteractor.StreamType.TOP_NEWS
            IHomeNavigationInteractor.HomePage.MYNEWS.name -> ISpecialCardPositionsInteractor.StreamType.MY_NEWS
            else -> ISpecialCardPositionsInteractor.StreamType.STREAM
        }

    override fun getSpecialCardBlockingPositions(): Observable<List<Int>> {
        return remoteConfigService.inStreamSpecialCardBlockingPositionsProperty
            .asObservableV2().map(this::toSpecialCardItems)
    }

    companion object {
        /**
         * Separates the per-stream cells of the config value.
         */
        private var STREAM_SEPARATOR = ';'
        private val PATTERN = Pattern.compile("([0-9]+)",
            Pattern.CASE_INSENSITIVE)
    }
}
