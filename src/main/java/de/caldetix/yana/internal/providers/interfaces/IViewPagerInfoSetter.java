/*
 * Sets view pager info from a collection of displayables and the current position within it.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.Collection;

public interface IViewPagerInfoSetter {
    void setViewPagerInfo(final Collection<Displayable> displayables,
                          final int currentPosition);
}
