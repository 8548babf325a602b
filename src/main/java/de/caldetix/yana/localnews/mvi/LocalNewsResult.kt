/*
 * Base type for local news results, each folding into LocalNewsState.
 */
package de.caldetix.yana.localnews.mvi

import de.caldetix.yana.mvi.IResult

sealed class LocalNewsResult : IResult<LocalNewsState>
