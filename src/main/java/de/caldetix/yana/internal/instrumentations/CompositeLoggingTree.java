/*
 * A Timber tree that fans each log call out to a fixed list of child trees, copied once at
 * construction.
 */
package de.caldetix.yana.internal.instrumentations;

import de.caldetix.yana.internal.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

final class CompositeLoggingTree extends Timber.Tree {
    private final List<Timber.Tree> mTrees = new ArrayList<>(10);

    CompositeLoggingTree(List<Timber.Tree> trees) {
		// addAll copies the elements, so later changes to the caller's list do not alter the
		// children.
		mTrees.addAll(Preconditions.get(trees));
    }

    @Override
    protected void log(int priority, String tag, String message,
                       Throwable throwable) {
        for (Timber.Tree tree : mTrees) {
            // The tag is not forwarded; each child receives only the priority, throwable and
            // message.
            tree.log(priority, throwable, message);
        }
    }
}
