/*
 * Static setters that each write one dependency into a field of a given DebugSettingsFragment
 * instance. Each method assigns exactly one field and returns nothing; none checks for null, reads
 * the old value or touches other state, so the calls can come in any order. A caller must make
 * every call whose field the fragment will read before the fragment reads it. The assignments
 * reach the fields directly from this class, so those fields cannot be private in
 * DebugSettingsFragment.
 */
package de.caldetix.yana.fragments.settings;

import com.squareup.moshi.Moshi;

import de.caldetix.yana.IDevPreferenceProvider;
import de.caldetix.yana.ads.IAdSizeInteractor;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.common.interactors.CmsGcmInteractor;
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.debug.IDebug;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.IContextProvider;
import de.caldetix.yana.internal.providers.INavigationProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.ui.settings.ISettingsDataFactory;
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase;
import de.caldetix.yana.lookandfeel.IActionbarProvider;
import de.caldetix.yana.remoteconfig.IGetAllRemoteConfigUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import java.util.Map;

public final class DebugSettingsFragment_MembersInjector {
  /**
   * Replaces any earlier value. A null argument is stored as is, and the fragment fails only when
   * it later uses the field.
   */
  public static void injectActionbar(DebugSettingsFragment instance, IActionbarProvider actionbar) {
    instance.actionbar = actionbar;
  }

  /**
   * Unlike every other setter here, which takes an interface or a concrete class, this one takes a
   * data-model interface; it is still stored by plain assignment with no copying.
   */
  public static void injectDataModel(DebugSettingsFragment instance, IDataModel dataModel) {
    instance.dataModel = dataModel;
  }

  public static void injectPreferences(DebugSettingsFragment instance,
      IPreferenceProvider preferences) {
    instance.preferences = preferences;
  }

  public static void injectDevPreferences(DebugSettingsFragment instance,
      IDevPreferenceProvider devPreferences) {
    instance.devPreferences = devPreferences;
  }

  public static void injectResources(DebugSettingsFragment instance, IResourceProvider resources) {
    instance.resources = resources;
  }

  public static void injectSettingsFactory(DebugSettingsFragment instance,
      ISettingsDataFactory settingsFactory) {
    instance.settingsFactory = settingsFactory;
  }

  /**
   * Takes the concrete CmsGcmInteractor class rather than an interface, so a caller cannot pass a
   * substitute that does not extend it.
   */
  public static void injectGcmInteractor(DebugSettingsFragment instance,
      CmsGcmInteractor gcmInteractor) {
    instance.gcmInteractor = gcmInteractor;
  }

  public static void injectSpecialCardPositionProvider(DebugSettingsFragment instance,
      ISpecialCardPositionProvider specialCardPositionProvider) {
    instance.specialCardPositionProvider = specialCardPositionProvider;
  }

  public static void injectDebugService(DebugSettingsFragment instance, IDebug debugService) {
    instance.debugService = debugService;
  }

  /**
   * The fragment gets its schedulers from this field, so it must be set before any code path that
   * subscribes to work.
   */
  public static void injectSchedulers(DebugSettingsFragment instance, ISchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectDfpAdSizeInteractor(DebugSettingsFragment instance,
      IAdSizeInteractor dfpAdSizeInteractor) {
    instance.dfpAdSizeInteractor = dfpAdSizeInteractor;
  }

  /**
   * Stores the remote-config service. The use case that fetches every remote-config value goes
   * into a separate field through injectGetAllRemoteConfigUseCase, so set both when the fragment
   * uses both.
   */
  public static void injectRemoteConfig(DebugSettingsFragment instance,
      IRemoteConfigService remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Stores the map reference itself, not a copy, so later changes the caller makes to the map are
   * visible to the fragment. Keys are home pages and each value is the ad-parameter interactor for
   * that page; an absent key means no interactor for that page.
   */
  public static void injectDfpParams(DebugSettingsFragment instance,
      Map<IHomeNavigationInteractor.HomePage, IDfpParametersInteractor> dfpParams) {
    instance.dfpParams = dfpParams;
  }

  public static void injectNavigationProvider(DebugSettingsFragment instance,
      INavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  public static void injectContextProvider(DebugSettingsFragment instance,
      IContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }

  public static void injectGetAllRemoteConfigUseCase(DebugSettingsFragment instance,
      IGetAllRemoteConfigUseCase getAllRemoteConfigUseCase) {
    instance.getAllRemoteConfigUseCase = getAllRemoteConfigUseCase;
  }

  public static void injectFetchArticleUseCase(DebugSettingsFragment instance,
      IFetchArticleUseCase fetchArticleUseCase) {
    instance.fetchArticleUseCase = fetchArticleUseCase;
  }

  /**
   * The Moshi instance is shared by reference; the fragment uses whatever adapters were registered
   * on it before this call.
   */
  public static void injectMoshi(DebugSettingsFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
