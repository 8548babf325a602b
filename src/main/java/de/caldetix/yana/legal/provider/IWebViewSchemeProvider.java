package de.caldetix.yana.legal.provider;

/** Describes the capabilities for legal web view scheme handling. */
public interface IWebViewSchemeProvider {

    /**
     * Tries to handle any web view scheme and returns
     * whether it has been handled or not.
     *
     * @param url {@see String}.
     * @return {@see Boolean}.
     */
    boolean handleWebViewScheme(String url);
}
