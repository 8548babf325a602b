/*
 * Sealed base for results that each turn one home state into the next.
 */
package de.caldetix.yana.activities.mvi

import de.caldetix.yana.mvi.IResult

sealed class HomeActivityResult : IResult<HomeActivityState>
