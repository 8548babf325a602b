package de.caldetix.yana.legal;

/**
 * Methods to handle custom URLs like upday://optout/crashlytics in the legal screen.
 */
public interface IWebViewSchemeProvider {
    /**
     * Receives the custom-scheme URL loaded in the legal screen's web view.
     */
    boolean handleWebViewScheme(String action);
}
