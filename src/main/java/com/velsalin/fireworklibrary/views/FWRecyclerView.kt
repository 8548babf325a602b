package com.velsalin.fireworklibrary.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that reads a boolean from the app's AndroidManifest meta-data
 * (key = Firework:RecyclerViewRequestLayoutEnable). If it is true, every layout request
 * also re-runs the layout on the next frame. If it is false or missing, this class
 * works in the same way as the default `RecyclerView`.
 */
@SuppressLint("WrongCall")
class FWRecyclerView : RecyclerView {
    /**
     * Read once per instance, when it is constructed.
     */
    private var requestedLayoutEnable = getRequestedLayoutEnable()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun requestLayout() {
        super.requestLayout()
        // The flag is cleared before posting, so requests in the same frame queue only one extra
        // pass. It is set again when that pass runs.
        if (requestedLayoutEnable) {
            requestedLayoutEnable = false
            post {
                requestedLayoutEnable = true
                layout(left, top, right, bottom)
                onLayout(false, left, top, right, bottom)
            }
        }
    }

    private fun getRequestedLayoutEnable() :Boolean {
        val context = this.context.applicationContext
        val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A missing meta-data bundle or key gives false. A non-Boolean value throws
        // ClassCastException.
        return applicationInfo.metaData?.get("Firework:RecyclerViewRequestLayoutEnable") as Boolean? ?: false
    }
}
