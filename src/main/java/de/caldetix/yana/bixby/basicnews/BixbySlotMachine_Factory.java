/*
 * Assembles the slot machine for Dagger from the widget configuration, the blacklisted-article
 * rules and a random provider. get() takes one value from each stored provider, left to right, and
 * constructs a new slot machine through newInstance(). create() wraps providers into the factory,
 * and newInstance() lets callers that already hold the three objects build one directly.
 */
package de.caldetix.yana.bixby.basicnews;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.utils.IBixbyRandomProvider;

import javax.inject.Provider;

public final class BixbySlotMachine_Factory implements Factory<BixbySlotMachine> {
  private final Provider<MixedNewsWidgetConfiguration> configurationProvider;

  /**
   * Supplies the blacklisted-article rules, which the constructor receives as its second argument.
   */
  private final Provider<BixbyBlacklistedArticleRules> blacklistedNoteTypesProvider;

  private final Provider<IBixbyRandomProvider> randomProvider;

  public BixbySlotMachine_Factory(
      Provider<MixedNewsWidgetConfiguration> configurationProvider,
      Provider<BixbyBlacklistedArticleRules> blacklistedNoteTypesProvider,
      Provider<IBixbyRandomProvider> randomProvider) {
    this.configurationProvider = configurationProvider;
    this.blacklistedNoteTypesProvider = blacklistedNoteTypesProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public BixbySlotMachine get() {
    // No instance is kept, so every call constructs another slot machine.
    return newInstance(
        configurationProvider.get(),
        blacklistedNoteTypesProvider.get(),
        randomProvider.get());
  }

  public static BixbySlotMachine_Factory create(
      Provider<MixedNewsWidgetConfiguration> configurationProvider,
      Provider<BixbyBlacklistedArticleRules> blacklistedNoteTypesProvider,
      Provider<IBixbyRandomProvider> randomProvider) {
    return new BixbySlotMachine_Factory(
        configurationProvider, blacklistedNoteTypesProvider, randomProvider);
  }

  public static BixbySlotMachine newInstance(
      MixedNewsWidgetConfiguration configuration,
      BixbyBlacklistedArticleRules blacklistedNoteTypes,
      IBixbyRandomProvider randomProvider) {
    return new BixbySlotMachine(configuration, blacklistedNoteTypes, randomProvider);
  }
}
