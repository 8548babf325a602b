/*
 * Turns a list-and-position pair, as built by PairListWithPosition, into a ViewPagerInstruction.
 * The pair's first must not be null or the !! assertion throws, and a null second gives a null
 * position.
 */
package de.caldetix.yana.internal.viewmodels

import androidx.core.util.Pair

import de.caldetix.yana.common.viewmodels.pojos.ViewPagerInstruction
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.option.Option

import rx.functions.Func1

object ToViewPagerInstruction : Func1<Pair<List<Displayable>, Option<Int>>, ViewPagerInstruction> {
    override fun call(pair: Pair<List<Displayable>, Option<Int>>) =
        ViewPagerInstruction(pair.first!!, pair.second?.orNull())
}
