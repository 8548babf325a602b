/*
 * Contract to set a beta tag and read tag and version status.
 */
package de.caldetix.yana.internal.interactors.interfaces

import io.reactivex.Single

interface IBetaInfoProvider {
    fun tagAsBeta(isBeta: Boolean)
    val isTaggedBeta: Single<Boolean>
    val isOnBetaVersion: Single<Boolean>
}
