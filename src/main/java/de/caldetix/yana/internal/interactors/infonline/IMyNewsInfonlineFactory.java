package de.caldetix.yana.internal.interactors.infonline;

import de.caldetix.yana.internal.beans.InfonlineEvent;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * Interface for MyNewsInfonlineFactory
 */
public interface IMyNewsInfonlineFactory {

    /**
     * Used to return InfonlineEvent depending on selectedWtkId
     *
     * @param wtkId category id on which the user clicked
     */
    Option<InfonlineEvent> createEvent(final String wtkId);
}
