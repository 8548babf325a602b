/*
 * RxJava 1 two-argument function pairing a displayable list with an optional position, list first;
 * ToViewPagerInstruction unpacks that pair.
 */
package de.caldetix.yana.internal.viewmodels

import androidx.core.util.Pair

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.option.Option

import rx.functions.Func2

object PairListWithPosition : Func2<List<Displayable>, Option<Int>, Pair<List<Displayable>, Option<Int>>> {
    override fun call(displayables: List<Displayable>, position: Option<Int>)
        = Pair.create(displayables, position)
}
