package de.caldetix.yana.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Starts the launcher activity (or the intent of --open, with its --extra values), follows the activities it
 *  starts, runs the steps, saves a screenshot and prints the texts on screen. Run by [LaunchMain]. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LaunchScreenshot {

    @Test
    fun launch() {
        // Frames come only as the clock moves on (in settle's steps), so a screen that animates for ever (a
        // loading shimmer) still lets the looper go idle.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val args = System.getProperty("launch.args", "").split('\n').filter { it.isNotEmpty() }
        var out = File("target/screenshots/launch.png")
        var waitMs = 5000L
        var intent: Intent? = null
        val steps = mutableListOf<Pair<String, String?>>()
        var i = 0
        while (i < args.size) {
            when (val a = args[i]) {
                "--out" -> out = File(args[++i])
                "--wait" -> waitMs = (args[++i].toDouble() * 1000).toLong()
                // Before the steps: the link opened instead of the launcher; among them: a link opened from the screen.
                "--open" -> if (steps.isEmpty()) intent = view(args[++i]) else steps += a to args[++i]
                // An extra of the --open intent, as a notification's tap adds one: true and false are booleans.
                "--extra" -> args[++i].split('=', limit = 2).let { (k, v) ->
                    if (v == "true" || v == "false") intent!!.putExtra(k, v.toBoolean()) else intent!!.putExtra(k, v)
                }
                "--tap", "--type" -> steps += a to args[++i]
                "--back" -> steps += a to null
                else -> error("unknown argument $a")
            }
            i++
        }
        var activity = start(intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        activity = settle(activity, waitMs)
        for ((step, value) in steps) {
            when (step) {
                "--tap" -> find(activity.window.decorView, value!!)?.let(::clickable)?.performClick() ?: tapCompose(activity.window.decorView, value)
                    ?: error("no view '$value' to tap")
                "--type" -> (activity.currentFocus as? EditText ?: all(activity.window.decorView).filterIsInstance<EditText>().first()).setText(value)
                "--back" -> @Suppress("DEPRECATION") activity.onBackPressed()
                "--open" -> activity = start(view(value!!))
            }
            activity = settle(activity, waitMs)
        }
        save(activity.window.decorView, out)
        println("activity: ${activity.javaClass.name}")
        println("screenshot: $out")
        texts(activity.window.decorView).forEach { println("text: $it") }
    }

    private fun view(uri: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(RuntimeEnvironment.getApplication().packageName)

    private fun start(intent: Intent): Activity {
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
            ?: error("no activity for $intent")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.activityInfo.name) as Class<out Activity>
        // The screen below pauses and stops, or goes when it has finished (a splash, a link's trampoline).
        stack.lastOrNull()?.let { below ->
            below.pause().stop()
            if (below.get().isFinishing) stack.removeLast().destroy()
        }
        return Robolectric.buildActivity(cls, intent).also { stack.addLast(it) }.setup().get()
    }

    /** The screens started, the top one last, as the system keeps its back stack. */
    private val stack = ArrayDeque<ActivityController<out Activity>>()

    /** Lets the main looper run while background work answers, following activities that get started. */
    private fun settle(first: Activity, waitMs: Long): Activity {
        var activity = first
        val end = System.currentTimeMillis() + waitMs
        while (System.currentTimeMillis() < end) {
            // Advances the main looper's clock with the wall clock, so delayed messages come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            drawFrame(activity.window.decorView)
            // Started activities come newest first; of a back stack started at once, only the newest (the one
            // on top) is followed, the ones below it are dropped.
            val next = generateSequence { shadowOf(activity).nextStartedActivity }.toList().firstOrNull()
            if (next != null && RuntimeEnvironment.getApplication().packageManager.resolveActivity(next, 0) != null) {
                activity = start(next)
                continue
            }
            // A finished screen goes, and the one below it comes back (restarted and resumed).
            if (activity.isFinishing && stack.size > 1) {
                stack.removeLast().pause().stop().destroy()
                activity = stack.last().restart().resume().get()
                continue
            }
            // A screen started for a result that no app here has (e.g. Google's sign-in) closes at once, cancelled.
            shadowOf(activity).nextStartedActivityForResult
                ?.takeIf { RuntimeEnvironment.getApplication().packageManager.resolveActivity(it.intent, 0) == null }
                ?.let { shadowOf(activity).receiveResult(it.intent, Activity.RESULT_CANCELED, Intent()) }
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private var frame: Bitmap? = null

    /** Draws the views as a screen does each frame (Robolectric draws none): what starts on its first
     *  draw, such as an image's cross-fade, has run by the time of the screenshot. */
    private fun drawFrame(root: View) {
        if (root.width == 0 || root.height == 0) return
        val f = frame?.takeIf { it.width == root.width && it.height == root.height }
            ?: Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { frame = it }
        root.draw(Canvas(f))
    }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun find(root: View, key: String): View? {
        val id = root.resources.getIdentifier(key, "id", root.context.packageName)
        return all(root).firstOrNull { it.isShown && ((id != 0 && it.id == id) || (it is TextView && it.text.toString() == key)) }
    }

    /** The view a finger on [v] clicks: [v] or its nearest clickable ancestor (a row whose text was named). */
    private fun clickable(v: View): View =
        generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v

    private fun texts(root: View): List<String> {
        val views = all(root).filter { it.isShown }
        val plain = views.filterIsInstance<TextView>().map { it.text.toString() }
        val compose = views.filterIsInstance<ViewRootForTest>().flatMap { semantics(it.semanticsOwner.unmergedRootSemanticsNode) }
        return (plain + compose).map { it.trim() }.filter { it.isNotEmpty() }
    }

    /** Clicks the Compose node that shows [text], or its nearest clickable ancestor. */
    private fun tapCompose(root: View, text: String): Boolean? {
        val nodes = all(root).filter { it.isShown }.filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        var node: SemanticsNode? = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null) {
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { return it() }
            node = node.parent
        }
        return null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun semantics(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semantics(it) }

    private fun save(root: View, file: File) {
        if (root.width == 0 || root.height == 0) {
            val dm = root.resources.displayMetrics
            root.measure(
                View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
