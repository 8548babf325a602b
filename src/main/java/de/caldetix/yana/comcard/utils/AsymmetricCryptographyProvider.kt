/*
 * Encrypts strings with RSA using a public key loaded from the app's assets and returns the result
 * as single-line Base64. Each encrypt call reads and parses the key file, initialises the shared
 * cipher with it, then encrypts the UTF-8 bytes of the text.
 */
package de.caldetix.yana.comcard.utils

import android.content.Context
import android.util.Base64

import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.inject.Inject

/**
 * Cryptography provider using an asymmetric crypto algorithm (RSA).
 */
internal class AsymmetricCryptographyProvider
@Inject constructor(private val context: Context) : ICryptographyProvider {
    private val keyFactory = KeyFactory.getInstance("RSA")
    private val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")

    @Throws(IOException::class, InvalidKeyException::class, InvalidKeySpecException::class,
            BadPaddingException::class, IllegalBlockSizeException::class)
    override fun encrypt(text: String): String {
        // Re-initialising before each doFinal resets the cipher, so one instance serves repeated
        // sequential calls.
        cipher.init(Cipher.ENCRYPT_MODE, getPublicKey())
        // PKCS#1 padding caps input at key length minus 11 bytes, e.g. 245 bytes for a 2048-bit
        // key; longer text throws IllegalBlockSizeException.
        return text
                .toByteArray()
                .let { textBytes -> cipher.doFinal(textBytes) }
                .let { encryptedBytes -> Base64.encodeToString(encryptedBytes, Base64.NO_WRAP) }
    }

    /**
     * @return the public key needed to encrypt text using RSA.
     */
    @Throws(IOException::class, InvalidKeySpecException::class)
    private fun getPublicKey() : PublicKey {
        // The asset must hold DER-encoded X.509 public key bytes, not PEM text.
        val keyFileInputStream = context.assets.open("crypto/earli_public_key")
        return keyFileInputStream
                .use { keyStream -> keyStream.readBytes() }
                .let { keyBytes ->  X509EncodedKeySpec(keyBytes) }
                .let { key : X509EncodedKeySpec ->
                    keyFactory.generatePublic(key)
                }
    }
}
