/*
 * Builds the slot parser for Dagger around a CSV parser: get() resolves the CSV parser from its
 * provider and passes it through newInstance() to a new SlotParser, and create() wraps a provider
 * into the factory.
 */
package de.caldetix.yana.bixby.basicnews;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;

import javax.inject.Provider;

public final class SlotParser_Factory implements Factory<SlotParser> {
  private final Provider<ICSVParser> csvParserProvider;

  public SlotParser_Factory(Provider<ICSVParser> csvParserProvider) {
    this.csvParserProvider = csvParserProvider;
  }

  @Override
  public SlotParser get() {
    return newInstance(csvParserProvider.get());
  }

  public static SlotParser_Factory create(Provider<ICSVParser> csvParserProvider) {
    return new SlotParser_Factory(csvParserProvider);
  }

  public static SlotParser newInstance(ICSVParser csvParser) {
    return new SlotParser(csvParser);
  }
}
