/*
 * Supplies the top news widget's RemoteViewsFactory. Each onGetViewFactory call runs Dagger
 * injection on this service and then creates a new TopNewsViewsFactory. That factory gets the
 * application context, the launching intent and the injected dependencies.
 */
package de.caldetix.yana.widget

import android.content.Intent
import android.widget.RemoteViewsService

import com.squareup.picasso.Picasso

import dagger.android.AndroidInjection

import de.caldetix.yana.widget.usecase.IGetTopNewsUseCase

import javax.inject.Inject

/**
 * Service class for showing Top News in list
 */
class TopNewsViewsService : RemoteViewsService() {
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var getTopNewsUseCase: IGetTopNewsUseCase
    @Inject
    lateinit var widgetResourceProvider: IWidgetResourceProvider

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // Injection must run before the lateinit fields are read; otherwise reading them throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        return TopNewsViewsFactory(applicationContext,
            intent,
            widgetResourceProvider,
            picasso,
            getTopNewsUseCase)
    }
}
