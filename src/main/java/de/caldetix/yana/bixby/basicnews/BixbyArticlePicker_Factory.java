/*
 * Lets Dagger build the article picker from a single slot-machine dependency: get() fetches it
 * from the stored provider and passes it through newInstance(), which callers holding a slot
 * machine can also call directly.
 */
package de.caldetix.yana.bixby.basicnews;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbySlotMachine;

import javax.inject.Provider;

public final class BixbyArticlePicker_Factory implements Factory<BixbyArticlePicker> {
  private final Provider<IBixbySlotMachine> slotMachineProvider;

  public BixbyArticlePicker_Factory(Provider<IBixbySlotMachine> slotMachineProvider) {
    this.slotMachineProvider = slotMachineProvider;
  }

  @Override
  public BixbyArticlePicker get() {
    // A fresh picker is built on every call.
    return newInstance(slotMachineProvider.get());
  }

  public static BixbyArticlePicker_Factory create(Provider<IBixbySlotMachine> slotMachineProvider) {
    return new BixbyArticlePicker_Factory(slotMachineProvider);
  }

  public static BixbyArticlePicker newInstance(IBixbySlotMachine slotMachine) {
    return new BixbyArticlePicker(slotMachine);
  }
}
