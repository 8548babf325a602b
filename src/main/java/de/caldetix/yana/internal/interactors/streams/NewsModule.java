/*
 * Dagger module supplying the news stream pieces: a SerialModel of Displayable items, a
 * DisplayableMapper bound as IMapper, and TopNewsFetch bound as ITopNewsFetch.
 */
package de.caldetix.yana.internal.interactors.streams;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.common.interactors.streams.DisplayableMapper;
import de.caldetix.yana.common.interactors.streams.SerialModel;
import de.caldetix.yana.common.interactors.streams.TopNewsFetch;
import de.caldetix.yana.internal.interactors.streams.interfaces.IMapper;
import de.caldetix.yana.internal.interactors.streams.interfaces.ITopNewsFetch;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Singleton;

@Module
public class NewsModule {

    /**
     * Unscoped, so each injection point gets a new SerialModel built around the scheduler
     * provider.
     */
    @Provides
    protected SerialModel<Displayable> provideItemsModel(final ISchedulerProvider schedulersProvider) {
        return new SerialModel<>(schedulersProvider);
    }

    /**
     * Singleton-scoped; the mapper takes no inputs.
     */
    @Provides
    @Singleton
    protected IMapper<Displayable, String> provideDisplayableMapper() {
        return new DisplayableMapper();
    }

    /**
     * Binds the injected concrete TopNewsFetch to its interface; the instance is returned
     * unchanged.
     */
    @Provides
    @Singleton
    protected ITopNewsFetch provideTopNewsFetch(final TopNewsFetch topNewsFetch) {
        return topNewsFetch;
    }
}
