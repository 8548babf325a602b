/*
 * Turns a my-news code into an optional InfonlineEvent.
 */
package de.caldetix.yana.audiance.infonline;

import de.caldetix.yana.internal.utils.option.Option;

public interface IMyNewsInfonlineFactory {
    Option<InfonlineEvent> createEvent(String myNewsCode);
}
