/*
 * Maps any Boolean to Unit without side effects, leaving only the fact that a value arrived.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Function

internal object ProcessArticleClickNoOp : Function<Boolean, Unit> {
    override fun apply(p: Boolean) {}
}
