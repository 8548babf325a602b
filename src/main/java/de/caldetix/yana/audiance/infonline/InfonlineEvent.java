/*
 * Lists the tracking events, each tied to a fixed code string that code() returns.
 */
package de.caldetix.yana.audiance.infonline;

public enum InfonlineEvent {
    HOME("home"),
    MYNEWSCARD_CARS_MOTORS("mynewyscard_cars_motors"),
    MYNEWSCARD_CULTURE("mynewyscard_culture"),
    MYNEWSCARD_DIGITAL_LIFE("mynewyscard_digital_life"),
    MYNEWSCARD_FASHION_BEAUTY_LIFESTYLE("mynewyscard_fashion_beauty_lifestyle"),
    MYNEWSCARD_MONEY_BUSINESS("mynewyscard_money_business"),
    MYNEWSCARD_MUSIC("mynewyscard_music"),
    MYNEWSCARD_NEWS("mynewyscard_news"),
    MYNEWSCARD_PEOPLE_SHOWS("mynewyscard_people_shows"),
    MYNEWSCARD_SPORTS("mynewyscard_sports"),
    MYNEWSCARD_TECHNOLOGY_SCIENCE("mynewyscard_technology_science"),
    MYNEWSCARD_TRAVEL("mynewyscard_travel"),
    TOPNEWSCARD("topnewscard");

    /**
     * code() returns this string, not name(): for example, HOME.code() gives "home" while
     * HOME.name() gives "HOME", so lookups by code must match these literals exactly.
     */
    private final String mCode;

    InfonlineEvent(String code) {
        mCode = code;
    }

    public String code() {
        return mCode;
    }
}
