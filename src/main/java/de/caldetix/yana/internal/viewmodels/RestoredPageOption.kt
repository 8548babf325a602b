/*
 * Reads the "current_page" entry as an Option of Serializable, using the same code as
 * CurrentPageOption, so both see what pageSaver stored.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.utils.option.Option

import java.io.Serializable

import rx.functions.Func1

internal object RestoredPageOption : Func1<IBundle, Option<Serializable>> {
    override fun call(bundle: IBundle) =
        bundle.getSerializable("current_page")
}
