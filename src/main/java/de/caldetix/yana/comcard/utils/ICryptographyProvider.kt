/*
 * Contract for turning a plaintext string into an encrypted string, declaring the I/O, key and
 * cipher exceptions implementations may throw.
 */
package de.caldetix.yana.comcard.utils

import java.io.IOException
import java.security.InvalidKeyException
import java.security.spec.InvalidKeySpecException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface ICryptographyProvider {
    @Throws(IOException::class, InvalidKeyException::class, InvalidKeySpecException::class,
            BadPaddingException::class, IllegalBlockSizeException::class)
    fun encrypt(text: String): String
}
