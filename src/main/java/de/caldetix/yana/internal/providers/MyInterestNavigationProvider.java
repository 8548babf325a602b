/*
 * Drives navigation between the main category page and the subcategory page of the My Interests
 * settings by replacing the fragment in the settings container and mirroring every move on a
 * private page stack. All moves go through goToPage, which requires the UI thread and skips a page
 * already on top. goBack only pops that stack and leaves the displayed fragment alone.
 */
package de.caldetix.yana.internal.providers;

import androidx.fragment.app.Fragment;

import de.caldetix.yana.R;
import de.caldetix.yana.common.android.wrappers.interfaces.IFragmentManager;
import de.caldetix.yana.common.providers.interfaces.IMyInterestNavigationProvider;
import de.caldetix.yana.fragments.settings.MainCategoriesSettingsFragment;
import de.caldetix.yana.fragments.settings.SubCategoriesSettingsFragment;
import de.caldetix.yana.internal.models.BundleImmutable;
import de.caldetix.yana.internal.models.IBundle;
import de.caldetix.yana.internal.utils.NavigationUtils;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Stack;

import static de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread;
import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.get;
import static de.caldetix.yana.internal.utils.option.Option.ofObj;

public class MyInterestNavigationProvider implements IMyInterestNavigationProvider {

    private final IFragmentManager mFragmentManager;

    /**
     * Pages shown so far, with the top being the current one; goToPage reads it to drop repeated
     * requests.
     */
    private Option<Stack<MyInterestPage>> mPageStack = Option.ofObj(new Stack<>());

    public MyInterestNavigationProvider(final IFragmentManager fragmentManager) {
        mFragmentManager = get(fragmentManager);
    }

    public void goToMyInterests(final boolean isAnimationEnabled,
                                final boolean addToBackStack) {
        goToPage(MyInterestPage.MYINTERESTS, isAnimationEnabled, Option.none(), addToBackStack);
    }

    @Override
    public void goToSubcategories(final boolean isAnimationEnabled,
                                  final boolean addToBackStack,
                                  final String categoryId) {

        final BundleImmutable.Builder builder = BundleImmutable.Builder.builder();
        // The id goes through get() before being stored under the key category_id, and the built
        // bundle becomes the subcategory fragment's arguments.
        builder.put("category_id", get(categoryId));
        final IBundle arguments = builder.build();

        goToPage(MyInterestPage.SUBCATEGORIES, isAnimationEnabled, ofObj(arguments), addToBackStack);
    }

    /**
     * Example: stack [MYINTERESTS, SUBCATEGORIES] becomes [MYINTERESTS]; on an empty stack the
     * filter drops it and nothing happens. The fragment on screen is not changed here.
     */
    @Override
    public void goBack() {
        // Pop the current page, if there is any.
        mPageStack
                .filter(stack -> !stack.empty())
                .ifSome(Stack::pop);
    }

    @Override
    public void initializeWithMyInterests() {
        assertUiThread();
        goToMyInterests(false, /*addToBackStack*/ false);
    }

    @Override
    public void initializeWithSubCategories(final String articleCategory) {
        assertUiThread();
        checkNotNull(articleCategory, "category id cannot be null");
        // The explicit null check carries a message before the id reaches goToSubcategories.
        goToSubcategories(false, /*addToBackStack*/ false, articleCategory);
    }

    private void goToPage(final MyInterestPage page,
                          final boolean isAnimationEnabled,
                          final Option<IBundle> arguments,
                          final boolean addToBackStack) {

        assertUiThread();

        // Duplicate guard: if the top of the stack is the same page, the fragment is not replaced
        // and nothing is pushed. Example: calling initializeWithMyInterests twice leaves one
        // MYINTERESTS entry, while MYINTERESTS then SUBCATEGORIES pushes both.
        mPageStack
                .filter(stack -> stack.empty() || stack.peek() != page)
                .ifSome(stack -> {
                    // navigate only if the page is not already on top
                    NavigationUtils.goToNewPageReplacing(
                            mFragmentManager,
                            page.name(),
                            getInstanceOfFragmentByMyInterestPage(page),
                            ofObj(isAnimationEnabled),
                            arguments,
                            ofObj(addToBackStack),
                            R.id.settings_fragment);

                    // we add the page to our own view stack
                    mPageStack.ifSome(stackX -> stackX.push(page));
                });
    }

    private Option<Fragment> getInstanceOfFragmentByMyInterestPage(final MyInterestPage page) {
        // Each call builds a fresh fragment; a page without a case reaches default and throws
        // IllegalStateException.
        switch (page) {

            case MYINTERESTS:
                return ofObj(new MainCategoriesSettingsFragment());

            case SUBCATEGORIES:
                return ofObj(new SubCategoriesSettingsFragment());

            default:
                throw new IllegalStateException( "MyInterestPage: " + page.getName() + " is not supported");
        }
    }
}
