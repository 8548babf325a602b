/*
 * Sealed base type for results that each compute the next MyNewsState.
 */
package de.caldetix.yana.internal.mynews.mvi

import de.caldetix.yana.mvi.IResult

internal sealed class MyNewsResult : IResult<MyNewsState>
