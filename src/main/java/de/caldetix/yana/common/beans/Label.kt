/*
 * Holds resource ids for the breaking-news and regular news labels.
 */
package de.caldetix.yana.common.beans

data class Label(val breakingNewsLabelResId: Int, val newsLabelResId: Int)
