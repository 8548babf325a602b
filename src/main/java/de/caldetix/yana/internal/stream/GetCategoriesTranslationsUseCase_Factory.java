/*
 * Dagger factory that builds GetCategoriesTranslationsUseCase from two dependencies, an IDataModel
 * and an ICategoryDataModel, each held as a provider. get() resolves both and hands them to
 * newInstance, which calls the constructor. create() and the constructor only store the providers.
 */
package de.caldetix.yana.internal.stream;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;

import javax.inject.Provider;

public final class GetCategoriesTranslationsUseCase_Factory implements Factory<GetCategoriesTranslationsUseCase> {

    private final Provider<IDataModel> dataModelProvider;

    private final Provider<ICategoryDataModel> categoryDataModelProvider;

    public GetCategoriesTranslationsUseCase_Factory(final Provider<IDataModel> dataModelProvider,
                                             final Provider<ICategoryDataModel> categoryDataModelProvider) {
        this.dataModelProvider = dataModelProvider;
        this.categoryDataModelProvider = categoryDataModelProvider;
    }

    @Override
    public GetCategoriesTranslationsUseCase get() {
        // Both providers are asked on each call, IDataModel first and then ICategoryDataModel, and
        // a new use case is returned every time.
        return newInstance(this.dataModelProvider.get(), this.categoryDataModelProvider.get());
    }

    public static GetCategoriesTranslationsUseCase_Factory create(final Provider<IDataModel> dataModel,
                                                      final Provider<ICategoryDataModel> categoryDataModel) {
        return new GetCategoriesTranslationsUseCase_Factory(dataModel, categoryDataModel);
    }

    public static GetCategoriesTranslationsUseCase newInstance(final IDataModel dataModel,
                                                   final ICategoryDataModel categoryDataModel) {
        // The constructor takes the general data model before the category data model, in the same
        // order as the providers.
        return new GetCategoriesTranslationsUseCase(dataModel, categoryDataModel);
    }
}
