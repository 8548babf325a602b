/*
 * Mutable holder of one UrlMacroProcessor, null until a caller assigns it.
 */
package app.settings;

import dispatch.UrlMacroProcessor;

public final class SettingsHolder {
    public UrlMacroProcessor settings;
}
