package de.caldetix.yana.common.readitlater

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.readitlater.R

import io.reactivex.Single

import javax.inject.Inject

class ReadItLaterMenuTitleUseCase @Inject
constructor(private val repository: IReadItLaterRepository,
            private val resources: IResourceProvider) : IReadItLaterMenuTitleUseCase {

    override fun execute(): Single<CharSequence> = repository.getUnreadReadItLaterArticlesCount()
            .take(1)
            .map(this::menuItemText)
            .single(SpannableString(resources.getString(R.string.settings_saved_articles)))

    private fun menuItemText(count: Int): CharSequence = when {
        count > 0 -> decoratedMenuTitle(count)
        else -> title(count)
    }

    private fun decoratedMenuTitle(count: Int): CharSequence = title(count).apply {
        setColor(this, count.toString())
    }

    // Colors the text from the count to the end of the title
    private fun setColor(item: SpannableString, count: String) {
        item.setSpan(
                ForegroundColorSpan(
                        resources.getColor(R.color.menu_ril_red)),
                indexOfSizeNumber(item, count),
                item.length,
                SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun indexOfSizeNumber(item: SpannableString, count: String) =
            item.indexOf(count)

    private fun title(count: Int) = when {
        count > 0 -> SpannableString("${resources.getString(R.string.settings_saved_articles)} \u203A $count")
        else -> SpannableString(resources.getString(R.string.settings_saved_articles))
    }
}
