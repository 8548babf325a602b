/*
 * Supplies the ISerialModel of Displayable entries by passing a top news fetch and a SerialModel
 * to FragmentNewsProvidesModule.providesSerialModel. get() resolves the fetch before the
 * SerialModel and routes both through the static providesSerialModel, which enforces a non-null
 * result.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.streams.SerialModel;
import de.caldetix.yana.internal.interactors.streams.interfaces.ISerialModel;
import de.caldetix.yana.internal.interactors.streams.interfaces.ITopNewsFetch;
import de.caldetix.yana.internal.pojos.Displayable;

import javax.inject.Provider;

/**
 * Provides ISerialModel for Displayables
 */
public final class FragmentNewsProvidesModule_ProvidesSerialModelFactory
    implements Factory<ISerialModel<Displayable>> {
    private final FragmentNewsProvidesModule module;
    private final Provider<ITopNewsFetch> topNewsFetchProvider;
    /**
     * Supplies the concrete SerialModel. The module receives it together with the fetch and
     * decides which ISerialModel to return, so the result need not be this same object.
     */
    private final Provider<SerialModel<Displayable>> itemsModelProvider;

    public FragmentNewsProvidesModule_ProvidesSerialModelFactory(
            final FragmentNewsProvidesModule module,
            final Provider<ITopNewsFetch> topNewsFetchProvider,
            final Provider<SerialModel<Displayable>> itemsModelProvider) {
        this.module = module;
        this.topNewsFetchProvider = topNewsFetchProvider;
        this.itemsModelProvider = itemsModelProvider;
    }

    @Override 
    public ISerialModel<Displayable> get() {
        // Both providers are asked on every call, in argument order: the fetch first, then the
        // SerialModel.
        return providesSerialModel(module, 
                topNewsFetchProvider.get(), 
                itemsModelProvider.get());
    }

    public static FragmentNewsProvidesModule_ProvidesSerialModelFactory create(
            final FragmentNewsProvidesModule module, 
            final Provider<ITopNewsFetch> topNewsFetchProvider,
            final Provider<SerialModel<Displayable>> itemsModelProvider) {
        return new FragmentNewsProvidesModule_ProvidesSerialModelFactory(
                module, topNewsFetchProvider, itemsModelProvider);
    }

    /**
     * Usable directly with ready instances, bypassing the stored providers.
     */
    public static ISerialModel<Displayable> providesSerialModel(
            final FragmentNewsProvidesModule module, 
            final ITopNewsFetch fetch, 
            final SerialModel<Displayable> serialModel) {  
        ISerialModel<Displayable> model = module.providesSerialModel(fetch, serialModel);
        // Rejects a null from the module with NullPointerException before the model reaches any
        // consumer.
        Preconditions.checkNotNull(
                model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
