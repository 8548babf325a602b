/*
 * Contract for the user's region id; the implementation emits "" when none exists.
 */
package de.caldetix.yana.localnews.usecase

import io.reactivex.Single

interface IGetUserRegionUseCase {
    operator fun invoke(): Single<String>
}
