package de.caldetix.yana.internal.deeplink.samsung

import io.reactivex.Completable

/**
 * Switches to the edition a Samsung deep link names, then runs [function].
 */
interface IChangeSamsungEditionUseCase {
    operator fun invoke(url: String, function: (() -> Unit)? = null): Completable
}
