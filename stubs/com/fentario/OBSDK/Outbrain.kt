// Stand-in for the entry point of the outside recommendations SDK (renamed package com.fentario.OBSDK; not served).
package com.fentario.OBSDK

import android.content.Context

object Outbrain {
    @JvmStatic
    fun register(context: Context, appKey: String) = Unit

    @JvmStatic
    fun setTestMode(testMode: Boolean) = Unit
}
