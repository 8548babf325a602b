/*
 * Shows a bottom sheet dialog listing CircleIconTextRowItem rows in a RecyclerView. Callers build
 * it with create(), which keeps the items on the instance. onCreateView inflates the layout.
 * onViewCreated then attaches the lazily built FactoryViewAdapter to the list, registers the row
 * view factory and hands the items to the adapter, in that order.
 */
package de.caldetix.yana.uikit.molecules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.databinding.BottomSheetArticleBinding
import de.caldetix.yana.uikit.model.CircleIconTextRowItem

/**
 * Instances come from create(), which sets items. A sheet that the system restores (after a
 * rotation) has none, as its rows' actions belong to the old screen, so it closes.
 */
class ArticleBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetArticleBinding
    private lateinit var items: List<CircleIconTextRowItem>
    private val adapter by lazy {
        FactoryViewAdapter()
    }

    /**
     * Registers CircleIconTextView for CircleIconTextRowItem once per adapter. The containsKey
     * check stops a second registration when the view is created again, since the lazy adapter
     * lives as long as the fragment instance, not the view.
     */
    private fun setupAdapter() {
        val context = this.context
        if (null != context &&
            !adapter.viewTypes.containsKey(CircleIconTextRowItem::class.java)
        ) {
            adapter.run {
                viewFactories.add {
                    CircleIconTextView(
                        context
                    )
                }
                // The type number is the map size before insertion, so with an empty map the row
                // type is 0.
                viewTypes[CircleIconTextRowItem::class.java] = adapter.viewTypes.size
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetMenu)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init list data and setup adapter
        setupRecycler()
        setupAdapter()
        // Reads the items set by create(). On an instance made without create(), this throws, as
        // items is lateinit.
        adapter.setItems(items)
    }

    private fun setupRecycler(): RecyclerView = binding.bottomSheetList.apply {
        adapter = this@ArticleBottomSheetDialogFragment.adapter

        itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
    }

    companion object {
        fun create(
            items: List<CircleIconTextRowItem>
        ): ArticleBottomSheetDialogFragment {
            return ArticleBottomSheetDialogFragment().apply {
                this.items = items
            }
        }
    }
}
