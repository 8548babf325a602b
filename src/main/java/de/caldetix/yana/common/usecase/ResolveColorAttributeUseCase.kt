/*
 * Resolves a theme color attribute through the wrapped context's theme, but only once that wrapper
 * reports it is initialized; before that no theme can be read, so the call falls back to 0.
 */
package de.caldetix.yana.common.usecase

import android.content.Context
import android.content.res.Resources
import androidx.annotation.AttrRes
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.utils.kotlin.getAttributeRes
import javax.inject.Inject

class ResolveColorAttributeUseCase @Inject constructor(
    private val context: IWrapper<Context>
) : IResolveColorAttributeUseCase {

    /**
     * Executes the use case.
     */
    override fun invoke(@AttrRes attributeId: Int): Int {
        return if (context.isInitialized()) {
            val theme: Resources.Theme = context.provide().theme
            theme.getAttributeRes(attributeId)
        } else {
            // Callers receive 0 here instead of a resolved color value.
            0
        }
    }
}
