package app.scaling;

import org.xml.sax.SAXException;

/**
 * A SAXException, so SAX handlers can throw it.
 */
public final class SvgParseException extends SAXException {
    public SvgParseException(String str) {
        super(str);
    }

    /**
     * The int argument is accepted but not stored.
     */
    public SvgParseException(String str, int i) {
        super(str);
    }

    public SvgParseException(String str, Exception e) {
        super(str, e);
    }
}
