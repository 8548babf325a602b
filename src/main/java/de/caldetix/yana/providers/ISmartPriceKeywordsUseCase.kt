/*
 * Contract for obtaining the smart-price keyword list on each call.
 */
package de.caldetix.yana.providers

import de.caldetix.yana.internal.models.Keyword

interface ISmartPriceKeywordsUseCase {
    operator fun invoke(): List<Keyword>
}
