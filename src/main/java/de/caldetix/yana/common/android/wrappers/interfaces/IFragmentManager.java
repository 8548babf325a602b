package de.caldetix.yana.common.android.wrappers.interfaces;

import androidx.fragment.app.Fragment;

import de.caldetix.yana.internal.utils.option.Option;

/**
 * Fragment manager interface class.
 */
public interface IFragmentManager {

    /**
     * Returns an IFragmentTransaction object for performing fragment actions.
     * @return IFragmentTransaction object.
     */
    IFragmentTransaction beginTransaction();

    /**
     * Executes the pending fragment transactions.
     * @return true if the pending transactions are executed successfully
     */
    boolean executePendingTransactions();

    /**
     * Finds a fragment by the fragment id.
     * @param id - fragment id.
     * @return Fragment found or an empty option in case fragment wasn't found.
     */
    Option<Fragment> findFragmentById(int id);
}
