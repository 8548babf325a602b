/*
 * Maps one input to a result chosen by kind. Kinds 0 and 2 wrap an rf.c_2 input with the
 * application context, and kinds 1, 3 and 5 open a URL. Kind 4 wraps MeasurementManager, while
 * kind 6 and every other value wrap TopicsManager with 0 or 1 as the second argument.
 */
package ad.sas

import android.adservices.measurement.MeasurementManager
import android.adservices.topics.TopicsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

class ContextLambda(private val context: Context, private val kind: Int) : Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        return when (kind) {
            0, 2 -> {
                ke.o_2(context.applicationContext, 0, input as rf.c_2)
            }
            1, 3, 5 -> {
                val url = input
                // The input must be a String, so any other type throws before the try block is
                // reached.
                val uri = Uri.parse(url as String)
                try {
                    val customTabsIntent = u.m().a()
                    if (context !is Activity) {
                        // Starting an activity from a non-Activity context requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        customTabsIntent.a.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    customTabsIntent.a(context, uri)
                } catch (e: Throwable) {
                    // Any Throwable from the first launch falls back to a plain ACTION_VIEW
                    // intent, and errors from this fallback are not caught here.
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                }
                // The URL branches return Unit only to satisfy the Any return type.
                Unit
            }
            4 -> p8.b_2(MeasurementManager.get(context))
            6 -> q8.f_2(TopicsManager.get(context), 0)
            else -> q8.f_2(TopicsManager.get(context), 1)
        }
    }
}
