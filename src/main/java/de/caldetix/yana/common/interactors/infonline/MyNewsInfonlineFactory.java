/*
 * Maps a category id to an Infonline event by prefix: the fixed table links category prefixes to
 * events, and createEvent looks up an entry whose key is a prefix of the given id. No key is a
 * prefix of another key, so at most one entry can match any id. For example, "sports_football"
 * starts with "sports" and maps to MYNEWSCARD_SPORTS.
 */
package de.caldetix.yana.common.interactors.infonline;

import de.caldetix.yana.audiance.infonline.IMyNewsInfonlineFactory;
import de.caldetix.yana.audiance.infonline.InfonlineEvent;
import de.caldetix.yana.internal.utils.MapUtils;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class MyNewsInfonlineFactory implements IMyNewsInfonlineFactory {

    /**
     * Double-brace initialisation fills the table from an anonymous HashMap subclass as each
     * instance is constructed.
     */
    private final Map<String, InfonlineEvent> mMapping = new HashMap<String, InfonlineEvent>() {{
        put("cars_motors", InfonlineEvent.MYNEWSCARD_CARS_MOTORS);
        put("culture", InfonlineEvent.MYNEWSCARD_CULTURE);
        put("digital_life", InfonlineEvent.MYNEWSCARD_DIGITAL_LIFE);
        put("fashion_beauty_lifestyle", InfonlineEvent.MYNEWSCARD_FASHION_BEAUTY_LIFESTYLE);
        put("money_business", InfonlineEvent.MYNEWSCARD_MONEY_BUSINESS);
        put("music", InfonlineEvent.MYNEWSCARD_MUSIC);
        // The same event is reused so that both "news" and "politics" map to MYNEWSCARD_NEWS.
        final InfonlineEvent event = InfonlineEvent.MYNEWSCARD_NEWS;
        put("news", event);
        put("people_shows", InfonlineEvent.MYNEWSCARD_PEOPLE_SHOWS);
        put("sports", InfonlineEvent.MYNEWSCARD_SPORTS);
        put("technology_science", InfonlineEvent.MYNEWSCARD_TECHNOLOGY_SCIENCE);
        put("travel", InfonlineEvent.MYNEWSCARD_TRAVEL);
        put("politics", event);
    }};

    @Inject
    public MyNewsInfonlineFactory() { }

    @Override
    public Option<InfonlineEvent> createEvent(final String categoryId) {
        // The key is matched as a prefix of categoryId with startsWith, not by equality; the value
        // is ignored in the predicate.
        return MapUtils.findValue(mMapping, (s, event) -> categoryId.startsWith(s));
    }
}
