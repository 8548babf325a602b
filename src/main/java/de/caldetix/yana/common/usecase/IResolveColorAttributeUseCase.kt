/*
 * Declares a use case that maps a color attribute id to an Int, with an empty companion object
 * that extensions can attach to.
 */
package de.caldetix.yana.common.usecase

interface IResolveColorAttributeUseCase {

    operator fun invoke(attributeId: Int): Int

    companion object
}
