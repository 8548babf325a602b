/*
 * Supplies XML readers that turn an input stream into a namespace-aware DOM Document, in the
 * RequestBody2 form that VastParser3 uses for its documentReader. createReader configures one
 * DocumentBuilderFactory and returns a reader that makes a new DocumentBuilder from it on every
 * call. The constructor keeps a ReusablePool backed by FactorySupplier(6).
 */
package com.zalnenor.android.min;

import app.feedad.callbacks.FactorySupplier;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public final class XmlReaderFactory
{
    public final ReusablePool documentParser;
    
    public XmlReaderFactory() {
        this.documentParser = new ReusablePool(new FactorySupplier(6));
    }
    
    public static RequestBody2 createReader() {
        final DocumentBuilderFactory instance = DocumentBuilderFactory.newInstance();
        instance.setNamespaceAware(true);
        // Keep external entities out of parsed documents where the parser supports it.
        try {
            // If the first feature is unsupported, the exception skips the second one too, and the
            // factory keeps its defaults.
            instance.setFeature("http://xml.org/sax/features/external-general-entities", false);
            instance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        }
        catch (ParserConfigurationException ignored) {
            // the parser does not support these features
        }
        return inputStream -> {
            try {
                // A fresh builder is made for each parse, so concurrent calls never share one
                // DocumentBuilder.
                return instance.newDocumentBuilder().parse((InputStream)inputStream);
            }
            catch (Throwable t) {
                // SAXException and IOException leave unchanged and undeclared, which lets
                // VastParser3 tell I/O failures apart from format errors.
                throw sneakyThrow(t);
            }
        };
    }
    
    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
