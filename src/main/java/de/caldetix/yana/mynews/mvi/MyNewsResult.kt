/*
 * Sealed root of results, each reducing a previous MyNewsState into a new one.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.IResult

sealed class MyNewsResult : IResult<MyNewsState>
