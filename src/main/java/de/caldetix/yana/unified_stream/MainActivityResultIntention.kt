/*
 * Intention that carries a single IntentResult into the main activity's intention stream.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.internal.services.IntentResult

data class MainActivityResultIntention(val intentResult: IntentResult)
