/*
 * Converts a ProductDto into a Product in three steps. First the units are mapped, then they are
 * stamped in place with a formatted price and the product's currency, and finally they are indexed
 * by their option values. Images go through imageMapper, the raw option list is kept as is, and a
 * null description becomes an empty string.
 */
package com.velsalin.fireworklibrary.utils

import com.velsalin.fireworklibrary.data.Product
import com.velsalin.fireworklibrary.data.ProductUnit
import com.velsalin.fireworklibrary.livestream.api.model.ProductDto

class ProductMapper(
    private val imageMapper: ProductImageMapper,
    private val unitMapper: ProductUnitMapper
) : Mapper<ProductDto, Product>, ListMapper<ProductDto, Product> {

    fun map(input: ProductDto): Product {
        return input.let {
            val productUnits = unitMapper.map(it.productUnits)
            // Mutates the freshly mapped unit objects, so it must run after unitMapper and before
            // those objects are stored in the Product.
            updateProductUnitCurrency(productUnits, it)
            // productOptionsMap finds a unit's index from its joined option values, and
            // productOptionsMapByType lists each option type's distinct values.
            val (productOptionsMap, productOptionsMapByType) = getProductOptions(it.productOptions, productUnits)
            Product(
                id = it.id,
                extId = it.extId,
                name = it.name,
                description = it.description ?: "",
                productOptions = it.productOptions,
                productUnits = productUnits,
                productImages = imageMapper.map(it.productImages),
                productOptionsMap =  productOptionsMap,
                productOptionsMapByType = productOptionsMapByType
            )
        }
    }

    private fun updateProductUnitCurrency(productUnits: List<ProductUnit>, productDto: ProductDto) {
        productUnits.forEach {
            // With a null currency the let yields null, so both priceLiteral and currencyCode
            // become null for every unit.
            it.priceLiteral = productDto.currency?.let { currency ->
                // First we try to use util functions to resolve the prices
                var resolvedPriceLiteral = Util.getPriceLocaleFormatter(it.price, currency)

                if (resolvedPriceLiteral == null) {
                    // if util fails to resolve pricing, fall back to the unit's existing price literal
                    resolvedPriceLiteral = it.priceLiteral
                }

                resolvedPriceLiteral
            }
            it.currencyCode = productDto.currency
        }
    }

    /**
     * Example: options [Color, Size], with unit 0 {Color: Red, Size: M} and unit 1 {Color: Blue,
     * Size: M}. These give the map {RedM: 0, BlueM: 1} and byType {Color: [Red, Blue], Size: [M]}.
     */
    private fun getProductOptions(
        productOptions: List<String>,
        productUnits: List<ProductUnit>
    ): kotlin.Pair<HashMap<String, Int>, HashMap<String, LinkedHashSet<String>>> {

        val productOptionsMapByType = HashMap<String, LinkedHashSet<String>>()
        val productOptionsMap = HashMap<String, Int>()
        productUnits.forEachIndexed { index, productUnit ->
            val strBuilder = StringBuilder()
            // Values are appended in productOptions order with no separator. Option types that a
            // unit lacks, or a null optionMap, are skipped, so a unit with no matching options
            // gets the empty key.
            productOptions.forEach { optionType ->
                productUnit.optionMap?.get(optionType)?.let { optionValue ->
                    strBuilder.append(optionValue)

                    // The LinkedHashSet keeps values in first-seen order and ignores repeats.
                    // Storing it back only changes the map the first time a type is seen.
                    val optionValues = productOptionsMapByType.getOrDefault(optionType, LinkedHashSet())
                    optionValues.add(optionValue)

                    productOptionsMapByType[optionType] = optionValues
                }
            }
            // Units whose joined values are equal overwrite one another, so a key ends up pointing
            // to the last such index.
            productOptionsMap[strBuilder.toString()] = index
        }

        return productOptionsMap to productOptionsMapByType
    }

    /**
     * Maps each DTO in order through the single-item map, which runs unit formatting and option
     * indexing for each product.
     */
    fun map(input: List<ProductDto>): List<Product> {
        return input.map { map(it) }
    }
}
