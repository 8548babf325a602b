/*
 * Declares one setter taking displayable items plus a count of other elements.
 */
package de.caldetix.yana.common.providers.interfaces;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.Collection;

public interface IViewPagerInfoSetter {
    void setViewPagerInfo(Collection<Displayable> displayables, int numOfOtherElements);
}
