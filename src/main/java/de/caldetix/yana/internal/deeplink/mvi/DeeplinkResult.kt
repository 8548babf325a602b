/*
 * Results of this type reduce a DeeplinkState, so the deep-link reducer accepts them.
 */
package de.caldetix.yana.internal.deeplink.mvi

import de.caldetix.yana.mvi.IResult

interface DeeplinkResult : IResult<DeeplinkState>
