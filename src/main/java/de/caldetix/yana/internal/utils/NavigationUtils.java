/*
 * Replaces the fragment in a container through the IFragmentManager wrapper, with an optional
 * back-stack entry, arguments and transition. goToNewPageReplacing is the only public entry.
 * Inside one transaction it calls keepInMemory and animateTransition, each acting only when its
 * Option holds a value, then commits.
 */
package de.caldetix.yana.internal.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import de.caldetix.yana.common.android.wrappers.interfaces.IFragmentManager;
import de.caldetix.yana.common.android.wrappers.interfaces.IFragmentTransaction;
import de.caldetix.yana.internal.models.IBundle;
import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils;
import de.caldetix.yana.internal.utils.option.Option;

public final class NavigationUtils {

    /**
     * Changes the animation state
     *
     * @param transition the {@link IFragmentTransaction} transaction to set the transition on
     * @param animate the option to use the animation or not
     * @return the {@link IFragmentTransaction} instance
     */
    private static IFragmentTransaction animateTransition(
            IFragmentTransaction transition,
            Option<Boolean> animate) {
        // A present true maps to TRANSIT_FRAGMENT_OPEN and a present false to TRANSIT_NONE; an
        // empty option leaves the transaction's transition untouched.
        animate
            .map(animit -> animit ? FragmentTransaction.TRANSIT_FRAGMENT_OPEN : FragmentTransaction.TRANSIT_NONE)
            .ifSome(transition::setTransition);
        return transition;
    }

    private static IFragmentTransaction keepInMemory(final IFragmentTransaction transaction,
                                                     final Option<Boolean> keepInMemory,
                                                     final String pageName) {
        // Adds the transaction to the back stack under pageName only when the option holds a value
        // that passes Functional.ifTrue(); otherwise the replaced page gets no back-stack entry.
        keepInMemory
            .filter(Functional.ifTrue())
            .ifSome(ignored -> transaction.addToBackStack(pageName));
        return transaction;
    }

    public static void goToNewPageReplacing(
        final IFragmentManager fragmentManager,
        final String pageName,
        final Option<Fragment> newPage, 
        final Option<Boolean> keepInMemory,
        final Option<IBundle> bundle,
        final Option<Boolean> animate,
        final int containerViewId) {
        // The Option arguments must be non-null even when empty; containerViewId is a plain int
        // and is not checked.
        Preconditions.checkNotNull(fragmentManager, "fragment manager cannot be null");
        Preconditions.checkNotNull(pageName, "pageName cannot be null");
        Preconditions.checkNotNull(newPage, "newPage cannot be null");
        Preconditions.checkNotNull(keepInMemory, "keepInMemory cannot be null");
        Preconditions.checkNotNull(bundle, "bundle cannot be null");
        Preconditions.checkNotNull(animate, "animate cannot be null");

        // An empty newPage makes the whole call a no-op: no transaction is begun.
        newPage.ifSome(value -> {
            final IFragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(
                    containerViewId,
                    value,
                    pageName);
            keepInMemory(transaction, keepInMemory, pageName);
            // Arguments are attached to the fragment before commit; an empty bundle, or a
            // conversion that yields nothing, leaves them unset.
            bundle
                .flatMap(BundleImmutableConverterAndroidUtils::to)
                .ifSome(value::setArguments);
            animateTransition(transaction, animate);
            transaction.commit();
            // Runs the committed replacement right away instead of leaving it queued.
            fragmentManager.executePendingTransactions();
        });
    }
}
