/*
 * Yields true for every displayable type except WTK and ADVERTISEMENT, so a filter using it drops
 * those two types.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

import rx.functions.Func1

internal object NotWtkOrAdvertisementType : Func1<Displayable.Type, Boolean> {
    override fun call(type: Displayable.Type)
            = type != Displayable.Type.WTK && type != Displayable.Type.ADVERTISEMENT

}
