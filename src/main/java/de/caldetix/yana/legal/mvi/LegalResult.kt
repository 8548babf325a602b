package de.caldetix.yana.legal.mvi

import de.caldetix.yana.mvi.IResult

/**
 * Sealed Result
 */
sealed class LegalResult : IResult<LegalState>
