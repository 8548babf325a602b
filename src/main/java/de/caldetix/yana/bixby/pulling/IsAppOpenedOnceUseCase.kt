package de.caldetix.yana.bixby.pulling

import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.User
import javax.inject.Inject

/**
 * Uses IDataModel internally to check for the user according to the datamodel.
 */
class IsAppOpenedOnceUseCase @Inject constructor(
    private val dataModel: IDataModel
) : IIsAppOpenedOnceUseCase {

    /**
     * Blocks until the user is read; anything but User.NONE counts as opened.
     */
    override fun invoke() = dataModel.user.blockingGet() != User.NONE
}
