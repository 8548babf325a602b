/*
 * Builder-style helpers create an FwVideoFeedView from an Activity, a Context or a Fragment, run a
 * configuration lambda on it and return it. viewOptions fills a ViewOptions.Builder from a lambda
 * and passes the built options to init.
 */
package com.zendevia.videofeed

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.zendevia.viewoptions.ViewOptions

fun Activity.fwVideoFeedView(
    creationLambda: FwVideoFeedView.() -> Unit
): FwVideoFeedView {
    val widget = FwVideoFeedView(this)
    widget.creationLambda()
    return widget
}

fun Context.fwVideoFeedView(
    creationLambda: FwVideoFeedView.() -> Unit
): FwVideoFeedView {
    val widget = FwVideoFeedView(this)
    widget.creationLambda()
    return widget
}

fun Fragment.fwVideoFeedView(
    creationLambda: FwVideoFeedView.() -> Unit
): FwVideoFeedView {
    // requireContext throws if the fragment is not attached, so call this only while it is
    // attached.
    val widget = FwVideoFeedView(requireContext())
    widget.creationLambda()
    return widget
}

fun FwVideoFeedView.viewOptions(lambda: ViewOptions.Builder.() -> Unit) {
    val builder = ViewOptions.Builder()
    builder.lambda()
    this.init(builder.build())
}
