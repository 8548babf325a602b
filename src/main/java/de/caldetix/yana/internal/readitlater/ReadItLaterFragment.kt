/*
 * Screen that lists read-it-later articles, sends the user's actions as intentions through the MVI
 * dispatcher, and redraws from each ReadItLaterState in render. In normal mode, a tap opens an
 * article and a long press enters edit mode. In edit mode, both gestures toggle selection and the
 * back key leaves edit mode. Two custom menu items, edit and delete, send their own intentions and
 * are shown or hidden according to the state. The initial intention is sent from
 * onPrepareOptionsMenu, after the menu has been captured, because render writes to that menu.
 */
package de.caldetix.yana.internal.readitlater

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.R
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider
import de.caldetix.yana.common.providers.interfaces.StatusBarColorScheme
import de.caldetix.yana.common.readitlater.ReadItLaterItem
import de.caldetix.yana.common.readitlater.mvi.ButtonVisibleState
import de.caldetix.yana.common.readitlater.mvi.DisableEditModeIntention
import de.caldetix.yana.common.readitlater.mvi.EnableEditModeIntention
import de.caldetix.yana.common.readitlater.mvi.OpenRilArticleIntention
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterInitialIntention
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterState
import de.caldetix.yana.common.readitlater.mvi.RemoveSelectedArticleIntention
import de.caldetix.yana.common.readitlater.mvi.SelectOrDeselectRilArticleIntention
import de.caldetix.yana.internal.ui.settings.DividerItemDecorator
import de.caldetix.yana.lookandfeel.IActionbarProvider
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.ui.base.ViewAndroidUtils

import javax.inject.Inject

/**
 * Shows the read it later articles and allows to open, select and remove them.
 */
class ReadItLaterFragment : BaseMviFragment<ReadItLaterState, ReadItLaterResult>() {

    /**
     * Allows to set the statusbar.
     */
    @Inject
    internal lateinit var statusBar: IStatusBarProvider

    /**
     * Gives access to the actionbar.
     */
    @Inject
    internal lateinit var actionbar: IActionbarProvider

    /**
     * Created in onViewCreated. The click handlers read isEditMode from it to choose which
     * intention to send.
     */
    private lateinit var adapter: ReadItLaterAdapter
    /**
     * Assigned in onPrepareOptionsMenu. render, setMenuCustomText and setMenuItemVisibility throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var menu: Menu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks below are never invoked, so the initial intention would
        // never be sent.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        return inflater.inflate(R.layout.settings_read_it_later_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before configureRecyclerView, which attaches this adapter.
        adapter = ReadItLaterAdapter(R.layout.read_it_later_item, getOnItemClickListener(), getOnItemLongClickListener() )
        val recyclerView = view.findViewById<RecyclerView>(android.R.id.list)
        configureRecyclerView(recyclerView)
        handleBackButton()
    }

    /** Called when the fragment's activity has been created and this
     * fragment's view hierarchy instantiated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupActionAndStatusBar()
        updateStatusBar()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) { inflater.inflate(R.menu.menu_read_it_later, menu) }
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        this.menu = menu
        setMenuCustomText()
        // Sent here rather than in onViewCreated so the menu field is set before any state reaches
        // render.
        dispatcher!!.dispatchIntention(ReadItLaterInitialIntention)
    }

    override fun render(viewState: ReadItLaterState) {
        Preconditions.assertUiThread()

        // changeButton runs before updateArticles, so an empty list hides both items whatever
        // buttonVisibleState requested.
        changeButton(viewState.buttonVisibleState)
        actionbar.setTitle(viewState.title)
        updateArticles(viewState.articles, viewState.isEditMode)
    }

    private fun getOnItemClickListener() = RilItemOnClickListener()

    /**
     * While editing, a tap toggles selection. Otherwise it opens the article.
     */
    private inner class RilItemOnClickListener : ItemOnClickListener<ReadItLaterItem> {
        override fun onClick(item: ReadItLaterItem) {
            when(adapter.isEditMode) {
                true-> dispatcher!!.dispatchIntention(SelectOrDeselectRilArticleIntention(item.article))
                false-> dispatcher!!.dispatchIntention(OpenRilArticleIntention(item.article))
            }
        }
    }

    private fun getOnItemLongClickListener() = RilItemOnLongClickListener()

    /**
     * While editing, a long press also toggles selection. Otherwise it switches edit mode on.
     */
    private inner class RilItemOnLongClickListener : ItemOnLongClickListener<ReadItLaterItem> {
        override fun onLongClick(item: ReadItLaterItem) {
            when(adapter.isEditMode) {
                true-> dispatcher!!.dispatchIntention(SelectOrDeselectRilArticleIntention(item.article))
                false->dispatcher!!.dispatchIntention(EnableEditModeIntention)
            }
        }
    }

    /**
     * Runs from onViewCreated, when the fragment's view has already been returned by onCreateView.
     */
    private fun handleBackButton() {

        view?.run{

            // Focusable view must be set, otherwise onKeyListener will not receive key events
            isFocusableInTouchMode = true
            requestFocus()

            // Add onKeyListener
            setOnKeyListener { _, keyCode, _ ->
                val eventConsumed = keyCode == KeyEvent.KEYCODE_BACK && adapter.isEditMode
                // In normal mode the key is not consumed, so back navigation proceeds as usual.
                if (eventConsumed) dispatcher!!.dispatchIntention(DisableEditModeIntention)
                eventConsumed
            }
        }
    }

    /**
     * Throws if the fragment is not attached to an activity, because the divider needs one.
     */
    private fun configureRecyclerView(recyclerView: RecyclerView) {
        //The size of the list does not depend on the adapter content,
        //this is an optimization to ensure the layout is not being redone.
        recyclerView.setHasFixedSize(true)

        // Divider
        recyclerView.addItemDecoration(DividerItemDecorator(activity ?: throw NullPointerException()))
        // Linear
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    /**
     * Each access creates a new listener, and every tap sends EnableEditModeIntention.
     */
    private val menuEditSourcesListener: View.OnClickListener
        get() = View.OnClickListener { dispatcher!!.dispatchIntention(EnableEditModeIntention) }

    private val menuRemoveSourcesListener: View.OnClickListener
        get() = View.OnClickListener { dispatcher!!.dispatchIntention(RemoveSelectedArticleIntention) }

    /**
     * Both items are replaced with a custom text view. The strings come from the activity, and the
     * code throws if the fragment is detached.
     */
    private fun setMenuCustomText() {
        val item_edit = menu.findItem(R.id.edit_menu_item)
        val edit_button_text = activity?.getString(R.string.settings_edit) ?: throw NullPointerException()
        setMenuItemCustomTitle(item_edit, edit_button_text, menuEditSourcesListener)
        val item_remove = menu.findItem(R.id.delete_menu_item)
        val remove_button_text = activity?.getString(R.string.settings_delete) ?: throw NullPointerException()
        setMenuItemCustomTitle(item_remove, remove_button_text, menuRemoveSourcesListener)
    }

    private fun setMenuItemCustomTitle(menuItem: MenuItem, title: String, listener: View.OnClickListener) {
        // Once an action view is set, taps go to the TextView listener set below.
        menuItem.setActionView(R.layout.custom_menu_item)
        val textView = ViewAndroidUtils.find<TextView>(menuItem.actionView, R.id.custom_menu_title)
        textView.text = title
        textView.setOnClickListener(listener)
    }

    /**
     * NONE hides both items, EDIT shows only edit, and REMOVE shows only delete.
     */
    private fun changeButton(state: ButtonVisibleState) {
        when (state) {
            ButtonVisibleState.NONE -> hideMenu()
            ButtonVisibleState.EDIT -> showEdit()
            ButtonVisibleState.REMOVE -> showDelete()
        }
    }

    private fun showEdit() {
        setMenuItemVisibility(R.id.edit_menu_item, true)
        setMenuItemVisibility(R.id.delete_menu_item, false)
    }

    private fun showDelete() {
        setMenuItemVisibility(R.id.edit_menu_item, false)
        setMenuItemVisibility(R.id.delete_menu_item, true)
    }

    private fun hideMenu() {
        setMenuItemVisibility(R.id.edit_menu_item, false)
        setMenuItemVisibility(R.id.delete_menu_item, false)
    }

    /**
     * Looks the item up on every call, so the ids must exist in menu_read_it_later.
     */
    private fun setMenuItemVisibility(menuItemId: Int, visible: Boolean) {
        val item = menu.findItem(menuItemId)
        item.isVisible = visible
    }

    /**
     * An empty list hides both menu items and shows the empty view in place of the list.
     */
    private fun updateArticles(items: List<ReadItLaterItem>, isEditMode: Boolean) {
        adapter.update(items, isEditMode)
        if (items.isEmpty()) {
            hideMenu()
            showEmptyList()
        } else {
            showList()
        }
    }

    private fun showEmptyList() {
        setListVisibility(View.GONE)
        setEmptyListVisibility(View.VISIBLE)
    }

    private fun showList() {
        setListVisibility(View.VISIBLE)
        setEmptyListVisibility(View.GONE)
    }

    private fun setListVisibility(visibility: Int) = setViewVisibility(android.R.id.list, visibility)

    private fun setEmptyListVisibility(visibility: Int) = setViewVisibility(R.id.emptyView, visibility)

    /**
     * Views are looked up by id through the fragment each time, and the list and empty view are
     * always given opposite visibility.
     */
    private fun setViewVisibility(viewId: Int, visibility: Int) = ViewAndroidUtils.find<View>(this, viewId).run{ this.visibility = visibility }

    /**
     * Sets up all the action and status bar
     */
    fun setupActionAndStatusBar() {
        // Uses the layout's toolbar as the action bar, with a title and an up arrow.
        actionbar.setToolbar(R.id.toolbar)
        actionbar.setDisplayShowTitleEnabled(true)
        actionbar.setDisplayHomeAsUpEnabled(true)
        updateStatusBar()
    }

    /**
     * Updates the statusbar
     */
    private fun updateStatusBar() {
        // A white status bar combined with the DARK colour scheme.
        statusBar.setBackgroundColorRes(R.color.white)
        statusBar.setColorScheme(StatusBarColorScheme.DARK)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
