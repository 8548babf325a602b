package svg

import viewlisteners.AttributeScanner
import app.core.MiscHelper
import org.xml.sax.Attributes
import org.xml.sax.ext.DefaultHandler2
import app.scaling.SvgParseException
import java.util.HashMap

internal class SvgSaxHandler(private val renderer: SvgParser) : DefaultHandler2() {
    override fun startDocument() {
        // Each document starts with a fresh stack, so no elements are carried over from an earlier
        // parse.
        renderer.stack = MiscHelper(19)
    }

    /** Called by the XML parser to notify us of an element.  */
    @Throws(SvgParseException::class)
    override fun startElement(uri: String, localName: String, qName: String, attributes: Attributes) {
        renderer.startElement(uri, localName, qName, attributes)
    }

    /** Called by the XML parser to notify us of the end of an element.  */
    @Throws(SvgParseException::class)
    override fun endElement(uri: String, localName: String, qName: String) {
        renderer.endElement(uri, localName, qName)
    }

    /** Called by the XML parser to notify us of a chunk of text.  */
    @Throws(SvgParseException::class)
    override fun characters(ch: CharArray, start: Int, length: Int) {
        // SAX may split one text run across several calls, so each chunk is appended in turn.
        val str = String(ch, start, length)
        renderer.appendText(str)
    }

    override fun endDocument() {
        // Do nothing
    }

    /**
     * Called by the XML parser when it finds a processing instruction in our SVG document. Its
     * pseudo-attributes are read, but nothing is done with them.
     */
    override fun processingInstruction(target: String, data: String) {
        val scan = AttributeScanner(data)
        val attributes: MutableMap<String?, String?> = HashMap()

        scan.skipSpaces()
        // Reads name=value pairs until no further name is found. A repeated name keeps only its
        // last value.
        var attribute = scan.readUntil('=', false)
        while (attribute != null) {
            scan.expect('=')
            val value = scan.readValue()
            attributes[attribute] = value
            scan.skipSpaces()
            attribute = scan.readUntil('=', false)
        }

        // The parsed pairs are not acted on for any target.
        if (target == "xml-stylesheet") {
            // Stylesheets are not applied
        }
    }
}
