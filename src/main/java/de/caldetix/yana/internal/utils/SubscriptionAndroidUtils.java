/*
 * Reports whether an Rx subscription is still running: null counts as not in progress, and
 * otherwise the answer is whether it has not yet been disposed.
 */
package de.caldetix.yana.internal.utils;

import androidx.annotation.Nullable;

import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.disposables.Disposable;

public final class SubscriptionAndroidUtils
{
    public static boolean isInProgress(@Nullable final Disposable subscription)
    {
        return Option
            .ofObj(subscription)
            .match(
                i -> !i.isDisposed(),
                () -> false);
    }
}
