/*
 * Turns a URI string into an Option of an Infonline event, which may be empty.
 */
package de.caldetix.yana.common.interactors.infonline;

import de.caldetix.yana.audiance.infonline.InfonlineEvent;
import de.caldetix.yana.internal.utils.option.Option;

public interface IMyNewsInfonlineFactory {
    Option<InfonlineEvent> createEvent(String uri);
}
