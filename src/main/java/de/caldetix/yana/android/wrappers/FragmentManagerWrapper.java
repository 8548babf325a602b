package de.caldetix.yana.android.wrappers;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import de.caldetix.yana.android.wrappers.interfaces.IFragmentManager;
import de.caldetix.yana.android.wrappers.interfaces.IFragmentTransaction;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Inject;

/**
 * Class that wraps FragmentManager class and implements IFragmentManager.
 */
public final class FragmentManagerWrapper implements IFragmentManager {
    private final IWrapper<FragmentManager> mFragmentManager;

    /**
     * Constructor.
     *
     * @param fragmentManager is a fragment manager which is being wrapped.
     */
    @Inject
    public FragmentManagerWrapper(final IWrapper<FragmentManager> fragmentManager) {
        // The wrapper source is kept instead of a FragmentManager; every method below calls
        // provide() again, so each call works on whatever manager it returns at that moment.
        this.mFragmentManager = Preconditions.get(fragmentManager);
    }

    /**
     * Begin transaction.
     * @return IFragmentTransaction.
     */
    @SuppressLint("CommitTransaction")
    @Override
    public IFragmentTransaction beginTransaction() {
        // Lint's CommitTransaction check is suppressed because commit() is left to the caller, who
        // receives the transaction as an IFragmentTransaction.
        return FragmentTransactionWrapper.from(
                this.mFragmentManager.provide().beginTransaction());
    }

    /**
     * Executes the pending fragment transactions.
     * @return true if the pending transactions are executed successfully.
     */
    @Override
    public boolean executePendingTransactions() {
        return this.mFragmentManager.provide().executePendingTransactions();
    }

    /**
     * Finds a fragment by the fragment id.
     * @param id - fragment id.
     * @return Fragment found or an empty option in case fragment wasn't found.
     */
    @Override
    public Option<Fragment> findFragmentById(int id) {
        return Option.ofObj(this.mFragmentManager.provide().findFragmentById(id));
    }
}
