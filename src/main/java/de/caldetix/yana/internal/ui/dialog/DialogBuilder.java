/*
 * Builds an AlertDialog from optional pieces and ties it to an RxJava 1 Subscriber, so the dialog
 * acts as a one-shot source of a value of type T. The chained setters store each piece in an
 * AtomicOption. build reads them all, configures an AlertDialog.Builder, attaches button and
 * cancel listeners that report to the subscriber, creates the dialog and registers a subscription
 * that cancels it on unsubscribe. Each listener checks isUnsubscribed first, so a subscriber that
 * has left receives nothing. Setters may be called in any order before build.
 */
package de.caldetix.yana.internal.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.utils.AtomicOption;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.subscriptions.Subscriptions;

/**
 * T is the type produced by the button functions and received by the subscriber passed to build.
 */
public final class DialogBuilder<T> {

    @NonNull
    private final Context mContext;

    /**
     * build applies a piece only when its option holds a value at the time build runs, so each of
     * these stays optional.
     */
    @NonNull
    private final AtomicOption<String> mTitle = new AtomicOption<>();
    @NonNull
    private final AtomicOption<View> mContentView = new AtomicOption<>();
    @NonNull
    private final AtomicOption<String> mMsg = new AtomicOption<>();
    @NonNull
    private final AtomicOption<String> mPositiveButtonLabel = new AtomicOption<>();
    /**
     * Label and function are stored apart but used as a pair: a button is added only when lift on
     * the two options yields a combined action.
     */
    @NonNull
    private final AtomicOption<Func0<T>> mPositiveFunc = new AtomicOption<>();
    @NonNull
    private final AtomicOption<String> mNegativeButtonLabel = new AtomicOption<>();
    @NonNull
    private final AtomicOption<Func0<T>> mNegativeFunc = new AtomicOption<>();
    @NonNull
    private final AtomicOption<Action0> mDismissAction = new AtomicOption<>();

    /**
     * The context is kept so that each build can create a fresh AlertDialog.Builder.
     */
    public DialogBuilder(@NonNull final Context context) {
        mContext = Preconditions.get(context);
    }

    @NonNull
    public DialogBuilder<T> title(@Nullable final String title) {
        // Each call replaces the stored value, so the last call made before build wins.
        mTitle.getAndSet(Option.ofObj(title));
        return this;
    }

    @NonNull
    public DialogBuilder<T> contentView(@Nullable final View contentView) {
        mContentView.getAndSet(Option.ofObj(contentView));
        return this;
    }

    @NonNull
    public DialogBuilder<T> msg(@Nullable final String msg) {
        mMsg.getAndSet(Option.ofObj(msg));
        return this;
    }

    @NonNull
    public DialogBuilder<T> positiveButtonLabel(@Nullable final String label,
                                                @Nullable final Func0<T> positiveFunc) {
        // Label and function are replaced together, so a later call swaps both as a unit.
        mPositiveButtonLabel.getAndSet(Option.ofObj(label));
        mPositiveFunc.getAndSet(Option.ofObj(positiveFunc));
        return this;
    }

    @NonNull
    public DialogBuilder<T> negativeButton(@Nullable final String label,
                                           @Nullable final Func0<T> negativeFunc) {
        mNegativeButtonLabel.getAndSet(Option.ofObj(label));
        mNegativeFunc.getAndSet(Option.ofObj(negativeFunc));
        return this;
    }

    /**
     * If an action is set, build installs a cancel listener that runs the action and completes the
     * subscriber without emitting a value.
     */
    @NonNull
    public DialogBuilder<T> dismissAction(@Nullable final Action0 dismissAction) {
        mDismissAction.getAndSet(Option.ofObj(dismissAction));
        return this;
    }

    /**
     * Each call creates a new dialog from the current settings, and every listener it installs
     * reports to the subscriber given here.
     */
    @NonNull
    public Dialog build(@NonNull final Subscriber<? super T> subscriber) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        setUpdayIcon(builder);
        setNotCancelable(builder);
        setTitle(builder);
        setMessage(builder);
        setContentView(builder);
        setPositiveButton(subscriber, builder);
        setNegativeButton(subscriber, builder);
        setDismissAction(subscriber, builder);

        // cancelWhenUnsubscribed must come after create because it needs the finished dialog,
        // while the listeners above only need the builder.
        final AlertDialog dialog = builder.create();
        cancelWhenUnsubscribed(subscriber, dialog);
        return dialog;
    }

    private static <T> void setPositiveClick(@NonNull final AlertDialog.Builder builder,
                                             @NonNull final String buttonLabel,
                                             @NonNull final Func0<T> positiveFunc,
                                             @NonNull final Subscriber<? super T> subscriber) {
        Preconditions.get(builder)
                     .setPositiveButton(Preconditions.get(buttonLabel),
                                        (di, i) -> {
                                            // While subscribed, a click emits exactly one value
                                            // from positiveFunc, then completes the stream and
                                            // closes the dialog; once unsubscribed, the handler
                                            // neither emits nor dismisses. positiveFunc runs
                                            // inside the click handler.
                                            if (!subscriber.isUnsubscribed()) {
                                                subscriber.onNext(positiveFunc.call());
                                                subscriber.onCompleted();
                                                di.dismiss();
                                            }
                                        });
    }

    private static <T> void setNegativeClick(@NonNull final AlertDialog.Builder builder,
                                             @NonNull final String buttonLabel,
                                             @NonNull final Func0<T> negativeFunc,
                                             @NonNull final Subscriber<? super T> subscriber) {
        builder.setNegativeButton(buttonLabel,
                                  (di, i) -> {
                                      // Same contract as the positive button: one value from
                                      // negativeFunc, then completion and dismissal, but only
                                      // while the subscriber is still subscribed.
                                      if (!subscriber.isUnsubscribed()) {
                                          subscriber.onNext(negativeFunc.call());
                                          subscriber.onCompleted();
                                          di.dismiss();
                                      }
                                  });
    }

    private static <T> void setOnCancel(@NonNull final AlertDialog.Builder builder,
                                        @NonNull final Action0 dismissAction,
                                        @NonNull final Subscriber<? super T> subscriber) {
        builder.setOnCancelListener(di -> {
            // The guard matters because unsubscribing calls dialog.cancel(), which fires this
            // listener. At that point, nothing is sent and the action does not run.
            if (!subscriber.isUnsubscribed()) {
                dismissAction.call();
                subscriber.onCompleted();
                di.dismiss();
            }

        });
    }

    private void setUpdayIcon(@NonNull final AlertDialog.Builder builder) {
        // Every dialog from this builder gets the same fixed drawable as its icon.
        builder.setIcon(R.drawable.icon_upday_blue);
    }

    private void setNotCancelable(@NonNull final AlertDialog.Builder builder) {
        // With cancelable false, back presses and touches outside the dialog do not cancel it, so
        // the user ends it through the buttons.
        builder.setCancelable(false);
    }

    private void cancelWhenUnsubscribed(@NonNull final Subscriber<? super T> subscriber,
                                        @NonNull final Dialog dialog) {
        // Unsubscribing runs dialog.cancel, so a dialog whose subscriber has gone does not stay on
        // screen.
        subscriber.add(Subscriptions.create(dialog::cancel));
    }

    private void setTitle(@NonNull final AlertDialog.Builder builder) {
        mTitle.get().ifSome(builder::setTitle);
    }

    private void setMessage(@NonNull final AlertDialog.Builder builder) {
        mMsg.get().ifSome(builder::setMessage);
    }

    private void setContentView(@NonNull final AlertDialog.Builder builder) {
        // If both a message and a content view are set, both are passed to the builder.
        mContentView.get().ifSome(builder::setView);
    }

    private void setDismissAction(@NonNull final Subscriber<? super T> subscriber,
                                  @NonNull final AlertDialog.Builder builder) {
        // With no action stored, no cancel listener is installed, so a cancel then runs no code
        // and does not complete the subscriber.
        mDismissAction.get()
                      .ifSome(action -> setOnCancel(builder, action, subscriber));
    }

    private void setNegativeButton(@NonNull final Subscriber<? super T> subscriber,
                                   @NonNull final AlertDialog.Builder builder) {
        // lift combines the label and the function into a single deferred action, and ifSome runs
        // it. As a result, setNegativeClick executes, and the button is added, only when lift
        // produces a value.
        mNegativeButtonLabel.get()
                            .lift(mNegativeFunc.get(),
                                  (s,
                                   func) -> negativeAction(subscriber,
                                                           builder,
                                                           s,
                                                           func))
                            .ifSome(Action0::call);
    }

    private void setPositiveButton(@NonNull final Subscriber<? super T> subscriber,
                                   @NonNull final AlertDialog.Builder builder) {
        mPositiveButtonLabel.get()
                            .lift(mPositiveFunc.get(),
                                  (s,
                                   func) -> positiveAction(subscriber,
                                                           builder,
                                                           s,
                                                           func))
                            .ifSome(Action0::call);
    }

    /**
     * Returns the wiring as a deferred Action0 instead of applying it at once, so that lift can
     * produce it and ifSome decides whether it runs.
     */
    @NonNull
    private static <T> Action0 positiveAction(@NonNull final Subscriber<? super T> subscriber,
                                              @NonNull final AlertDialog.Builder builder,
                                              @NonNull final String label,
                                              @NonNull final Func0<T> posFunc) {
        return () -> setPositiveClick(builder,
                                      label,
                                      posFunc,
                                      subscriber);
    }

    /**
     * Mirror of positiveAction for the negative button.
     */
    @NonNull
    private static <T> Action0 negativeAction(@NonNull final Subscriber<? super T> subscriber,
                                              @NonNull final AlertDialog.Builder builder,
                                              @NonNull final String label,
                                              @NonNull final Func0<T> negFunc) {
        return () -> setNegativeClick(builder,
                                      label,
                                      negFunc,
                                      subscriber);
    }
}
