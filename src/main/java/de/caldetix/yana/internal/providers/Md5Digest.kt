/*
 * Hashes a collection of strings with MD5 into an uppercase hex string and delivers it through an
 * Observable. toHashOnce feeds the UTF-8 bytes of each string, in iteration order, into one
 * MessageDigest held by the instance and emits the result; toHex turns the raw digest bytes into
 * text.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.android.utils.helpers.Preconditions

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import rx.Observable

class Md5Digest : IDigestProvider {

    companion object

    /**
     * Created once per instance and reused; digest() resets it after each completed emission.
     */
    private var messageDigest : MessageDigest = try {
        MessageDigest.getInstance("MD5")
    } catch (e : NoSuchAlgorithmException) {
        throw IllegalStateException("Unable to acquire MD5 digest", e)
    }

    override fun toHashOnce(collection: Collection<String>): Observable<String> {
        Preconditions.assertWorkerThread()
        // The hashing runs on every subscription rather than when toHashOnce is called, and stops
        // without emitting once the subscriber has unsubscribed.
        return Observable.unsafeCreate { subscriber ->
            if (subscriber.isUnsubscribed) return@unsafeCreate
            collection.forEach {
                if (subscriber.isUnsubscribed) return@unsafeCreate
                messageDigest.update(it.toByteArray(Charsets.UTF_8))
            }
            if (subscriber.isUnsubscribed) return@unsafeCreate
            subscriber.onNext(toHex(messageDigest.digest()).uppercase(Locale.ROOT))
            subscriber.onCompleted()
        }
    }

    fun toHex(bytes: ByteArray) : String {
        Preconditions.assertWorkerThread()
        return StringBuilder(32).let {
            for (element in bytes) {
                // Masking with 0xFF stops sign extension, so byte -1 becomes 255 and prints as ff;
                // a 16-byte MD5 digest gives the 32 characters the builder is sized for.
                it.append(String.format(Locale.US,"%02x", element.toInt() and 0xFF))
            }
            it
        }.toString()
    }

}
