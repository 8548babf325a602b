package de.caldetix.yana.internal.interactors.infonline;

import de.caldetix.yana.internal.beans.InfonlineEvent;
import de.caldetix.yana.internal.utils.MapUtils;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Used to return InfonlineEvent on WKT clicked
 */

public final class MyNewsInfonlineFactory implements IMyNewsInfonlineFactory {

    /**
     * Maps category id prefixes to events
     */
    private final Map<String, InfonlineEvent> mMapping = new HashMap<String, InfonlineEvent>() {{
        put("cars_motors", InfonlineEvent.MYNEWSCARD_CARS_MOTORS);
        put("culture", InfonlineEvent.MYNEWSCARD_CULTURE);
        put("digital_life", InfonlineEvent.MYNEWSCARD_DIGITAL_LIFE);
        put("fashion_beauty_lifestyle", InfonlineEvent.MYNEWSCARD_FASHION_BEAUTY_LIFESTYLE);
        put("money_business", InfonlineEvent.MYNEWSCARD_MONEY_BUSINESS);
        put("music", InfonlineEvent.MYNEWSCARD_MUSIC);
        put("news", InfonlineEvent.MYNEWSCARD_NEWS);
        put("people_shows", InfonlineEvent.MYNEWSCARD_PEOPLE_SHOWS);
        put("sports", InfonlineEvent.MYNEWSCARD_SPORTS);
        put("technology_science", InfonlineEvent.MYNEWSCARD_TECHNOLOGY_SCIENCE);
        put("travel", InfonlineEvent.MYNEWSCARD_TRAVEL);
        // Politics reports the same event as news, so several keys may share one event.
        put("politics", InfonlineEvent.MYNEWSCARD_NEWS);
    }};

    /**
     * Used to initialize instance of this class
     */
    @Inject
    public MyNewsInfonlineFactory(){
    }

    /**
     * Used to return InfonlineEvent depending on selectedWtkId
     * If no mapped key is a prefix of selectedWtkId, an empty option is returned
     *
     * @param selectedWtkId category id on which the user clicked
     */
    @Override
    public Option<InfonlineEvent> createEvent(final String selectedWtkId) {
        // Matching is by prefix, so an id like "sports_football" gives MYNEWSCARD_SPORTS. No key
        // may be a prefix of another, as HashMap order would decide between two matches.
        return MapUtils.findValue(mMapping, (key, event) -> selectedWtkId.startsWith(key));
    }
}
