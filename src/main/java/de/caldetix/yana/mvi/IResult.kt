/*
 * A result knows how to turn the previous state into the next one.
 */
package de.caldetix.yana.mvi

interface IResult<StateParam : State> {
    fun reduceState(prevState: StateParam): StateParam
}
