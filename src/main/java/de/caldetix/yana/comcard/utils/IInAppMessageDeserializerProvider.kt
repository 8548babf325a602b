/*
 * Contract for parsing in-app message JSON into a Single of IInAppMessage.
 */
package de.caldetix.yana.comcard.utils

import com.braze.models.inappmessage.IInAppMessage

import io.reactivex.Single

interface IInAppMessageDeserializerProvider {
    fun deserializeInAppMessage(inAppMessageJson: String): Single<IInAppMessage>
}
