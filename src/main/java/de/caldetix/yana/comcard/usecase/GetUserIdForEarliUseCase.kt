/*
 * Produces the user ID for earli by reading the injected user's id and passing it through the
 * cryptography provider, returning the encrypted text. Any encryption exception propagates to the
 * caller.
 */
package de.caldetix.yana.comcard.usecase

import dagger.Lazy

import de.caldetix.yana.comcard.utils.ICryptographyProvider
import de.caldetix.yana.internal.beans.User

import java.io.IOException
import java.security.InvalidKeyException
import java.security.spec.InvalidKeySpecException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.inject.Inject

/**
 * Use case which calculates the encrypted user ID used for earli.
 */
internal class GetUserIdForEarliUseCase
@Inject constructor(
        private val cryptographyProvider: ICryptographyProvider,
        private val user: Lazy<User>
) : IGetUserIdUseCase {

    @Throws(IOException::class, InvalidKeyException::class, InvalidKeySpecException::class,
            BadPaddingException::class, IllegalBlockSizeException::class)
    override fun invoke(): String {
        // The user is resolved only here, on invocation, not when the use case is constructed.
        return user.get().id.let { resourceId ->
            cryptographyProvider.encrypt(resourceId)
        }
    }

}
