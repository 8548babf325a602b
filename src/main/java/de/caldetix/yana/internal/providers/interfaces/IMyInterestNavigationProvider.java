/*
 * Navigates between two pages, the interests list and its subcategories: each initialize call sets
 * the starting page, goToSubcategories takes two flags and a title, and goBack moves back.
 */
package de.caldetix.yana.internal.providers.interfaces;

public interface IMyInterestNavigationProvider {
    void initializeWithMyInterests();
    void initializeWithSubCategories(String title);
    void goToSubcategories(boolean enter, boolean pop, String title);
    void goBack();

    /**
     * Each page carries a display name, which getName returns.
     */
    enum MyInterestPage {
        MYINTERESTS("My Interests"),
        SUBCATEGORIES("Subcategories");

        private final String mName;

        MyInterestPage(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }
    }
}
