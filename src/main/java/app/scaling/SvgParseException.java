/*
 * A SAX exception that carries a message and, with the third constructor, a cause. The integer
 * passed to the second constructor is not stored anywhere.
 */
package app.scaling;

import org.xml.sax.SAXException;

public final class SvgParseException extends SAXException {
    public SvgParseException(String message) {
        super(message);
    }

    public SvgParseException(String message, int i) {
        super(message);
    }

    public SvgParseException(String message, Exception e) {
        super(message, e);
    }
}
