package de.caldetix.yana.android.wrappers;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import de.caldetix.yana.android.wrappers.interfaces.IFragmentTransaction;
import de.caldetix.yana.internal.utils.Preconditions;

/**
 * Class that wraps FragmentTransaction class and implements IFragmentTransaction.
 */
public final class FragmentTransactionWrapper implements IFragmentTransaction {
    // Fragment transaction object.
    private FragmentTransaction mFragmentTransaction;

    /**
     * Class Constructor.
     * @param fragmentTransaction - the fragment transaction being wrapped.
     */
    private FragmentTransactionWrapper(final FragmentTransaction fragmentTransaction) {
        this.mFragmentTransaction = Preconditions.get(fragmentTransaction);
    }

    /**
     * Creates a FragmentTransactionWrapper using the wrapped fragment transaction object.
     * @param fragmentTransaction - the fragment transaction being wrapped.
     * @return IFragmentTransaction implementation.
     */
    public static IFragmentTransaction from(final FragmentTransaction fragmentTransaction) {
        Preconditions.get(fragmentTransaction);

        // The constructor is private, so from() is the only way to obtain a wrapper.
        return new FragmentTransactionWrapper(fragmentTransaction);
    }

    /**
     * Adds fragment transaction to backstack.
     * @param value - the name of the backstack entry.
     * @return IFragmentTransaction object.
     */
    @Override
    public IFragmentTransaction addToBackStack(final String value) {
        // Each support library builder call returns the transaction; storing that result keeps
        // later steps and commit() on the same object, which is why the field is not final.
        this.mFragmentTransaction = this.mFragmentTransaction
                .addToBackStack(Preconditions.get(value));
        // Returning this lets callers chain replace, addToBackStack and setTransition before
        // commit.
        return this;
    }

    /**
     * Replaces fragment.
     * @param containerViewId - the container id.
     * @param fragment - the fragment.
     * @param tag - the tag.
     * @return IFragmentTransaction object.
     */
    @Override
    public IFragmentTransaction replace(
            final int containerViewId, final Fragment fragment, final String tag) {
        this.mFragmentTransaction = this.mFragmentTransaction
                .replace(containerViewId, Preconditions.get(fragment), Preconditions.get(tag));
        return this;
    }

    /**
     * Sets the transition type of the fragment transaction.
     * @param transition - the fragment transaction type.
     * @return IFragmentTransaction object.
     */
    @Override
    public IFragmentTransaction setTransition(final int transition) {
        this.mFragmentTransaction = this.mFragmentTransaction.setTransition(transition);
        return this;
    }

    /**
     * Commits this transaction.
     * @return the identifier of this transaction's back stack entry,
     * if {@link #addToBackStack(String)} had been called. Otherwise, returns a negative number.
     */
    @Override
    public int commit() {
        // Commit a wrapper once only; the support library throws IllegalStateException when
        // commit() is called twice on one transaction.
        return this.mFragmentTransaction.commit();
    }
}
