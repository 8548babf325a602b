/*
 * Contract for loading the available editions as one list.
 */
package de.caldetix.yana.internal.editions

import de.caldetix.yana.common.state.beans.Edition
import io.reactivex.Single

interface IGetEditionsUseCase {
    operator fun invoke(): Single<List<Edition>>
}
