package de.caldetix.yana.stream.mvi

import de.caldetix.yana.mvi.IResult

/**
 * Base result type.
 */
sealed class StreamResult : IResult<StreamState>
