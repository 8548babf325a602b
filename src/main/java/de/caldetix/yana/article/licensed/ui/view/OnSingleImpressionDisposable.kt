package de.caldetix.yana.article.licensed.ui.view

import androidx.compose.runtime.DisposableEffectResult

/**
 * A [DisposableEffectResult] that does nothing.
 */
internal class OnSingleImpressionDisposable : DisposableEffectResult {
    /**
     * Nothing to release, because the impression effect registers no listener or subscription.
     */
    override fun dispose() = Unit
}
