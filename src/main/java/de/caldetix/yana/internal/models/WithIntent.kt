/*
 * Implemented by types that may carry an IntentImmutable wrapped in Option.
 */
package de.caldetix.yana.internal.models

import de.caldetix.yana.internal.utils.option.Option

interface WithIntent {
    val intent: Option<IntentImmutable>
}
