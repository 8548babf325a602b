/*
 * Lets Dagger create the widget configuration, whose only dependency is a slot parser: get() pulls
 * the parser from its provider and constructs a new configuration through newInstance(), which
 * direct callers can also use with a parser they already have.
 */
package de.caldetix.yana.bixby.basicnews;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixedNewsWidgetConfiguration_Factory implements Factory<MixedNewsWidgetConfiguration> {
  private final Provider<SlotParser> slotParserProvider;

  public MixedNewsWidgetConfiguration_Factory(Provider<SlotParser> slotParserProvider) {
    this.slotParserProvider = slotParserProvider;
  }

  @Override
  public MixedNewsWidgetConfiguration get() {
    return newInstance(slotParserProvider.get());
  }

  public static MixedNewsWidgetConfiguration_Factory create(
      Provider<SlotParser> slotParserProvider) {
    return new MixedNewsWidgetConfiguration_Factory(slotParserProvider);
  }

  public static MixedNewsWidgetConfiguration newInstance(SlotParser slotParser) {
    return new MixedNewsWidgetConfiguration(slotParser);
  }
}
