/*
 * Reads the "is_handled" boolean from a bundle, falling back to false from IsHandledDefault.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.models.IBundle

import rx.functions.Func1

internal object IsHandledOption : Func1<IBundle, Boolean> {

    override fun call(bundle: IBundle) =
        bundle.getBoolean("is_handled").orDefault(IsHandledDefault)
}
