/*
 * Pairs the captured list with the incoming Option, passing the captured pair's Option to orOption
 * as the alternative; the captured pair is left unmodified because Pair.create builds a new pair.
 */
package de.caldetix.yana.internal.viewmodels

import androidx.core.util.Pair

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.option.Option

import rx.functions.Func1

internal class PairWithInitialPosition(private val pair: Pair<List<Displayable>, Option<Int>>)
    : Func1<Option<Int>, Pair<List<Displayable>, Option<Int>>> {
    override fun call(option: Option<Int>) =
            Pair.create(pair.first, option.orOption { pair.second })
}
