/*
 * Base MVI activity that locks itself to portrait when the portrait_only boolean resource is true.
 */
package de.caldetix.yana.ui.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.R
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.ui.BaseMviActivity

abstract class BaseUpdayActivity<StateParam : State, Result : IResult<StateParam>> : BaseMviActivity<StateParam, Result>() {

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(bundle: Bundle?) {
        // The orientation is requested before super.onCreate, so the lock is in place during
        // creation.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(bundle)
    }
}
