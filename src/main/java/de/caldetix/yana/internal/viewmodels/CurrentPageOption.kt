/*
 * Reads the bundle entry under "current_page" and returns it as an Option of Serializable.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.utils.option.Option

import java.io.Serializable

import rx.functions.Func1

internal object CurrentPageOption : Func1<IBundle, Option<Serializable>> {

    /**
     * pageSaver writes its page to a builder under this same key.
     */
    override fun call(bundle: IBundle) =
        bundle.getSerializable("current_page")
}
