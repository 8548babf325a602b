/*
 * Shows a popup menu at an anchor view from a menu int and item configurations, emitting Integer
 * results, possibly none.
 */
package de.caldetix.yana.internal.providers.interfaces;

import android.view.View;

import de.caldetix.yana.internal.providers.ItemConfiguration;

import java.util.Collection;

import rx.Observable;

public interface IPopupMenuProvider
{
    Observable<Integer> showMaybe(final View anchor,
                                  final int menu,
                                  final Collection<ItemConfiguration> items);
}
