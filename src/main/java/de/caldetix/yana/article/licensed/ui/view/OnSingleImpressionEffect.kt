package de.caldetix.yana.article.licensed.ui.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Disposable effect that invokes [onVisible] with `true` when the [isVisibleState] flag
 * is set.
 *
 * @property onVisible a callback to be invoked with `true` when the ad view is visible
 * @property isVisibleState a [MutableState] of [Boolean]
 */
internal class OnSingleImpressionEffect(
    private val onVisible: (Boolean) -> Unit,
    private val isVisibleState: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Only ever passes true. While the state is false the callback is not called at all, so
     * callers are never told the ad became invisible.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (isVisibleState.value) {
            onVisible(true)
        }
        return OnSingleImpressionDisposable()
    }
}
