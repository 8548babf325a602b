/*
 * Reads the last-updated time from a TCF consent string. getLastUpdated Base64-decodes the first
 * dot-separated segment, and readBits36 assembles a 36-bit big-endian field from it. The helper
 * functions mask the partial bytes at both ends of that field. Any exception is logged and returns
 * null.
 */
package com.taltator.addapptr.internal.tcfdecoder.decoder

import android.util.Base64
import android.util.Log

import com.taltator.addapptr.internal.module.Logger

import java.util.Date

/**
 * Reads the last-updated timestamp from a TCF consent string.
 */
internal object TCStringDecoder {
    /**
     * From this bit offset, reads run from byte 5 to byte 9, so the decoded data needs at least 10
     * bytes.
     */
    private const val LAST_UPDATED_OFFSET = 42

    private fun readBits36(buffer: ByteArray, offset: Int): Long {
        var msByte = offset ushr 3
        val localOffset = offset % 8
        val msByteFreeBits = (8 - localOffset)
        // Example: offset 42 gives byte 5, localOffset 2 and 6 free bits, so the else branch
        // places those 6 bits at 30–35, bytes 6–8 at 22–29, 14–21 and 6–13, and the top 6 bits of
        // byte 9 at 0–5.
        return if (msByteFreeBits < 4) {
            ((unsafeReadLsb(buffer[msByte++], localOffset, msByteFreeBits).toLong() and 0xFF) shl 28) or
                    ((buffer[msByte++].toLong() and 0xFF) shl (localOffset + 20)) or
                    ((buffer[msByte++].toLong() and 0xFF) shl (localOffset + 12)) or
                    ((buffer[msByte++].toLong() and 0xFF) shl (localOffset + 4)) or
                    ((buffer[msByte++].toLong() and 0xFF) shl (localOffset - 4)) or // assuming local offset > 4
                    (unsafeReadMsb(buffer[msByte], 0, (localOffset - 4)).toLong() and 0xFF)
        } else {
            ((unsafeReadLsb(buffer[msByte++], localOffset, msByteFreeBits).toLong() and 0xFF) shl 28) or
                    ((buffer[msByte++].toLong() and 0xFF) shl (localOffset + 20)) or
                    ((buffer[msByte++].toLong() and 0xFF) shl (localOffset + 12)) or
                    ((buffer[msByte++].toLong() and 0xFF) shl (localOffset + 4)) or
                    (unsafeReadMsb(buffer[msByte], 0, (localOffset + 4)).toLong() and 0xFF)
        }
    }

    // keeps the lowest `length` bits of the byte, shifted left by `offset`
    private fun unsafeReadLsb(from: Byte, offset: Int, length: Int): Byte {
        if (length == 0) {
            return from
        }
        return ((from.toInt() and bitMask(length)) shl offset).toByte()
    }

    // reads `length` bits starting `offset` bits below the most significant bit
    private fun unsafeReadMsb(
        from: Byte,
        offset: Int,
        length: Int,
    ): Byte {
        if (length == 0) {
            return 0
        }
        // The mask drops the sign-extended high bits that toUInt brings in from a negative byte.
        return (((from.toUInt() shr (8 - length - offset)).toInt()) and bitMask(length)).toByte()
    }

    private fun bitMask(bits: Int) = (1 shl bits) - 1

    fun getLastUpdated(consentString: String): Date? {
        val date: Date?
        try {
            val decoded = Base64.decode(consentString.split('.')[0], Base64.URL_SAFE)
            // Because Date takes milliseconds, the field is counted in tenths of a second.
            date = Date(readBits36(decoded, LAST_UPDATED_OFFSET) * 100)
        } catch (exception: Exception) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.log(Log.ERROR, Logger.formatMessage("TCStringDecoder",
                    "Exception encountered when parsing consent string for update timestamp"), exception)
            }
            return null
        }

        return date
    }
}
