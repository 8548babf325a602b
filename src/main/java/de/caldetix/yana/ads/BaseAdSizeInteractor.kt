package de.caldetix.yana.ads

import de.caldetix.yana.internal.models.BannerSize
import io.reactivex.Observable
import io.reactivex.Single
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * This class handles the available advertisement Ad size
 * The data is taken from the local configuration, or from the remote source if the local one is blank
 */
abstract class BaseAdSizeInteractor : IAdSizeInteractor {

    /**
     * @inheritDoc
     */
    override fun getAdSizes(): Single<List<BannerSize>> =
        getAdSizesString()
            .map { it.split(";") }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { WIDTH_HEIGHT_REGEX.matcher(it) }
            .filter { it.matches() && it.groupCount() == 2 }
            .map(::convertToSize)
            .toList()

    /**
     * @inheritDoc
     */
    override fun getAdSizesString(): Single<String> =
        getLocalAdSizes()
            .flatMap {
                // A blank local value falls back to the remote source. Only the first emission is
                // used, and an empty stream errors.
                if (it.isBlank()) getRemoteAdSizes() else Observable.just(it)
            }.firstOrError()

    /**
     * Takes the locally configured / changed ad sizes
     * @return the local ad sizes
     */
    abstract fun getLocalAdSizes(): Observable<String>

    /**
     * Used when no local ad sizes are configured
     * @return the remote ad sizes
     */
    abstract fun getRemoteAdSizes(): Observable<String>

    /**
     * Converts a single width and height as string to the coupling banner size
     */
    private fun convertToSize(m: Matcher) =
        BannerSize(m.group(1)?.toInt() ?: 0, m.group(2)?.toInt() ?: 0)

    companion object {
        // matches() requires the whole entry, so "320x50;300x250;fluid" yields 320x50 and 300x250
        // and drops "fluid". Digits beyond the Int range make toInt throw.
        private val WIDTH_HEIGHT_REGEX = Pattern.compile("([0-9]+)x([0-9]+)")
    }
}
