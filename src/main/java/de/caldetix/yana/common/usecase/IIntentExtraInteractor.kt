/*
 * Exposes a launcher id as an Option, which may be empty.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.internal.utils.option.Option

interface IIntentExtraInteractor {

    fun getLauncherId(): Option<String>
}
