/*
 * Holds a bullet point's text together with its list of Span values.
 */
package de.caldetix.yana.internal.utils.helpers

import de.caldetix.yana.internal.models.Span

data class BulletPointContent(val spans: List<Span>, val text: String)
