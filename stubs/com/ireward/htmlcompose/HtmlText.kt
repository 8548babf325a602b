// Stand-in for com.ireward.htmlcompose.HtmlText (the compose-html library, not served here): shows
// HTML as styled text; a tap on a link passes its URL to linkClicked.
package com.ireward.htmlcompose

import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.text.HtmlCompat

private const val URL_TAG = "url"

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    URLSpanStyle: SpanStyle = SpanStyle(),
    linkClicked: ((String) -> Unit)? = null,
) {
    val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    val annotated = buildAnnotatedString {
        // Only link spans are kept; bold, italic and other styling is dropped here, while the
        // library maps them to span styles.
        append(spanned.toString())
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach {
            val start = spanned.getSpanStart(it)
            val end = spanned.getSpanEnd(it)
            addStyle(URLSpanStyle, start, end)
            addStringAnnotation(URL_TAG, it.url, start, end)
        }
    }
    ClickableText(text = annotated, modifier = modifier, style = style) { offset ->
        annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let { linkClicked?.invoke(it.item) }
    }
}
