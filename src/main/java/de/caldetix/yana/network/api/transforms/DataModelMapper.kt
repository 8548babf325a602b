/*
 * Converts between the network JSON response types and the app's internal beans: static file
 * entries, categories with their translations and subcategories, the user profile, teasers into
 * articles, and blacklisted sources. Categories convert both ways: Category back to response
 * elements, and response elements into Category objects whose TranslationEntity sets carry the
 * owning category id. Several list conversions run through RxJava Observable chains and end in
 * blockingGet, so they finish synchronously on the calling thread. Optional values are wrapped
 * with asObj into Option and unwrapped with orNull or orDefault.
 */
package de.caldetix.yana.network.api.transforms

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.beans.Metadata
import de.caldetix.yana.internal.beans.NoteType
import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.beans.StaticFiles
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.beans.entity.TranslationEntity
import de.caldetix.yana.internal.rx.Transformers
import de.caldetix.yana.internal.utils.TextUtils
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.network.api.json.BlacklistSourceResponseItem
import de.caldetix.yana.network.api.json.CategoryResponse.BaseCategoryResponseElement
import de.caldetix.yana.network.api.json.CategoryResponse.BaseCategoryResponseElement.TranslationResponse
import de.caldetix.yana.network.api.json.CategoryResponse.CategoryResponseElement
import de.caldetix.yana.network.api.json.CategoryResponse.SubCategoryResponseElement
import de.caldetix.yana.network.api.json.JsonMetadata
import de.caldetix.yana.network.api.json.StaticFilesResponse
import de.caldetix.yana.network.api.json.Teaser
import de.caldetix.yana.network.api.json.UserResponse

import io.reactivex.Observable

import java.net.MalformedURLException
import java.net.URL

import timber.log.Timber

@Suppress("TooManyFunctions")
object DataModelMapper {

    /* ---------------------------------- Staticfiles data model conversions ---------------------------------- */

    @JvmStatic
    fun createStaticFileElement(
        element: StaticFilesResponse.Element
    ): StaticFiles.Element {
        return StaticFiles.Element(
            language = element.language,
            url = element.url
        )
    }

    /* ---------------------------------- Category data model conversions ---------------------------------- */

    @JvmStatic
    fun toTranslationResponse(
        translations: MutableCollection<TranslationEntity>
    ): MutableList<TranslationResponse> {

        // Each entity's translation becomes the response name, with language kept as is; an empty
        // collection gives an empty list.
        val transformed = translations.map {
            TranslationResponse(
                language = it.language,
                name = it.translation
            )
        }
        return transformed.toMutableList()
    }

    @JvmStatic
    fun toSubCategoryResponse(
        subCategories: MutableCollection<Category>
    ): MutableList<SubCategoryResponseElement> {
        // Only the category's own fields are written; its parent and any nested subcategories are
        // not carried into the response element.
        return subCategories.map(DataModelMapper::toSubcategoryResponseElement).toMutableList()
    }

    private fun toSubcategoryResponseElement(
        category: Category
    ): SubCategoryResponseElement {
        // The supported-language set becomes a list in the set's iteration order, and translations
        // pass through toTranslationResponse.
        return SubCategoryResponseElement(
            id = category.id,
            weight = category.weight,
            supportedLanguages = category.supportedLanguages.toList(),
            names = toTranslationResponse(category.translations.toMutableList())
        )
    }

    @JvmStatic
    fun fromCategoryResponseElement(
        category: CategoryResponseElement
    ): Category {
        // Builds the shared Category fields first, then copies in the thumbnail and the
        // subcategories, whose parent is set to this category's id.
        return fromBaseCategoryResponseElement(category).copy(
            thumbnail = category.thumbnail.asObj(),
            subCategories = fromSubcategoryResponse(category.subCategories, category.id)
        )
    }

    /**
     * Precondition: id and names must be non-null, or the !! operators throw NullPointerException.
     * The same id is used as the category id and as the categoryId of every translation entity.
     */
    private fun fromBaseCategoryResponseElement(element: BaseCategoryResponseElement): Category {
        return Category(
            id = element.id!!,
            weight = element.weight,
            supportedLanguages = getSupportedLanguages(element),
            translations = fromTranslationResponse(
                element.names!!.toMutableList(),
                element.id!!
            )
        )
    }

    private fun getSupportedLanguages(element: BaseCategoryResponseElement): Set<String> {
        // A null language list yields an empty set, and repeated languages collapse to one entry.
        return element.supportedLanguages?.toSet() ?: emptySet()
    }

    private fun fromTranslationResponse(
        list: MutableList<TranslationResponse>,
        categoryId: String
    ): Set<TranslationEntity> {
        // Entries missing a language or a name are dropped before createTranslation, so its !!
        // operators never meet null. For example, [(de, Sport), (null, x)] yields a single entity
        // for de.
        return Observable.fromIterable(list)
            .map { i -> i }
            .filter { it.language != null }
            .filter { it.name != null }
            .map { createTranslation(categoryId, it) }
            .toList()
            .map { it.toSet() }
            .blockingGet()
    }

    @JvmStatic
    fun fromSubcategoryResponse(
        subCategories: Collection<SubCategoryResponseElement>?,
        parentId: String?
    ): Set<Category> {
        // A null collection yields an empty set. Each element must still meet
        // fromBaseCategoryResponseElement's non-null id and names rule, and gets parentId as its
        // parent.
        return Observable.fromIterable(subCategories ?: emptyList())
            .map(::fromBaseCategoryResponseElement)
            .map { it.copy(parent = parentId.asObj()) }
            .toList()
            .map { it.toSet() }
            .blockingGet()
    }

    private fun createTranslation(
        categoryId: String,
        response: TranslationResponse
    ): TranslationEntity {
        return TranslationEntity(
            categoryId = categoryId,
            language = response.language!!,
            translation = response.name!!
        )
    }

    /* ---------------------------------- User data model conversions ---------------------------------- */

    @JvmStatic
    fun fromUserResponse(response: UserResponse): User {
        // The profile id must be non-empty and exactly one content language must be present, or
        // these checks fail before any User is built.
        Preconditions.checkNotEmpty(response.userProfileId, "User profile id cannot be empty")
        Preconditions.checkState(response.contentLanguages.size == 1, "Content languages must have exactly 1 element")

        // Starting from User.NONE keeps its defaults for every field not set here. The backend's
        // userProfileId is the user's token as well as the id and the profile id.
        return User.NONE.copy(
            id = response.userProfileId,
            userToken = response.userProfileId,
            profileId = response.userProfileId.asObj(),
            language = response.contentLanguages[0].asObj()
        )
    }

    /* ---------------------------------- Article/Teaser data model conversions ---------------------------------- */

    @JvmStatic
    @Suppress("ComplexMethod", "LongMethod")
    fun from(
        teaser: Teaser
    ): Option<Article> {
        // A teaser becomes an Article only when its url passes isValidUrl; a malformed url yields
        // Option.none instead of an article.
        return when {
            isValidUrl(teaser.url) -> {
                // The url and imageUrl are trimmed. Subcategory and special-category ids fall back
                // to the category summary when the teaser's own lists are null, and null
                // deduplication ids or NER tags become empty lists.
                Article(
                    id = teaser.id,
                    imageUrl = teaser.imageUrl?.trim(),
                    externalId = teaser.externalId,
                    contentType = teaser.contentType,
                    url = teaser.url.getUrlOption(),
                    previewText = teaser.previewText,
                    title = teaser.title,
                    shortTitle = teaser.shortTitle,
                    source = teaser.source,
                    sourceId = teaser.sourceId,
                    streamType = teaser.streamType,
                    kind = teaser.kind,
                    publishTime = teaser.publishTime,
                    noteType = from(teaser.noteType),
                    metadata = from(teaser.metadata),
                    author = teaser.author,
                    categoryId = from(teaser.category),
                    showImage = teaser.showImage,
                    subCategoryIds = teaser.subcategories.getSubcategoriesWithFallback(teaser.category),
                    specialCategoryIds = teaser.specialCategories.getSpecialCategoriesWithFallback(teaser.category),
                    sourceIntro = teaser.sourceIntro,
                    deduplicationIds = teaser.deduplicationIds.getDeduplicationIds(),
                    photoCredits = teaser.photoCredits,
                    nerTags = teaser.nerTags.getNerTags(),
                    previewImage = teaser.previewImage,
                    videoCredits = teaser.videoCredits,
                    videoThumbnailUrl = teaser.videoThumbnailUrl,
                    videoUrl = teaser.videoUrl,
                    duration = teaser.duration,
                    customLabel = teaser.customLabel,
                    licensed = teaser.licensed
                ).asObj()
            }
            else -> Option.none()
        }
    }

    private fun String?.getUrlOption() = if (this.isNullOrEmpty()) null else this.trim()

    @JvmStatic
    fun from(teasers: List<Teaser>): List<Article> {
        // Each teaser is converted to an Option<Article> and the stream goes through
        // Transformers.choose before being collected in input order.
        return Observable.fromIterable(teasers)
            .map { from(it) }
            .compose(Transformers.choose())
            .toList()
            .blockingGet()
    }

    // A missing or empty url counts as valid; only malformed urls are rejected.
    private fun isValidUrl(url: String?): Boolean {
        if (url != null && url.isNotEmpty()) {
            try {
                URL(url)
                return true
            } catch (exception: MalformedURLException) {
                // The malformed url is logged and the method falls through to return false.
                Timber.e(exception, "Invalid url: $url")
            }
            return false
        }
        return true
    }

    /* ---------------------------------- Source data model conversions ---------------------------------- */

    @JvmStatic
    fun from(sources: Option<List<BlacklistSourceResponseItem>>): List<Source> {
        // An absent list of sources maps to an empty list rather than null.
        return sources.map(DataModelMapper::getSources)
            .orDefault { emptyList() }
    }

    /**
     * A null note type gives null; otherwise the id and localized name go to NoteType.create and
     * the result is unwrapped with orNull.
     */
    private fun from(type: Teaser.NoteType?): NoteType? {
        return type
            .asObj()
            .flatMap { NoteType.create(it.id, it.localizedName).asObj() }
            .orNull()
    }

    private fun from(metadata: JsonMetadata?): Metadata? {
        // Null metadata or null raw JSON gives null; otherwise the raw JSON string is wrapped
        // unchanged in Metadata.
        return metadata?.rawJson?.let { Metadata(it) }
    }

    private fun from(
        summary: Teaser.CategorySummary?
    ): String? {
        // Returns the summary's id only when it is non-empty, so an empty id leaves the article's
        // categoryId null.
        return summary
            .asObj()
            .flatMap { it.id.asObj() }
            .filter { TextUtils.isNotEmpty(it) }
            .orNull()
    }

    /**
     * The fallback applies only to a null list: null here with a category whose subcategories have
     * ids a and b gives [a, b], while an empty list stays empty. A null category or null
     * subcategories yields null.
     */
    private fun List<String>?.getSubcategoriesWithFallback(
        category: Teaser.CategorySummary?
    ) = if (this == null) {
        category?.subcategories?.map {
            it.id
        }
    } else {
        this
    }

    /**
     * Same fallback as for subcategories, taking the special categories' ids from the category
     * summary only when the teaser's own list is null.
     */
    private fun List<String>?.getSpecialCategoriesWithFallback(
        category: Teaser.CategorySummary?
    ) = if (this == null) {
        category?.specialCategories?.map {
            it.id
        }
    } else {
        this
    }

    private fun List<String>?.getDeduplicationIds(): List<String> {
        // Returns a copy of the list, or an empty list when it is null.
        return this?.toList() ?: emptyList()
    }

    private fun List<String>?.getNerTags(): List<String> {
        return this?.toList() ?: emptyList()
    }

    /**
     * Items for which getSource gives no Source are skipped, and the result is returned as a
     * read-only copy.
     */
    private fun getSources(sources: List<BlacklistSourceResponseItem>): List<Source> {
        val list = mutableListOf<Source>()
        sources.forEach { source -> getSource(source).orNull()?.also { list.add(it) } }
        return list.toList()
    }

    private fun getSource(source: BlacklistSourceResponseItem): Option<Source> {
        // Both values are combined through lift; note that Source.source receives the item's
        // sourceName while Source.sourceId receives the item's source value.
        return source.source.asObj()
            .lift(source.sourceName.asObj()) { host, name ->
                Source(
                    source = name,
                    sourceId = host
                )
            }
    }
}
