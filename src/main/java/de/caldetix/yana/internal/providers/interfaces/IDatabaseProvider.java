/*
 * Declares an empty marker interface with no methods.
 */
package de.caldetix.yana.internal.providers.interfaces;

public interface IDatabaseProvider {
}
