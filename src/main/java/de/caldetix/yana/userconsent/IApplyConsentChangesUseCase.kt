/*
 * Contract for starting consent application; the caller disposes the returned handle to stop it.
 */
package de.caldetix.yana.userconsent

import io.reactivex.disposables.Disposable

interface IApplyConsentChangesUseCase {
    operator fun invoke(): Disposable
}
