/*
 * Turns each content language emitted by the language provider into a localized label string. For
 * breaking-news and news labels, the language is first looked up in labelMap to get a Label bean,
 * and that bean's resource id is resolved to text through the resource provider. The your-feed
 * label skips the bean and takes its id straight from yourFeedMap. Each getter builds a new
 * Observable on every access, so every later language emission resolves the label again.
 */
package de.caldetix.yana.common.providers

import androidx.annotation.NonNull
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import de.caldetix.yana.common.beans.Label
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider
import io.reactivex.Observable
import javax.inject.Inject

class LabelProvider @Inject constructor(
    private val contentLanguageProvider: IContentLanguageProvider,
    private val resourceProvider: IResourceProvider,
    private val labelMap: Map<String, @JvmSuppressWildcards Label>,
    private val yourFeedMap: Map<String, @JvmSuppressWildcards Int>
) : ILabelProvider {
    /**
     * Example trace: a language is emitted, getLabel returns its Label, breakingNewsLabelResId is
     * read, and getString turns it into text; an unknown language makes getLabel throw inside map,
     * which RxJava delivers as onError and ends this stream.
     */
    override val breakingNewsLabelOnceAndStream: Observable<String>
        get() = contentLanguageProvider
            .getContentLanguageOnceAndStream()
            .map(this::getLabel)
            .map { it.breakingNewsLabelResId }
            .map(this::getBreakingNewsLabel)!!

    override val newLabelOnceAndStream: Observable<String>
        get() = contentLanguageProvider
            .getContentLanguageOnceAndStream()
            .map(this::getLabel)
            .map { it.newsLabelResId }
            .map(this::getNewsLabel)!!

    /**
     * Reads yourFeedMap instead of a Label bean, so a language needs an entry in this map to get a
     * your-feed label, independent of labelMap.
     */
    override val yourFeedLabelOnceAndStream: Observable<String>
        get() = contentLanguageProvider
            .getContentLanguageOnceAndStream()
            .map(this::getResId)
            .map(this::getYourFeedLabel)!!

    @VisibleForTesting
    @NonNull
    internal fun getLabel(contentLanguage: String) =
        if (labelMap.containsKey(contentLanguage)) {
            labelMap.get(contentLanguage)!!
        } else {
            throw IllegalArgumentException("There is no label defined for $contentLanguage")
        }

    @VisibleForTesting
    @NonNull
    internal fun getResId(contentLanguage: String) =
        if (yourFeedMap.containsKey(contentLanguage)) {
            yourFeedMap.get(contentLanguage)!!
        } else {
            throw IllegalArgumentException("There is no label defined for $contentLanguage")
        }

    /**
     * All three string getters resolve their id the same way, through resourceProvider.getString.
     */
    @VisibleForTesting
    @NonNull
    internal fun getBreakingNewsLabel(@StringRes resId: Int) =
        resourceProvider.getString(resId)

    @VisibleForTesting
    @NonNull
    internal fun getNewsLabel(@StringRes resId: Int) =
        resourceProvider.getString(resId)

    @VisibleForTesting
    @NonNull
    internal fun getYourFeedLabel(@StringRes resId: Int) =
        resourceProvider.getString(resId)
}
