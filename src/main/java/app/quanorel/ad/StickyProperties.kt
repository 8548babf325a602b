/*
 * Immutable settings that the sticky layout pass reads for placement.
 */
package app.quanorel.ad

data class StickyProperties(val threshold: Int, val width: Int, val height: Int, val position: String, val stickyMode: String)
