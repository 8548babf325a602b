/*
 * Declares async lookups returning an id string and an optional token.
 */
package de.caldetix.yana.common.providers.interfaces

import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Single

interface IGoogleInstanceIdProvider {
    fun getId(): Single<String>
    fun getToken(): Single<Option<String>>
}
