/*
 * Helpers for dialog request streams. toOnceAndStream wraps each request in an Option and first
 * emits an empty Option, so subscribers get a value immediately. isVisible is true only for SHOW
 * visibility.
 */
package de.caldetix.yana.common.interactors.dialog

import de.caldetix.yana.internal.interactors.dialog.DialogActionRequest
import de.caldetix.yana.internal.interactors.dialog.DialogVisibility
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import rx.Observable

internal fun Observable<DialogActionRequest>.toOnceAndStream():
        Observable<Option<DialogActionRequest>> =
    map { it.asObj() }
        .startWith(Option.none())

internal fun DialogActionRequest.isVisible() = DialogVisibility.SHOW == visibility
