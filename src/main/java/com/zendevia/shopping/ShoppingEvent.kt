/*
 * Defines the closed set of shopping interactions this module reports, each holding only the data
 * its tracking event needs. ShoppingEventsMapper turns each one into a tracking event.
 */
package com.zendevia.shopping

import com.zendevia.datatracking.TrackingEvent

/**
 * Sealed, so the mapper's when must cover every subtype, and a new subtype needs a matching branch
 * there.
 */
internal sealed interface ShoppingEvent {
    data class ProductCardImpression(
        val productPayload: TrackingEvent.VisitorEvent.Shopping.ProductPayload
    ) : ShoppingEvent
    /**
     * Singletons with no product data, used for clicks that concern no single product.
     */
    object ClickShoppingBag : ShoppingEvent
    object ClickShoppingCart : ShoppingEvent
    data class ClickProductCart(
        val productPayload: TrackingEvent.VisitorEvent.Shopping.ProductPayload
    ) : ShoppingEvent
    /**
     * url may be null here, unlike unitUrl on CtaButtonClick.
     */
    data class ClickPdpLink(
        val productPayload: TrackingEvent.VisitorEvent.Shopping.ProductPayload,
        val drawerState: TrackingEvent.VisitorEvent.Shopping.EventTrackingDrawerState,
        val url: String?
    ) : ShoppingEvent
    data class CtaButtonClick(
        val productPayload: TrackingEvent.VisitorEvent.Shopping.ProductPayload,
        val drawerState: TrackingEvent.VisitorEvent.Shopping.EventTrackingDrawerState,
        val unitUrl: String
    ) : ShoppingEvent
    data class DismissProductSummary(
        val productPayload: TrackingEvent.VisitorEvent.Shopping.ProductPayload,
        val drawerState: TrackingEvent.VisitorEvent.Shopping.EventTrackingDrawerState
    ) : ShoppingEvent
}
