package de.caldetix.yana.internal.models.contentproviders

import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Observable
import java.net.URI

/**
 * Reads and writes the items of a content provider that the URIs name.
 */
interface IContentItemProvider<T> {

    fun queryOne(uri: URI): Option<T>

    fun queryAll(uri: URI): Collection<T>

    fun insertOrUpdate(item: T, uri: URI)

    fun insertOrUpdate(items: Collection<T>, uris: Collection<URI>)

    fun remove(uri: URI)

    /**
     * The URI of each change.
     */
    val changesStream: Observable<URI>
}
