/*
 * Gives ViewOptions a nested builder syntax. viewOptions runs a lambda on a fresh
 * ViewOptions.Builder. Inside it, each block such as playerOptions or adOptions builds one option
 * object and hands it to the matching builder setter.
 */
package com.zendevia.viewoptions

import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdOption

fun ViewOptions.Builder.playerOptions(
    lambda: PlayerOption.Builder.() -> Unit
) {
    // Each call makes a new PlayerOption.Builder, so values from an earlier playerOptions block
    // are not carried into a later one.
    playerOption(PlayerOption.Builder().apply(lambda).build())
}

fun ViewOptions.Builder.titleOptions(
    lambda: TitleOption.Builder.() -> Unit
) {
    titleOption(TitleOption.Builder().apply(lambda).build())
}

fun ViewOptions.Builder.layoutOptions(
    lambda: LayoutOption.Builder.() -> Unit
) {
    layoutOption(LayoutOption.Builder().apply(lambda).build())
}

fun ViewOptions.Builder.ctaOptions(
    lambda: CtaOption.Builder.() -> Unit
) {
    ctaOption(CtaOption.Builder().apply(lambda).build())
}

fun ViewOptions.Builder.baseOptions(
    lambda: BaseOption.Builder.() -> Unit
) {
    baseOption(BaseOption.Builder().apply(lambda).build())
}

fun ViewOptions.Builder.adBadgeOptions(
    lambda: AdBadgeOption.Builder.() -> Unit
) {
    adBadgeOption(AdBadgeOption.Builder().apply(lambda).build())
}

fun ViewOptions.Builder.adOptions(
    lambda: AdOption.Builder.() -> Unit
) {
    adOption(AdOption.Builder().apply(lambda).build())
}

fun viewOptions(
    lambda: ViewOptions.Builder.() -> Unit
): ViewOptions {
    // build runs only after the whole lambda, so every nested block has already passed its option
    // to the builder.
    return ViewOptions.Builder().apply(lambda).build()
}
