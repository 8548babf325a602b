/*
 * Builds GetInterestsItemsProcessor objects for Dagger from four providers: the category data
 * model, the common data model, a category translation provider and the interest session-change
 * tracker. The create method and the constructor only store the providers, and get resolves each
 * one before passing all four, in constructor order, to newInstance.
 */
package de.caldetix.yana.profile.interests.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.models.ICategoryDataModel;
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider;
import de.caldetix.yana.profile.interests.IInterestChangesInSession;

import javax.inject.Provider;

public final class GetInterestsItemsProcessor_Factory
    implements Factory<GetInterestsItemsProcessor> {
  /**
   * Supplies the first constructor argument, the category data model.
   */
  private final Provider<ICategoryDataModel> categoryDataModelProvider;

  private final Provider<IDataModel> dataModelProvider;

  /**
   * The field name differs from its type, ICategoryTranslationProvider; it is the third argument
   * passed to the processor.
   */
  private final Provider<ICategoryTranslationProvider> translatorProvider;

  /**
   * Supplies the session-change tracker, the same IInterestChangesInSession type that the
   * mark-session-start and save-changes factories ask for.
   */
  private final Provider<IInterestChangesInSession> sessionChangesProvider;

  public GetInterestsItemsProcessor_Factory(
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<ICategoryTranslationProvider> translatorProvider,
      Provider<IInterestChangesInSession> sessionChangesProvider) {
    this.categoryDataModelProvider = categoryDataModelProvider;
    this.dataModelProvider = dataModelProvider;
    this.translatorProvider = translatorProvider;
    this.sessionChangesProvider = sessionChangesProvider;
  }

  @Override
  public GetInterestsItemsProcessor get() {
    // Every call resolves all four providers again and returns a new processor; any sharing of the
    // underlying models comes from how each provider is bound.
    return newInstance(
        categoryDataModelProvider.get(),
        dataModelProvider.get(),
        translatorProvider.get(),
        sessionChangesProvider.get());
  }

  public static GetInterestsItemsProcessor_Factory create(
      Provider<ICategoryDataModel> categoryDataModelProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<ICategoryTranslationProvider> translatorProvider,
      Provider<IInterestChangesInSession> sessionChangesProvider) {
    return new GetInterestsItemsProcessor_Factory(
        categoryDataModelProvider, dataModelProvider, translatorProvider, sessionChangesProvider);
  }

  /**
   * Each parameter has a distinct interface type, so putting two of them in the wrong order fails
   * to compile instead of wiring the wrong dependency.
   */
  public static GetInterestsItemsProcessor newInstance(
      ICategoryDataModel categoryDataModel,
      IDataModel dataModel,
      ICategoryTranslationProvider translator,
      IInterestChangesInSession sessionChanges) {
    return new GetInterestsItemsProcessor(
        categoryDataModel, dataModel, translator, sessionChanges);
  }
}
