/*
 * Holds joined bullet text together with one span per bullet within it.
 */
package de.caldetix.yana.common.utils.helpers

import de.caldetix.yana.internal.models.Span

internal data class BulletPointContent(val spans: List<Span>, val text: String)
