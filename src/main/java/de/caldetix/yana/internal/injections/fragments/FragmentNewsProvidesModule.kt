/*
 * Supplies the Dagger bindings behind a news items list. A serial model pairs stored items with a
 * top-news fetch, a conflict resolver is added, and a presenter combines both with a mapper and a
 * scheduler provider. The presenter binding depends on the other two, so Dagger builds the model
 * and the resolver first and hands them in.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.Provides

import de.caldetix.yana.common.interactors.streams.DownloadableModel
import de.caldetix.yana.common.interactors.streams.IgnorantConflictResolver
import de.caldetix.yana.common.interactors.streams.ItemsPresenter
import de.caldetix.yana.common.interactors.streams.SerialModel
import de.caldetix.yana.internal.interactors.streams.interfaces.IConflictResolver
import de.caldetix.yana.internal.interactors.streams.interfaces.IItemsPresenter
import de.caldetix.yana.internal.interactors.streams.interfaces.IMapper
import de.caldetix.yana.internal.interactors.streams.interfaces.ISerialModel
import de.caldetix.yana.internal.interactors.streams.interfaces.ITopNewsFetch
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider

@Module
class FragmentNewsProvidesModule {

    @Provides
    fun providesSerialModel(topNewsFetch: ITopNewsFetch,
                            itemsModel: SerialModel<Displayable>): ISerialModel<Displayable> {
        // The incoming SerialModel is wrapped, so anything that asks for ISerialModel gets the
        // DownloadableModel around it rather than the plain SerialModel.
        return DownloadableModel(itemsModel, topNewsFetch)
    }

    /**
     * The method has no scope annotation, so a new IgnorantConflictResolver is created on each
     * request.
     */
    @Provides
    fun provideConflictResolver() : IConflictResolver<String, Displayable>
            = IgnorantConflictResolver()

    @Provides
    fun provideItemsPresenter(model: ISerialModel<Displayable>,
                              mapper: IMapper<Displayable, String>,
                              resolver: IConflictResolver<String,
                              Displayable>,
                              schedulerProvider: ISchedulerProvider)
            : IItemsPresenter<Displayable>
            = ItemsPresenter(model, mapper, resolver, schedulerProvider)
}
