package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.internal.models.BannerSize

import io.reactivex.Observable
import io.reactivex.Single

import java.util.regex.Matcher
import java.util.regex.Pattern

abstract class BaseAdSizeInteractor : IAdSizeInteractor {
    /**
     * Parses "320x50;300x250" into BannerSize(320, 50) and BannerSize(300, 250). Entries that are
     * not wholly digits-x-digits are dropped, so a blank string gives an empty list.
     */
    override fun getAdSizes(): Single<List<BannerSize>> =
        getAdSizesString()
            // String is separated by ";", so split it
            .map { it.split(";") }
            // Transform list of sizes into observable, so we can easier process each size
            .flatMapObservable { Observable.fromIterable(it) }
            // For each string element, generate matcher for regex
            .map { WIDTH_HEIGHT_REGEX.matcher(it) }
            // remove all elements which does no match regex or there is no 2 groups (widthxheight+)
            .filter { it.matches() && it.groupCount() == 2 }
            // size -> width and height
            .map { this.convertToSize(it) }
            // collect all elements in one list
            .toList()

    /**
     * Non-blank local sizes win over remote ones. Only the first emission is used, and an empty
     * stream fails with NoSuchElementException.
     */
    override fun getAdSizesString(): Single<String> =
        getLocalAdSizes().flatMap { localSizes ->
            if (localSizes.isBlank()) {
                getRemoteAdSizes()
            } else {
                Observable.just(localSizes)
            }
        }.firstOrError()

    private fun convertToSize(it: Matcher): BannerSize {
        // A digit run beyond Int range throws here and fails the Single.
        val width = it.group(1).toInt()
        val height = it.group(2).toInt()
        return BannerSize(width, height)
    }

    abstract fun getLocalAdSizes(): Observable<String>

    abstract fun getRemoteAdSizes(): Observable<String>

    companion object {
        private val WIDTH_HEIGHT_REGEX = Pattern.compile("([0-9]+)x([0-9]+)")
    }
}
