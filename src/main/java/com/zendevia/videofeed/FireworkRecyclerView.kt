/*
 * A RecyclerView that, when a boolean flag in the app's manifest metadata is true, follows a
 * layout request with one posted manual layout and onLayout pass using its current bounds.
 */
package com.zendevia.videofeed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

internal open class FireworkRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    private var requestedLayoutEnable = getRequestedLayoutEnable()

    @SuppressLint("WrongCall")
    override fun requestLayout() {
        super.requestLayout()
        if (requestedLayoutEnable) {
            // The flag stays cleared until the posted block runs, so further requests made before
            // then post no extra passes.
            requestedLayoutEnable = false
            this.post {
                requestedLayoutEnable = true
                layout(left, top, right, bottom)
                onLayout(false, left, top, right, bottom)
            }
        }
    }

    private fun getRequestedLayoutEnable(): Boolean {
        val application = context.applicationContext
        val packageManager = application.packageManager
        val appInfo = packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        // A missing metadata bundle or key gives false, which turns the extra pass off; the value
        // is read once, at construction.
        return appInfo.metaData?.get("Firework:RecyclerViewRequestLayoutEnable") as Boolean? ?: false
    }
}
