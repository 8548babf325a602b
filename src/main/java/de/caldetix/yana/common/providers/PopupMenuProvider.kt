package de.caldetix.yana.common.providers

import android.support.annotation.MenuRes
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.common.providers.interfaces.IPopupMenuProvider
import de.caldetix.yana.internal.utils.Preconditions.get
import de.caldetix.yana.internal.utils.asObj

import java.lang.ref.WeakReference

import javax.inject.Inject

import rx.Emitter
import rx.Observable

internal class PopupMenuProvider @Inject constructor() : IPopupMenuProvider {

    /**
     * The anchor is held by a WeakReference, so an Observable that has not been subscribed does
     * not keep the view alive.
     */
    override fun showMaybe(anchor: View, @MenuRes menuLayout: Int, configurations : MutableCollection<ItemConfiguration>):
            Observable<Int> = Popup(WeakReference(anchor), configurations).showMaybe(menuLayout)

    /**
     * Popup menu shown at the anchor view
     * @param anchor - menu anchor
     * @param configurations - menu item configurations
     */
    private class Popup (private val anchor: WeakReference<View>,
                         private val configurations : MutableCollection<ItemConfiguration>) {

        /**
         * Show popup menu
         * @param menuLayout - menu menuLayout
         * @return observable with clicked item id
         */
        internal fun showMaybe(@MenuRes menuLayout: Int): Observable<Int> = Observable.create<Int>({
            // Each subscription shows its own popup. BUFFER keeps clicks that arrive before
            // downstream requests them.
            showPopup(anchor, menuLayout, configurations, it)
        }, Emitter.BackpressureMode.BUFFER)

        /**
         * Show popup menu
         * @param anchor - menu anchor
         * @param menuLayout - menu menuLayout
         * @param emitter - to emit clicked item id
         */
        private fun showPopup(anchor: WeakReference<View>,
                              @MenuRes menuLayout: Int,
                              configurations : MutableCollection<ItemConfiguration>,
                              emitter: Emitter<Int>) {
            try {
                // A call off the UI thread fails here, and the catch turns that into onError.
                Preconditions.assertUiThread()

                // If the view has already been collected, the stream completes with no items and
                // no popup.
                if (anchor.get() == null) {
                    emitter.onCompleted()
                    return
                }
                val view = get(anchor.get())

                createPopupMenu(menuLayout, view).apply {
                    // set menu item configuration
                    configurations.forEach {
                        // Configurations whose id is not in the inflated menu are skipped.
                        conf -> menu.findItem(conf.id).asObj().ifSome { applyConfiguration(conf, it) }
                    }
                    // set listener to handle dismissal
                    setOnDismissListener {
                        // Dismissal ends the stream, so a subscriber gets clicks only until the
                        // menu closes.
                        emitter.onCompleted()
                    }
                    // set listener to handle clicks
                    setOnMenuItemClickListener {
                        emitter.onNext(it.itemId)
                        // Returning false reports the click as not handled by this listener.
                        false
                    }
                    // show popup menu
                    show()
                }.also {
                    // set cancellation
                    emitter.setCancellation {
                        // Unsubscribing dismisses a popup that is still showing.
                        cancel(it)
                    }
                }
            }
            catch (e: Exception) {
                emitter.onError(e)
            }
        }

        /**
         * Cancel popup menu - unset listener, dismiss menu
         */
        private fun cancel(popUp : PopupMenu) {
            popUp.apply {
                // Listeners are removed before dismiss(), so this dismissal does not call
                // onCompleted on a cancelled emitter.
                setOnMenuItemClickListener(null)
                setOnDismissListener(null)
                dismiss()
            }
        }

        /**
         * Sets configuration to menu item
         * @param conf menu item configuration
         * @param item menu item
         */
        private fun applyConfiguration(conf : ItemConfiguration, item: MenuItem) {
            // A null text keeps the title from the menu resource. Visibility and enabled state are
            // always overwritten.
            conf.text.asObj().ifSome {
                item.title = it
            }
            item.isVisible = conf.isVisible
            item.isEnabled = conf.isEnabled
        }

        /**
         * Creates popup menu
         * @param menuLayout - the layout to create menu with
         * @param view - menu anchor
         * @return menu
         */
        private fun createPopupMenu(@MenuRes menuLayout: Int, view: View) : PopupMenu {

            // Gravity.END aligns the popup with the end edge of the anchor.
            val popup = PopupMenu(view.context, view, Gravity.END)

            popup.menuInflater.inflate(menuLayout, popup.menu)

            return popup
        }
    }
}
