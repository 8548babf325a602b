/*
 * Static helpers that concatenate strings, numbers and objects with StringBuilder or templates,
 * plus two lookups from small integer codes to fixed names and some thin logging and dispatch
 * wrappers. No state is shared between calls. Receiver StringBuilder variants change their
 * receiver.
 */
package com.mbridge.msdk.video.signal.communication

import android.util.Log

import com.google.firebase.perf.util.Timer
import com.mbridge.msdk.foundation.tools.o0_2

import perf.CtaClickListener

import perfutil.ErrorTypeKind

import values.ObjectValue

import java.util.Collections

import kotlin.jvm.internal.e0_2

import endcard.EndcardClickListener

abstract class b_2 {
    companion object {

        @JvmStatic
        fun EndcardClickListener.a(camada: Int, maxL: Int): Int = (camada + hashCode()) * maxL

        @JvmStatic
        fun b(start1: Int, start2: Int, camada: Int, str: String): String = str.substring(camada, start1 + start2)

        @JvmStatic
        fun c(a: Int, b: Int, str1: String, str2: String): String = buildString {
            append(str1)
            append(a)
            append(str2)
            append(b)
        }

        @JvmStatic
        fun ObjectValue.d(str1: String): String = buildString {
            append(str1)
            append(this@d)
        }

        @JvmStatic
        fun e(str1: String, str2: String): String = "$str1$str2"

        @JvmStatic
        fun f(str1: String, str2: String, str3: String): String = "$str1$str2$str3"

        @JvmStatic
        fun g(str1: String, str2: String, str3: String, str4: String): String = buildString {
            append(str1)
            append(str2)
            append(str3)
            append(str4)
        }

        @JvmStatic
        fun h(str1: String, str2: String, str3: String, str4: String, str5: String): String = buildString {
            append(str1)
            append(str2)
            append(str3)
            append(str4)
            append(str5)
        }

        @JvmStatic
        fun StringBuilder.i(a: Int, b: Char): String {
            append(a)
            append(b)
            return this.toString()
        }

        @JvmStatic
        fun j(reflection: e0_2, type: Class<*>, builder: StringBuilder): String {
            builder.append(reflection.b(type))
            return builder.toString()
        }

        @JvmStatic
        fun k(str1: String, value: Long, str2: String): StringBuilder = StringBuilder().apply {
            append(str1)
            append(value)
            append(str2)
        }

        @JvmStatic
        fun l(str1: String, str2: String, str3: String): StringBuilder = StringBuilder().apply {
            append(str1)
            append(str2)
            append(str3)
        }

        @JvmStatic
        fun m(): List<String> = Collections.unmodifiableList(
            arrayListOf(
                "start",
                "firstQuartile",
                "midpoint",
                "thirdQuartile"
            )
        )

        @JvmStatic
        fun n(d: Int, str1: String, str2: String) {
            // str2 is the log tag; the message is str1 followed by d.
            Log.w(str2, StringBuilder(str1).append(d).toString())
        }

        @JvmStatic
        fun Timer.o(format: CtaClickListener, dev: CtaClickListener) {
            // Records this.a() on format before dev is handed to ErrorTypeKind.handle.
            format.recordTime(this.a())
            ErrorTypeKind.handle(dev)
        }

        @JvmStatic
        fun p(input: Any?) {
            // Returns normally only for null; any other value throws.
            if (input != null)
                throw ClassCastException()
        }

        @JvmStatic
        fun q(k: String, d: String, e: Throwable) {
            // Passes d first, then k followed by the throwable's toString().
            o0_2.b(d, StringBuilder(k).append(e).toString())
        }

        @JvmStatic
        fun StringBuilder.r(camada: Int, str1: String, maxL: Int, str2: String) {
            append(camada)
            append(str1)
            append(maxL)
            append(str2)
        }

        @JvmStatic
        fun StringBuilder.s(str1: String, str2: String, a: String) {
            append(str1)
            append(str2)
            append(a)
        }

        @JvmStatic
        fun t(value: Int): String {
            // Codes outside 1..10 return the four-letter string "null", not a null reference.
            return when (value) {
                1 -> "BEGIN_ARRAY"
                2 -> "END_ARRAY"
                3 -> "BEGIN_OBJECT"
                4 -> "END_OBJECT"
                5 -> "NAME"
                6 -> "STRING"
                7 -> "NUMBER"
                8 -> "BOOLEAN"
                9 -> "NULL"
                10 -> "END_DOCUMENT"
                else -> "null"
            }
        }

        @JvmStatic
        fun u(value: Int): String {
            // Codes outside 1..3 return the string "null".
            return when (value) {
                1 -> "INVARIANT"
                2 -> "IN_VARIANCE"
                3 -> "OUT_VARIANCE"
                else -> "null"
            }
        }
    }
}
