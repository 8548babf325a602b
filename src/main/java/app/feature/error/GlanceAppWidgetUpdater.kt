/*
 * Widget helper that resolves dependencies through an entry point and dispatches work for single
 * widget ids. initialize builds a WidgetViewModel from four AppComponent providers and passes the
 * composed content to sr.a_2.m. updateWidget and runDeletionCallback each wrap the id in y4.c_2
 * and hand a job to the shared dispatcher. The deletion path also calls j5.f_2.a.a from its
 * finally block when a logger is set.
 */
package app.feature.error

import android.content.Context
import android.os.Build
import android.util.Log
import app.di.AppComponent
import app.entrypoint.WidgetEntryPoint
import java.util.concurrent.CancellationException

class GlanceAppWidgetUpdater {
    val dispatcher: i5.p_2 = i5.q_2.a
    val stateHolder: y4.h2_2 = y4.h2_2.a
    val logger: j5.i_2? = j5.i_2.a

    suspend fun initialize(context: Context) {
        val applicationContext = context.applicationContext
        // The component is looked up on the application context, so every call reaches the same
        // dependency graph.
        val component = v9.f_2.z(
            a.a_2.D(applicationContext.applicationContext),
            WidgetEntryPoint::class.java,
        ) as AppComponent
        val viewModel = WidgetViewModel(
            component.trackerProvider.get(),
            component.repositoryProvider.get(),
            component.settingsProvider.get(),
            component.environmentProvider.get(),
        )
        val content = e1.f_2(-164216449, WidgetContent(viewModel, 0, 0.toByte()), true)
        sr.a_2.m(content)
    }

    /**
     * Updates the widget instance with the [appWidgetId].
     */
    suspend fun updateWidget(context: Context, appWidgetId: Int) {
        // The trace section is started only on API 29 or higher, and only when the y4.l2_2.a flag
        // is set.
        if (Build.VERSION.SDK_INT >= 29 && y4.l2_2.a.get()) {
            y4.m2_2.a.a("GlanceAppWidget::update", 0)
        }
        val id = y4.c_2(appWidgetId)
        dispatcher.a(y4.o0_2(context, this, null, id))
    }

    /**
     * Runs the deletion callback for the widget instance with the [appWidgetId] and deletes
     * the stored state of that instance.
     */
    suspend fun runDeletionCallback(context: Context, appWidgetId: Int) {
        val id = y4.c_2(appWidgetId)
        dispatcher.a(y4.m0_2(id, null))
        try {
            // The deletion callback does nothing.
        } catch (cancelled: CancellationException) {
            // Cancellation is not reported.
        } catch (error: Throwable) {
            Log.e("GlanceAppWidget", "Error in user-provided deletion callback", error)
        } finally {
            // This runs whether or not the try block threw, and only when logger is non-null; it
            // passes s6.u_2.j(appWidgetId) along with the context.
            logger?.let { l ->
                j5.f_2.a.a(
                    context,
                    l,
                    s6.u_2.j(appWidgetId),
                )
            }
        }
    }
}
