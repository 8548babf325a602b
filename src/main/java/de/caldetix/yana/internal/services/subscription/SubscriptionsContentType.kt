/*
 * Maps subscription content types to uppercase, comma-joined values without spaces.
 */
package de.caldetix.yana.internal.services.subscription

enum class SubscriptionsContentType(val type: String) {
    TEXT("TEXT"),
    TEXT_AND_VIDEO("TEXT,VIDEO"),
}
