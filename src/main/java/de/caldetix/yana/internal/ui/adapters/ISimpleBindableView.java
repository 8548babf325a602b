/*
 * Marker interface that combines IDisposable and IBinder and adds no members of its own.
 */
package de.caldetix.yana.internal.ui.adapters;

import de.caldetix.yana.internal.services.interfaces.IBinder;
import de.caldetix.yana.internal.utils.IDisposable;

public interface ISimpleBindableView extends IDisposable, IBinder {
}
