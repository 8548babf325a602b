package de.caldetix.yana.article.licensed.ui.view

import androidx.compose.runtime.DisposableEffectResult

import io.reactivex.disposables.CompositeDisposable

/**
 * Creates a [DisposableEffectResult] disposing the underlying [CompositeDisposable] when
 * [dispose] is invoked.
 *
 * @property disposable the [CompositeDisposable] to be disposed
 */
internal class ComposeDisplayAdDisposableEffect(
    private val disposable: CompositeDisposable
) : DisposableEffectResult {
    /**
     * Disposing the composite also disposes any disposable added to it later, so it cannot be
     * reused.
     */
    override fun dispose() {
        disposable.dispose()
    }
}
