package de.caldetix.yana.common.android.wrappers.interfaces;

import androidx.fragment.app.Fragment;

/**
 * Fragment transaction interface class.
 */
public interface IFragmentTransaction {

    /**
     * Adds fragment transaction to backstack.
     * @param value - the name of the backstack entry.
     * @return IFragmentTransaction object.
     */
    IFragmentTransaction addToBackStack(String value);

    /**
     * Replaces fragment.
     * @param viewId - the container id.
     * @param fragment - the fragment.
     * @param tag - the tag.
     * @return IFragmentTransaction object.
     */
    IFragmentTransaction replace(int viewId, Fragment fragment, String tag);

    /**
     * Sets the transition type of the fragment transaction.
     * @param transition - the fragment transaction type.
     * @return IFragmentTransaction object.
     */
    IFragmentTransaction setTransition(int transition);

    /**
     * Commits this transaction.
     * @return the identifier of this transaction's back stack entry,
     * if {@link #addToBackStack(String)} had been called. Otherwise, returns a negative number.
     */
    int commit();
}
