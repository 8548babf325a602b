/*
 * Describes the shape of a category listing read with Moshi: a nullable list of top-level
 * categories, each with translated names, supported language codes, a weight, an optional
 * thumbnail and a list of subcategories. Subcategories share the common fields through
 * BaseCategoryResponseElement but have no thumbnail and no further subcategories, so nesting stops
 * at one level.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryResponse (
        val categories: List<CategoryResponseElement>?
){
        /**
         * Every field here is nullable except weight, which has no default, so any constructed
         * element carries a number for it.
         */
        interface BaseCategoryResponseElement {
                val id: String?
                val names: List<TranslationResponse>?
                val supportedLanguages: List<String>?
                val weight: Float

                @JsonClass(generateAdapter = true)
                data class TranslationResponse (
                        val language: String?,
                        val name: String?
                )
        }

        @JsonClass(generateAdapter = true)
        data class CategoryResponseElement(
                override val id: String?,
                val thumbnail: String?,
                override val weight: Float,
                override val names: List<BaseCategoryResponseElement.TranslationResponse>?,
                override val supportedLanguages: List<String>?,
                val subCategories: List<SubCategoryResponseElement>?
        ): BaseCategoryResponseElement

        @JsonClass(generateAdapter = true)
        data class SubCategoryResponseElement(
                override val id: String?,
                override val weight: Float,
                override val supportedLanguages: List<String>?,
                override val names: List<BaseCategoryResponseElement.TranslationResponse>?
        ) : BaseCategoryResponseElement
}
