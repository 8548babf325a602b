/*
 * Turns a remote config string into the card positions this stream may not use for special cards.
 * The config is split on ';' into one section per stream type. The section at this stream's
 * StreamType ordinal is parsed again with the parser's default separator. Each item that is wholly
 * digits becomes a position, and anything else is dropped. A null or blank config, or a missing
 * section, yields an empty list.
 */
package de.caldetix.yana.common.interactors.streams

import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardBlockingPositionsInteractor
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.parsers.ICSVParser
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import java.util.regex.Pattern

import javax.inject.Inject

class SpecialCardBlockingPositionsInteractor @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val csvParser: ICSVParser,
    private val streamName: String): ISpecialCardBlockingPositionsInteractor {

    override fun getSpecialCardBlockingPositions(): Observable<List<Int>> =
        remoteConfigService
            .inStreamSpecialCardBlockingPositionsProperty
            .asObservableV2()
            .map { toSpecialCardItems(it) }

    // Picks this stream's entry from the ';'-separated config and parses its positions
    private fun toSpecialCardItems(csv: String?) = csv.asObj()
        .filter { it.isNotBlank() }
        .map { csvParser.parse(it, STREAM_SEPARATOR) }
        .map { if (it.size > streamType.ordinal) it[streamType.ordinal] else "" }
        .flatMap { csvParser.parse(it).asObj() }
        .map { list -> list.map { toSpecialCardItem(it) }.filter { it != -1 } }
        .orDefault { emptyList() }

    /**
     * matches() needs the whole input to be digits. For example, "12" gives 12, while "a" or " 7"
     * give -1, which the caller filters out.
     */
    private fun toSpecialCardItem(input: String): Int {
        val matcher = PATTERN.matcher(input)
        return if (matcher.matches()) {
            return Integer.parseInt(matcher.group(1)!!)
        } else {
            -1
        }
    }

    /**
     * Compares streamName with the HomePage names TOPNEWS and MYNEWS; any other name maps to
     * STREAM. The value is recomputed on each access.
     */
    private val streamType: StreamType
        get() = when (streamName) {
            HomePage.TOPNEWS.name -> StreamType.TOP_NEWS
            HomePage.MYNEWS.name -> StreamType.MY_NEWS
            else -> StreamType.STREAM
        }

    companion object {
        private const val STREAM_SEPARATOR = ';'
        private val PATTERN = Pattern.compile("([0-9]+)", Pattern.CASE_INSENSITIVE)!!
    }
}
