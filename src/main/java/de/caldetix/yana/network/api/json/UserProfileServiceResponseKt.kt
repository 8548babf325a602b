/*
 * Builds a UserProfileServiceResponse from a SocialAuthenticationResponse by passing six of its
 * fields through asObj, creating a new instance on every read.
 */
@file:JvmName("UserProfileServiceResponseKt")

package de.caldetix.yana.network.api.json

import de.caldetix.yana.internal.utils.asObj

val SocialAuthenticationResponse.userProfileServiceResponse
    get() = UserProfileServiceResponse(
            id.asObj(),
            deviceIds.asObj(),
            roles.asObj(),
            email.asObj(),
            samsung.asObj(),
            lang.asObj()
    )
