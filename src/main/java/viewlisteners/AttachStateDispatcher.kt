/*
 * Routes a view's attach and detach events to one target object, cast to the type that the integer
 * branch selects, so a mismatched target and branch throws ClassCastException when the event
 * arrives. Attach work and detach work are paired by branch: branches 0 and 2 add accessibility
 * listeners on attach and remove them on detach, and branch 5 hands attach and detach to the
 * native ad view's session. Branches 1, 4, 6 and the default remove this listener from the view
 * during detach, so for them only the first detach is handled.
 */
package viewlisteners

import android.view.View
import app.accessibility.TouchExplorationListenerWrapper
import app.adsession.AdSessionBase
import app.compose.ComposeAccessibilityDelegate
import app.compose.ComposeHostView
import app.coroutines.ViewCoroutineHolder
import app.viewutil.GlobalLayoutObserver
import app.viewutil.GlobalLayoutObserverAlt
import com.callara.displaysdk.ad.nativead.SASNativeAdView
import de.caldetix.yana.R

/**
 * Attach/detach listener that forwards the change to one of several targets, chosen by [branch].
 */
class AttachStateDispatcher(val target: Any, val branch: Int) : View.OnAttachStateChangeListener {

    /**
     * Branches 3 and 4 do nothing on attach, and so does any value outside 0 to 5.
     */
    override fun onViewAttachedToWindow(v: View) {
        when (branch) {
            // Register the touch-exploration listener once attached
            0 -> {
                val layout = target as AccessibilityAwareLayout
                val manager = layout.accessibilityManager
                val listener = layout.touchExplorationListener
                // Nothing is registered unless the listener and the manager are both present and
                // the layout itself, not only v, is attached to a window.
                if (listener != null && manager != null) {
                    if (layout.isAttachedToWindow) {
                        manager.addTouchExplorationStateChangeListener(TouchExplorationListenerWrapper(listener))
                    }
                }
            }
            1 -> { val a = target as com.smaato.sdk.video.ad.a_2;
                a.a.onVideoViewAttached(a.c, a.d.skipInterval()) }
            2 -> {
                val d = target as ComposeAccessibilityDelegate
                val manager = d.accessibilityManager
                // Detach branch 2 removes these same two field instances, so each add has a
                // matching remove.
                manager.addAccessibilityStateChangeListener(d.accessibilityStateListener)
                manager.addTouchExplorationStateChangeListener(d.touchExplorationListener)
            }
            // Nothing to do on attach
            3, 4 -> {}
            // Hand the view to the ad session once, then notify it of every attach
            5 -> {
                val view = target as SASNativeAdView
                // The j flag is set only after attachView runs with a non-null g, so while g is
                // null the hand-over is tried again on each later attach.
                if (!view.j) {
                    val session = view.g
                    if (session != null) {
                        (session as AdSessionBase).attachView(v)
                        view.j = true
                    }
                }
                // g is read again here, so onViewAttached runs on every attach with a non-null g,
                // including the first one right after attachView.
                val session = view.g
                if (session != null) {
                    (session as AdSessionBase).onViewAttached()
                }
            }
            else -> {}
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (branch) {
            0 -> {
                val layout = target as AccessibilityAwareLayout
                val listener = layout.touchExplorationListener
                if (listener != null) {
                    val manager = layout.accessibilityManager
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(TouchExplorationListenerWrapper(listener))
                    }
                }
            }
            // The listener removes itself before notifying, so this branch reacts to a single
            // detach.
            1 -> { v.removeOnAttachStateChangeListener(this);
                (target as com.smaato.sdk.video.ad.a_2).a.onVideoViewDetached() }
            2 -> {
                val d = target as ComposeAccessibilityDelegate
                // Pending posts of the semantics checker are dropped first, so none of them runs
                // after the view has left the window.
                d.handler.removeCallbacks(d.semanticsChangeChecker)
                val manager = d.accessibilityManager
                manager.removeAccessibilityStateChangeListener(d.accessibilityStateListener)
                manager.removeTouchExplorationStateChangeListener(d.touchExplorationListener)
            }
            // Dispose unless some ancestor is marked as a pooling container
            3 -> {
                val host = target as ComposeHostView
                val parent = host.parent
                var inPoolingContainer = false
                // The walk starts at the direct parent and follows parent links until null. A
                // missing or non-Boolean tag counts as false. For example, a host inside a
                // RecyclerView tagged true keeps its composition.
                for (ancestor in generateSequence(parent) { it.parent }) {
                    if (ancestor is View && (ancestor.getTag(R.id.is_pooling_container_tag) as? Boolean ?: false)) {
                        inPoolingContainer = true
                        break
                    }
                }
                if (!inPoolingContainer) { host.disposeComposition() }
            }
            // The coroutine holder is cancelled with a null cause after this listener unhooks
            // itself, so only the first detach cancels it.
            4 -> { v.removeOnAttachStateChangeListener(this); (target as ViewCoroutineHolder).cancel(null) }
            5 -> {
                val session = (target as SASNativeAdView).g
                if (session != null) {
                    (session as AdSessionBase).onViewDetached(true)
                }
            }
            // Remove the global layout listener, from a fresh observer if the old one died
            6 -> {
                val w = target as GlobalLayoutObserver
                var observer = w.treeObserver
                if (observer != null) {
                    // A ViewTreeObserver that is no longer alive throws if it is used, so the
                    // view's current observer replaces it and is stored back before the listener
                    // is removed.
                    if (!observer.isAlive) {
                        observer = v.viewTreeObserver
                        w.treeObserver = observer
                    }
                    observer.removeGlobalOnLayoutListener(w.globalLayoutListener)
                }
                // Runs even when treeObserver is null, so the dispatcher unhooks itself in every
                // case.
                v.removeOnAttachStateChangeListener(this)
            }
            else -> {
                // Any branch other than 0 to 6, negatives included, takes the branch 6 steps on
                // GlobalLayoutObserverAlt.
                val w = target as GlobalLayoutObserverAlt
                var observer = w.treeObserver
                if (observer != null) {
                    if (!observer.isAlive) {
                        observer = v.viewTreeObserver
                        w.treeObserver = observer
                    }
                    observer.removeGlobalOnLayoutListener(w.globalLayoutListener)
                }
                v.removeOnAttachStateChangeListener(this)
            }
        }
    }
}
