/*
 * Classifies an ad XML response and extracts either a redirect tag's text or a valid marker.
 * parseXml first scans the raw text with getXmlType to pick a format. It then runs a pull parser
 * over the same string, positioned on the root tag, and passes it to the matching reader. Each
 * reader returns a VastType value paired with the found text, or INVALID with empty text when
 * nothing matches.
 */
package com.velsalin.fireworklibrary.models

import android.util.Xml
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringReader
import java.nio.charset.StandardCharsets
import kotlin.text.Charsets
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Passed to require as the namespace; a null namespace is not checked, so only the root tag's name
 * is tested.
 */
private val ns: String? = null

object XmlParser {
    @Throws(XmlPullParserException::class, IOException::class)
    fun parseXml(response: String): Pair<String, String> {
        // The bytes are used only for the line scan; the pull parser below reads the string
        // directly.
        val inputStream: InputStream = ByteArrayInputStream(response.toByteArray(Charsets.UTF_8))
        val xmlType = getXmlType(inputStream)

        val parser = Xml.newPullParser()
        parser.setInput(StringReader(response))
        // Skips any declaration and whitespace to reach the root start tag, which each reader then
        // checks with require.
        parser.nextTag()

        return when (xmlType) {
            XmlFormat.VAST -> {
                readVastFeed(parser)
            }

            XmlFormat.VMAP -> {
                readVmapFeed(parser)
            }

            XmlFormat.GOOGLE_CUSTOM -> {
                readGoogleFeed(parser)
            }

            else -> {
                // An UNKNOW format ends here without parsing, and the second value is empty.
                Pair(VastType.INVALID.value, "")
            }
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun getXmlType(inputStream: InputStream): XmlFormat {
        val reader =
            BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
        var inputLine: String? = ""

        // Each line is checked for VAST, then VMAP, then the custom marker, so the first line
        // containing any marker decides the format. If a line contains several markers, the first
        // in that order wins.
        while (reader.readLine().also { inputLine = it } != null) {
            if (inputLine!!.contains(XmlFormat.VAST.value)) {
                return XmlFormat.VAST
            }
            if (inputLine!!.contains(XmlFormat.VMAP.value)) {
                return XmlFormat.VMAP
            }
            if (inputLine!!.contains(XmlFormat.GOOGLE_CUSTOM.value)) {
                return XmlFormat.GOOGLE_CUSTOM
            }
        }
        return XmlFormat.UNKNOW
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun readVmapFeed(parser: XmlPullParser): Pair<String, String> {
        var eventType: Int = parser.eventType

        // Throws XmlPullParserException unless the root element is VMAP.
        parser.require(XmlPullParser.START_TAG, ns, "VMAP")
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    // Returns the text of the first AdTagURI in document order. next() runs only
                    // when the name matches, which moves the parser onto that tag's content.
                    if (parser.name == "AdTagURI" && parser.next() == XmlPullParser.TEXT) {
                        return Pair(VastType.REDIRECT.value, parser.text)
                    }
                }
            }

            eventType = parser.next()
        }
        return Pair(VastType.INVALID.value, "")
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun readGoogleFeed(parser: XmlPullParser): Pair<String, String> {
        var eventType: Int = parser.eventType

        parser.require(XmlPullParser.START_TAG, ns, "Playlist")
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    // Same pattern as the VMAP reader, but under a Playlist root, and it returns
                    // the text of the first Ad element.
                    if (parser.name == "Ad" && parser.next() == XmlPullParser.TEXT) {
                        return Pair(VastType.REDIRECT.value, parser.text)
                    }
                }

                else -> {
                }
            }

            eventType = parser.next()
        }
        return Pair(VastType.INVALID.value, "")
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readVastFeed(parser: XmlPullParser): Pair<String, String> {
        var eventType: Int = parser.eventType

        parser.require(XmlPullParser.START_TAG, ns, "VAST")
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    // Whichever comes first in the document wins: an InLine element yields VALID
                    // with empty text, and a VASTAdTagURI with text yields REDIRECT with that
                    // text.
                    when {
                        parser.name == "InLine" -> {
                            return Pair(VastType.VALID.value, "")
                        }

                        parser.name == "VASTAdTagURI" && parser.next() == XmlPullParser.TEXT -> {
                            return Pair(VastType.REDIRECT.value, parser.text)
                        }
                    }
                }
            }
            eventType = parser.next()
        }
        return Pair(VastType.INVALID.value, "")
    }
}
