/*
 * Turns dash-bulleted preview text into paragraphs, for example "- a\n- b" becomes "a\n\nb".
 */
package de.caldetix.yana.topnews.mvi.extensions

import de.caldetix.yana.internal.beans.Article

fun Article.formatPreview(): String {
    var text = this.previewText
    if (text.startsWith("-")) {
        text = text.substring(1, text.length).trim()
    }

    return text
            .replace("\n- ", "\n\n")
            .replace("\n-", "\n")
}
