/*
 * Produces SendComCardImpressionProcessor objects, each wrapping an
 * IComCardImpressionLoggerUseCase resolved from the stored provider whenever get() runs.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.comcard.IComCardImpressionLoggerUseCase;

import javax.inject.Provider;

public final class SendComCardImpressionProcessor_Factory implements Factory<SendComCardImpressionProcessor> {
  private final Provider<IComCardImpressionLoggerUseCase> impressionLoggerProvider;

  public SendComCardImpressionProcessor_Factory(
      Provider<IComCardImpressionLoggerUseCase> impressionLoggerProvider) {
    this.impressionLoggerProvider = impressionLoggerProvider;
  }

  @Override
  public SendComCardImpressionProcessor get() {
    // Each call constructs a new processor; the logger use case it receives comes from the
    // provider at that moment.
    return newInstance(impressionLoggerProvider.get());
  }

  public static SendComCardImpressionProcessor_Factory create(
      Provider<IComCardImpressionLoggerUseCase> impressionLoggerProvider) {
    return new SendComCardImpressionProcessor_Factory(impressionLoggerProvider);
  }

  /**
   * Direct construction path, used by get() and by callers holding the logger use case.
   */
  public static SendComCardImpressionProcessor newInstance(
      IComCardImpressionLoggerUseCase impressionLoggerUseCase) {
    return new SendComCardImpressionProcessor(impressionLoggerUseCase);
  }
}
