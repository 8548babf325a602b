package com.velsalin.fireworklibrary.utils

import com.velsalin.fireworklibrary.data.ProductUnit
import com.velsalin.fireworklibrary.livestream.api.model.ProductUnitDto
import com.velsalin.fireworklibrary.livestream.api.model.UnitOptionDto

class ProductUnitMapper: Mapper<ProductUnitDto, ProductUnit>, ListMapper<ProductUnitDto, ProductUnit> {
    override fun map(input: ProductUnitDto): ProductUnit {
        // The two null arguments are never filled from the DTO.
        return ProductUnit(input.unitId,input.unitExtId,input.unitName,
            input.unitPrice,null,input.unitPriceString,input.unitPosition,
            input.unitUrl,null,getOptionsMap(input.unitOptions))
    }
    /**
     * Later duplicate names overwrite the earlier value but keep the first one's position, because
     * LinkedHashMap preserves insertion order.
     */
    private fun getOptionsMap(list: List<UnitOptionDto>): LinkedHashMap<String, String> {
        val options = LinkedHashMap<String, String>()
        list.forEach { optionDto ->
            options[optionDto.name] = optionDto.value
        }
        return options
    }
    /**
     * Output keeps input order; empty input gives an empty list.
     */
    override fun map(input: List<ProductUnitDto>): List<ProductUnit> {
        return mutableListOf<ProductUnit>().apply {
            for (productUnitDto in input) {
                this.add(map(productUnitDto))
            }
        }
    }
}
