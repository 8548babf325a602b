/*
 * Builds the rows of the top news widget list as RemoteViews. The list starts from a TopNewsResult
 * parcelled into the launching intent's bundle. Each onDataSetChanged replaces it with the use
 * case's result, but only when that result is a TopNewsResult. getViewAt fills a row with text,
 * colours, a Picasso image loaded synchronously, and a fill-in intent carrying the article id and
 * position.
 */
package de.caldetix.yana.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.squareup.picasso.Picasso

import de.caldetix.yana.common.util.ParcelableUtils
import de.caldetix.yana.picasso.transformations.CropSquareTransformation
import de.caldetix.yana.picasso.transformations.RoundedCornersTransformation
import de.caldetix.yana.widget.model.ResultModel
import de.caldetix.yana.widget.model.TopNewsModel
import de.caldetix.yana.widget.usecase.IGetTopNewsUseCase

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import timber.log.Timber

/**
 * Factory of the item views of the top news widget list
 */
class TopNewsViewsFactory(
    private val context: Context,
    intent: Intent?,
    private val widgetResourceProvider: IWidgetResourceProvider,
    private val picasso: Picasso,
    private val topNewsUseCase: IGetTopNewsUseCase
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Stays empty until the intent or a refresh supplies a TopNewsResult; while it is empty,
     * getCount returns 0.
     */
    private var list: List<TopNewsModel> = emptyList()
    private val disposable = CompositeDisposable()

    init {
        // If the intent, its extras, the nested bundle or the parcelable is missing, the list
        // stays empty.
        intent?.extras?.getBundle(EXTRA_WIDGET_BUNDLE)?.let { bundle ->
            ParcelableUtils.run { bundle.parcelable(EXTRA_WIDGET_TOP_NEWS_LIST, ResultModel.TopNewsResult::class.java) }
                ?.let { list = it.list }
        }
    }

    override fun onCreate() {
        // nothing to do
    }

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = 0

    override fun hasStableIds(): Boolean = true

    override fun getLoadingView(): RemoteViews = RemoteViews(context.packageName, R.layout.widget_topnews_item)

    override fun onDataSetChanged() {
        (topNewsUseCase().blockingGet() as? ResultModel.TopNewsResult)?.let {
            list = it.list
        }
    }

    override fun getViewAt(position: Int): RemoteViews {
        // position must be below getCount, because the list is indexed directly and an index past
        // the end throws.
        return RemoteViews(context.packageName, R.layout.widget_topnews_item).apply {
            // HEADLINE
            setTextViewText(R.id.topnews_header, list[position].headLine)
            setTextColor(R.id.topnews_header, widgetResourceProvider.topNewsHeaderTextColor)

            // PUBLISHER
            setTextViewText(R.id.topnews_publisher, list[position].publisherName)
            setTextColor(R.id.topnews_publisher, widgetResourceProvider.topNewsPublisherTextColor)

            // TIME
            setTextViewText(
                R.id.topnews_time,
                list[position].time
            )
            setTextColor(R.id.topnews_time, widgetResourceProvider.topNewsPublisherTextColor)

            // The model creator stores an empty string for a missing image URL, so such rows go
            // straight to the default drawable without calling Picasso.
            if (list[position].imageUrl.isEmpty()) {
                setDefaultImageResource()
            } else {
                try {
                    // Picasso's get() loads on the current thread. The image is cropped to a
                    // square first and then rounded with the configured radius.
                    setImageViewBitmap(R.id.topnews_image, picasso.load(list[position].imageUrl)
                        .transform(CropSquareTransformation())
                        .transform(RoundedCornersTransformation(widgetResourceProvider.topNewsImageRadius))
                        .get())
                } catch (e: IOException) {
                    // Only IOException falls back to the default image; other exceptions propagate
                    // out of getViewAt.
                    Timber.e(e, "Unable to load top news image in widget")
                    setDefaultImageResource()
                }
            }

            // Sends single item click to fill in intent
            val bundle = Bundle()
            bundle.putString(OPEN_ARTICLE, list[position].id)
            bundle.putInt(ACCESS_WIDGET_POSITION, position)
            // The host merges this fill-in intent into the list's pending intent template, so a
            // click delivers OPEN_ARTICLE with the row's article id and ACCESS_WIDGET_POSITION
            // with its index.
            setOnClickFillInIntent(R.id.top_news_layout, Intent().apply { putExtras(bundle) })
        }
    }

    private fun RemoteViews.setDefaultImageResource() {
        setImageViewResource(R.id.topnews_image, widgetResourceProvider.topNewsDefaultImageResource)
    }

    override fun getCount(): Int = list.size

    override fun onDestroy() {
        disposable.dispose()
    }

    companion object {
        private const val EXTRA_WIDGET_BUNDLE = "Widget_Bundle"
        private const val EXTRA_WIDGET_TOP_NEWS_LIST = "TopNews_List"
        private const val OPEN_ARTICLE = "OPEN_ARTICLE"
        private const val ACCESS_WIDGET_POSITION = "de.caldetix.yana.extra.ACCESS_WIDGET_POSITION"
    }
}
