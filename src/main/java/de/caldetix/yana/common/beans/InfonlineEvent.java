/*
 * Lists a fixed set of event codes, each constant paired with a lowercase string. Callers read
 * that string through code(), and it is this string, not the constant name, that describes the
 * event.
 */
package de.caldetix.yana.common.beans;

/**
 * Holds the Infonline event codes.
 */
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

    //region Fields

    private final String mCode;

    //endregion

    //region Constructors

    InfonlineEvent(final String code) {
        mCode = code;
    }

    //endregion

    //region Public Methods

    public String code() {
        // Returns the string given in the declaration. For example, HOME gives "home" here, while
        // name() would give "HOME", so use this method wherever the exact event text matters.
        return mCode;
    }

    //endregion
}
