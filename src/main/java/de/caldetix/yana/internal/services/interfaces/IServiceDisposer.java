/*
 * Subtype of IDisposable that adds no members of its own.
 */
package de.caldetix.yana.internal.services.interfaces;

import de.caldetix.yana.internal.utils.IDisposable;

public interface IServiceDisposer extends IDisposable {
}
