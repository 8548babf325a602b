/*
 * Sealed base for results that each reduce a PrivacyState.
 */
package de.caldetix.yana.profile.privacy.mvi

import de.caldetix.yana.mvi.IResult

internal sealed class PrivacyResult : IResult<PrivacyState>
