/*
 * Contract for a no-argument call that returns a user ID string and may throw the listed I/O, key
 * and cipher exceptions.
 */
package de.caldetix.yana.comcard.usecase

import java.io.IOException
import java.security.InvalidKeyException
import java.security.spec.InvalidKeySpecException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

internal interface IGetUserIdUseCase {
    @Throws(IOException::class, InvalidKeyException::class, InvalidKeySpecException::class,
            BadPaddingException::class, IllegalBlockSizeException::class)
    operator fun invoke(): String
}
