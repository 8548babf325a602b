/*
 * Builds the styled label for an article: the translated category, upper-cased and tinted with the
 * secondary theme colour, sometimes replaced by the note type's localized name or followed by a
 * trending icon. The category translation and the note lookup each run as a Single and are zipped,
 * and the zipper picks the rendering from the note pair when one resolved. A separate check
 * reports whether a note-type label may be shown.
 */
package de.caldetix.yana.internal.providers

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import de.caldetix.yana.R
import de.caldetix.yana.common.providers.interfaces.IArticleLabelInteractor
import de.caldetix.yana.common.ui.style.CenteredImageSpan
import de.caldetix.yana.common.usecase.IGetArticleTranslations
import de.caldetix.yana.common.usecase.IResolveColorAttributeUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.NoteType
import de.caldetix.yana.internal.beans.Notes
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.plus
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class MyNewsDeepDiveCategoryLabelProvider @Inject constructor(
    private val articleTranslations: IGetArticleTranslations,
    private val resourceProvider: IResourceProvider,
    private val resolveColorAttributeUseCase: IResolveColorAttributeUseCase
) : IArticleLabelInteractor {

    /**
     * Both Singles must succeed to produce a label; the zipper receives the translation first and
     * the note Option second.
     */
    override fun getLabel(article: Article): Single<CharSequence> =
        articleTranslations.getTranslatedCategory(article)
            .map { it.categoryTranslation }
            .zipWith(getSpecialNotePair(article), zipper(article))

    /**
     * Yields true only when the resolved note is neither category-visible nor trending; if nothing
     * is emitted, toSingle(false) gives false.
     */
    override fun canDisplayNoteTypeLabel(article: Article): Single<Boolean> =
        getSpecialNotePair(article)
            .toMaybe()
            .choose()
            .map { (notes, _) -> !notes.isCategoryVisible && !notes.isTrending }
            .toSingle(false)

    private data class ArticleNotesPair(
        val notes: Notes,
        val noteType: NoteType
    )

    private fun getSpecialNotePair(article: Article) =
        Single.fromCallable { getNotesAndNoteTypePair(article) }

    private fun zipper(article: Article) = BiFunction<CharSequence, Option<ArticleNotesPair>, CharSequence> { category, notesPairOption ->
        val builder = SpannableStringBuilder()
        // With no note pair, the label is just the styled category.
        notesPairOption.match(
            { notesPair -> getNoteTypeSpannableString(builder, notesPair, category, article) },
            { builder.append(getCategoryStyledString(category)) }
        )
    }

    /**
     * The article's note type id is looked up in Notes, so an unknown id or a missing note type
     * gives an empty Option; lift then pairs the found note with the note type.
     */
    private fun getNotesAndNoteTypePair(article: Article): Option<ArticleNotesPair> {
        return article.noteType()
            .map(NoteType::id)
            .flatMap(Notes::getNoteByValue)
            .lift(article.noteType()) { notes, type -> ArticleNotesPair(notes, type) }
    }

    private fun getNoteTypeSpannableString(
        builder: SpannableStringBuilder,
        pair: ArticleNotesPair,
        category: CharSequence,
        article: Article
    ) = when {
        // Sponsored is checked before trending, so a sponsored note shows only the category and
        // never the icon.
        pair.notes.isSponsored -> { buildCategorySpannable(builder, category) }
        pair.notes.isTrending -> { buildTrendingSpannable(builder, category) }
        // Shows the note type's localized name in place of the category; a missing name yields an
        // empty label.
        article.hasSpecialNoteType() -> { buildSpecialNoteTypeSpannable(builder, pair.noteType) }
        else -> buildCategorySpannable(builder, category)
    }

    private fun buildTrendingSpannable(builder: SpannableStringBuilder, category: CharSequence) =
        builder + getCategoryStyledString(category) + getTrendingNoteSpannable()

    private fun buildSpecialNoteTypeSpannable(builder: SpannableStringBuilder, singleNoteType: NoteType): CharSequence {
        val noteTypeName = singleNoteType.localizedName
        return buildCategorySpannable(builder, noteTypeName)
    }

    private fun buildCategorySpannable(builder: SpannableStringBuilder, category: CharSequence): CharSequence =
        builder + getCategoryStyledString(category)

    private fun getCategoryStyledString(category: CharSequence) =
        category
            .upperCasedCharSequence
            .createSpannableString(ForegroundColorSpan(categoryColor))

    private val categoryColor: Int
        get() {
            // The colour is resolved again on each access, and a result of 0 falls back to the
            // upday_secondary colour resource.
            resolveColorAttributeUseCase.invoke(R.attr.colorSecondary).let {
                return if (it == 0) getColor(R.color.upday_secondary) else it
            }
        }

    private fun getTrendingNoteSpannable() = " ".createSpannableString(trendingNoteImageSpan)

    /**
     * The drawable is loaded once per provider and reused, with bounds set to its intrinsic size
     * so the span has a size to draw.
     */
    private val trendingNoteImageSpan by lazy {
        resourceProvider.getAppCompatDrawable(R.drawable.ic_trending).apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }.let { CenteredImageSpan(resourceProvider, it) }
    }

    private fun getColor(colorId: Int) = resourceProvider.getColor(colorId)
}

// Falls back to an empty name when the note type has no localized name
private val NoteType.localizedName: String
    get() = localizedName().orDefault { "" }

/**
 * Used both to tint text and to attach the trending image to a single space character.
 */
private fun CharSequence.createSpannableString(span: Any): CharSequence {
    val string = SpannableString(this)
    // The span covers the whole text from 0 to length, and text later inserted at either edge is
    // not styled.
    string.setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return string
}

private fun Article.hasSpecialNoteType(): Boolean = noteType().isSome

private val Notes.isSponsored: Boolean
    get() = id == Notes.SPONSORED.id

private val Notes.isTrending: Boolean
    get() = id == Notes.TRENDING_SOCIAL.id

/**
 * Converts to a String and upper-cases it with the default locale.
 */
private val CharSequence.upperCasedCharSequence: String
    get() = toString().toUpperCase()
