/*
 * Footer row for a RecyclerView list that holds both a loading indicator and an error view,
 * exposing both so the owner can switch between them. It sets its own full-width item layout
 * params with card edge margins. bind starts the loading view and dispose releases it.
 */
package de.caldetix.yana.uikit.organisms

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.databinding.LastItemViewBinding

@SuppressLint("ViewConstructor")
class LastItemView(context: Context) : FrameLayout(context), IDisposable {
    private val binding = LastItemViewBinding.inflate(LayoutInflater.from(context), this)

    val loadingView: LoadingView
        get() = binding.loadingView

    val errorView: IconTextTextButtonView
        get() = binding.errorView

    init {
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ).apply {
            // Both sides use the same card edge dimension so the footer lines up with the cards;
            // getDimension returns float pixels and toInt truncates them, for example 16.5 to 16.
            marginStart = resources.getDimension(R.dimen.card_horizontal_edge_margins).toInt()
            marginEnd = resources.getDimension(R.dimen.card_horizontal_edge_margins).toInt()
        }
    }

    fun bind() {
        binding.loadingView.bind()
    }

    override fun dispose() {
        binding.loadingView.dispose()
    }
}
