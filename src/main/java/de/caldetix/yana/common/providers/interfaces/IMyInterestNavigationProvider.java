/*
 * Declares navigation between the two MyInterestPage values, each with a display name. Callers
 * start on either page, open subcategories with selection flags and a parent id, or go back.
 */
package de.caldetix.yana.common.providers.interfaces;

public interface IMyInterestNavigationProvider {

    enum MyInterestPage {
        MYINTERESTS("My Interests"),
        SUBCATEGORIES("Subcategories");

        private final String mName;

        MyInterestPage(final String name) {
            this.mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    void initializeWithMyInterests();

    void initializeWithSubCategories(String category);

    void goToSubcategories(boolean initiallySelected, boolean addSelectedToHome, String parentId);

    void goBack();
}
