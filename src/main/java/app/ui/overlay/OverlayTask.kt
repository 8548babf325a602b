/*
 * Runs one of two steps for a ResizeHandler: mode 0 lifts the ad container out of its parent into
 * a full-window overlay on the activity's decor view and positions and sizes it, and any other
 * mode puts it back and resets the state to DEFAULT. The resizing flag ties the two together: mode
 * 0 builds the overlay and close button only while it is false and then sets it, and the restore
 * clears it.
 */
package app.ui.overlay

import adstate.AdState
import consent.AdLifecycle
import consent.CloseButtons
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import layout.LayoutUtils

class OverlayTask(val owner: ResizeHandler, val mode: Int) : Runnable {

    override fun run() {
        val handler = owner
        when (mode) {
            0 -> {
                val host = handler.host
                val container = handler.resizeHost
                if (!handler.resizing) {
                    // Move the ad out of its parent into a full-window container on the decor view
                    val window = host.getActivity().window
                    val decorView: View? = window?.decorView
                    handler.rootView = decorView as ViewGroup
                    handler.resizeContainer = RelativeLayout(host.getContext())
                    val params: ViewGroup.MarginLayoutParams = RelativeLayout.LayoutParams(-1, -1)
                    val rect = Rect()
                    host.getActivity().window?.decorView?.getWindowVisibleDisplayFrame(rect)
                    // When the visible frame does not start at the top of the window, the overlay
                    // is shifted down by topMargin.
                    if (rect.top != 0) {
                        params.setMargins(0, handler.topMargin, 0, 0)
                    }
                    handler.resizeContainer?.layoutParams = params
                    handler.rootView?.addView(handler.resizeContainer)
                    handler.resizeDispatcher?.removeView(container)
                }
                container?.x = handler.posX
                // The y position is relative to the overlay, so topMargin is subtracted; this
                // happens even when no margin was applied above.
                container?.y = handler.posY - handler.topMargin
                LayoutUtils.setSize(container, handler.offsetX, handler.offsetY)
                // A repeated resize only moves and resizes the container; the overlay and close
                // button are added on the first call only.
                if (!handler.resizing) {
                    handler.resizeContainer?.addView(container)
                    val view = CloseButtons.createCloseButton(host, handler.resizeState)
                    // The close button routes to ClickListener mode 0, which calls
                    // postResizeUpdate2 on the handler.
                    view.setOnClickListener(ClickListener(handler, 0))
                    container!!.addView(view)
                }
                handler.resizing = true
                return
            }

            else -> {
                val content = handler.resizeState
                val container = handler.resizeHost
                val host = handler.host
                val orientationHandler = host.orientationHandler
                if (orientationHandler != null) {
                    orientationHandler.enabled = false
                }
                if (orientationHandler != null && orientationHandler.savedOrientation != -999) {
                    orientationHandler.manager.getActivity().requestedOrientation = orientationHandler.savedOrientation
                }
                AdLifecycle.setResized(host, false)
                handler.resizeContainer?.removeView(container)
                handler.rootView?.removeView(handler.resizeContainer)
                LayoutUtils.setSize(container, 0, 0)
                // Clearing the container also drops the close button added during resize before
                // the original content is put back.
                container?.removeAllViews()
                container?.y = 0f
                container?.x = 0f
                container?.addView(content)
                // Put the ad back into its original parent
                val parent = handler.resizeDispatcher
                if (parent != null) {
                    val childCount = parent.childCount
                    if (childCount > 0) {
                        // With two children the container goes between them at index 1; with one
                        // it goes after a child whose id is 10001 and before any other; with none
                        // it is appended; with three or more it is not re-added.
                        if (childCount == 2) {
                            parent.addView(container, 1)
                        } else if (childCount == 1) {
                            val id = parent.getChildAt(0).id
                            if (id == 10001) {
                                parent.addView(container)
                            } else {
                                parent.addView(container, 0)
                            }
                        }
                    } else {
                        parent.addView(container)
                    }
                }
                AdState.DEFAULT.also {
                    content?.setState(it)
                    host.adState = it
                }
                handler.resizing = false
                return
            }
        }
    }
}
