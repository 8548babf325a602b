/*
 * Takes the bundle out of an immutable intent so that later steps, such as IsHandledOption, can
 * read its keys.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.models.IntentImmutable

import rx.functions.Func1

internal object IntentToBundle : Func1<IntentImmutable, IBundle> {
    override fun call(immutable: IntentImmutable) = immutable.bundle()
}
