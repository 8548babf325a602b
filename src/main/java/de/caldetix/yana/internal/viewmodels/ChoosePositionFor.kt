/*
 * Passes each incoming position, together with the forced position fixed at construction, to
 * MyNewsViewModel.choosePosition, which returns an optional position.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.utils.option.Option

import rx.functions.Func1

internal class ChoosePositionFor(private val forcedPosition: Int) : Func1<Int, Option<Int>> {
    override fun call(integer: Int)
            = MyNewsViewModel.choosePosition(integer, forcedPosition)
}
