/*
 * Holds the single-character horizontal ellipsis, U+2026, as both CharSequence and String.
 */
package de.caldetix.yana.internal.constants;

public interface Text {
    CharSequence ELLIPSIS = "\u2026";
    String ELLIPSIS_STRING = ELLIPSIS.toString();
}
