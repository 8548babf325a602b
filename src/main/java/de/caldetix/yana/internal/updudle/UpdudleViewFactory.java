/*
 * Builds UpdudleView instances. Each view gets the context, the attribute set and a view model
 * fetched from the injected provider at that moment. create and createView do the same thing. Null
 * arguments are rejected with an exception naming the argument's index.
 */
package de.caldetix.yana.internal.updudle;

import android.content.Context;
import android.util.AttributeSet;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UpdudleViewFactory {

    private final Provider<UpdudleViewModel> viewModelProvider;

    @Inject
    public UpdudleViewFactory(Provider<UpdudleViewModel> viewModelProvider) {
        super();

        // The provider is stored as it is. Nothing is resolved until a view is created.
        this.viewModelProvider = checkNotNull(viewModelProvider, 1);
    }

    public UpdudleView create(Context theContext, AttributeSet theAttributeSet) {
        Context context = checkNotNull(theContext, 1);
        AttributeSet attributeSet = checkNotNull(theAttributeSet, 2);
        // The provider is asked on every call, so each view takes whatever view model the provider
        // returns for that call. A null result fails with index 3.
        UpdudleViewModel viewModel = checkNotNull((UpdudleViewModel) viewModelProvider.get(), 3);
        return new UpdudleView(context, attributeSet, viewModel);
    }public UpdudleView createView(final Context context, final AttributeSet attrs) {
    return create(context, attrs);
}

    /**
     * Throws a NullPointerException if {@code argument} is null.
     *
     * @return {@code argument} for use in a nested invocation like: {@code
     * this.field = checkNotNull(field, 1)}
     */
    private static <T> T checkNotNull(T argument, int index) {
        // The index is 1-based and follows each caller's argument order; for example, a null
        // attribute set in create reports index 2.
        if (argument == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }

        return argument;
    }}
