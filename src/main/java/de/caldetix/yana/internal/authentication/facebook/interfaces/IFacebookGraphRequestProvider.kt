/*
 * Declares one asynchronous lookup that yields an optional FacebookDate for the birthday.
 */
package de.caldetix.yana.internal.authentication.facebook.interfaces

import de.caldetix.yana.internal.authentication.facebook.FacebookDate
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Single

interface IFacebookGraphRequestProvider {
    fun getBirthday(): Single<Option<FacebookDate>>
}
