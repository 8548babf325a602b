package de.caldetix.yana.ads

/**
 * Marks an expected body
 */

interface INativeAdvertisementBody
