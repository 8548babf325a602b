/*
 * Converts product image DTOs, singly or as a list, into ProductImage, carrying imageSource over
 * as source.
 */
package com.velsalin.fireworklibrary.utils

import com.velsalin.fireworklibrary.data.ProductImage
import com.velsalin.fireworklibrary.livestream.api.model.ProductImageDto

class ProductImageMapper : Mapper<ProductImageDto, ProductImage>, ListMapper<ProductImageDto, ProductImage> {
    fun map(input: ProductImageDto): ProductImage {
        return input.let {
            ProductImage(
                imageId = it.imageId,
                imageExtId = it.imageExtId,
                source = it.imageSource
            )
        }
    }

    /**
     * Keeps the input order, and each item goes through the single-item map.
     */
    fun map(input: List<ProductImageDto>): List<ProductImage> {
        return input.map { map(it) }
    }
}
