/*
 * Intention that wraps an IntentResult; as a data class, its equality compares that value.
 */
package de.caldetix.yana.main

import de.caldetix.yana.internal.services.IntentResult

data class MainActivityResultIntention(val intentResult: IntentResult)
