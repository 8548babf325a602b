/*
 * Concrete JsonMetadata that only passes its json string to the superclass.
 */
package de.caldetix.yana.internal.beans;

final class AutoValue_JsonMetadata extends $AutoValue_JsonMetadata {

    AutoValue_JsonMetadata(final String json) {
        super(json);
    }
}
