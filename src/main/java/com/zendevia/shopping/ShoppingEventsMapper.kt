/*
 * Turns each internal ShoppingEvent into the matching TrackingEvent.VisitorEvent.Shopping. The
 * caller's feed element payload goes in as the first argument of every result, next to the fields
 * copied from the source event. The object holds no state, so calls can come in any order.
 */
package com.zendevia.shopping

import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.TrackingEvent.VisitorEvent.Shopping.AddToCart
import com.zendevia.datatracking.TrackingEvent.VisitorEvent.Shopping.ClickPdpLink
import com.zendevia.datatracking.TrackingEvent.VisitorEvent.Shopping.ClickProductCart
import com.zendevia.datatracking.TrackingEvent.VisitorEvent.Shopping.ClickShoppingBag
import com.zendevia.datatracking.TrackingEvent.VisitorEvent.Shopping.ClickShoppingCart
import com.zendevia.datatracking.TrackingEvent.VisitorEvent.Shopping.DismissProductSummary
import com.zendevia.datatracking.TrackingEvent.VisitorEvent.Shopping.ProductCardImpression

internal object ShoppingEventsMapper {
    /**
     * The same feedElementPayload map is passed on unchanged, whatever the event type.
     */
    fun toTrackingEvent(
        event: ShoppingEvent,
        feedElementPayload: Map<String, Any>
    ): TrackingEvent.VisitorEvent.Shopping {
        // The when has no else branch, so the compiler checks that it covers the sealed interface.
        // CtaButtonClick is reported as AddToCart, while every other case keeps its own name.
        return when (event) {
            is ShoppingEvent.ProductCardImpression -> ProductCardImpression(
                feedElementPayload,
                event.productPayload
            )

            is ShoppingEvent.CtaButtonClick -> AddToCart(
                feedElementPayload,
                event.productPayload,
                event.drawerState,
                event.unitUrl
            )

            is ShoppingEvent.ClickPdpLink -> ClickPdpLink(
                feedElementPayload,
                event.productPayload,
                event.drawerState,
                event.url
            )

            is ShoppingEvent.ClickProductCart -> ClickProductCart(
                feedElementPayload,
                event.productPayload
            )

            // Object cases match by equality rather than by is, and only the feed payload is
            // passed on.
            ShoppingEvent.ClickShoppingBag -> ClickShoppingBag(feedElementPayload)
            ShoppingEvent.ClickShoppingCart -> ClickShoppingCart(feedElementPayload)

            is ShoppingEvent.DismissProductSummary -> DismissProductSummary(
                feedElementPayload,
                event.productPayload,
                event.drawerState
            )
        }
    }
}
