package de.caldetix.yana.internal.providers;

import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;

import de.caldetix.yana.internal.providers.interfaces.IPopupMenuProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.lang.ref.WeakReference;
import java.util.Collection;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;

/**
 * Creates a new {@link Popup}.
 * See {@link IPopupMenuProvider#showMaybe(View, int, Collection)}
 */
public final class PopupMenuProvider implements IPopupMenuProvider {
    /**
     * The constructor for the PopupMenuProvider.
     */
    @Inject
    @SuppressWarnings({"PMD.UnnecessaryConstructor", "PMD.RedundantFieldInitializer"})
    public PopupMenuProvider() {
        // Injection
    }

    /**
     * Shows the {@link PopupMenu} lazy way.
     * @param anchor The view which anchors the popup.
     * @param menuRes The menu resource.
     * @param menuItemFactoryCollection The functions has the items configuration to apply .
     * @return Observable that emits when the user has selected a menu item.
     */
    @NonNull
    @Override
    public Observable<Integer> showMaybe(
            @NonNull final View anchor,
            @MenuRes final int menuRes,
            @NonNull final Collection<ItemConfiguration> menuItemFactoryCollection) {
        // The anchor is held weakly, so an unsubscribed Observable does not keep the view alive.
        // Nothing is shown until subscription.
        return new Popup(
            new WeakReference<>(Preconditions.get(anchor)),
            Preconditions.get(menuItemFactoryCollection)).showMaybe(menuRes);
    }

    /**
     * The {@link PopupMenu} wrapper to support easy handling.
     */
    private final static class Popup {

        private final Collection<ItemConfiguration> mConfigurations;
        private final WeakReference<View> mAnchor;

        /**
         * The constructor for the Popup.
         * @param anchor The view which anchors the popup.
         * @param menuItemFactoryCollection The functions has the items configuration to apply.
         */
        @SuppressWarnings("PMD.UnnecessaryConstructor")
        private Popup(
            @NonNull final WeakReference<View> anchor,
            @NonNull final Collection<ItemConfiguration> menuItemFactoryCollection) {
            mAnchor = Preconditions.get(anchor);
            mConfigurations = Preconditions.get(menuItemFactoryCollection);
        }

        /**
         * Shows the {@link PopupMenu} lazy way.
         * @param menuRes The menu resource.
         * @return Observable that emits when the user has selected a menu item.
         */
        @NonNull
        Observable<Integer> showMaybe(final int menuRes) {
            // BUFFER keeps selected item ids that arrive before the subscriber requests more.
            return Observable.create(emitter ->
                    showPopup(mAnchor, menuRes, mConfigurations, emitter), Emitter.BackpressureMode.BUFFER);
        }

        @SuppressWarnings("PMD.AvoidCatchingGenericException")
        private void showPopup(
                @NonNull final WeakReference<View> anchor,
                @MenuRes final int menuRes,
                @NonNull final Collection<ItemConfiguration> menuItemFactoryCollection,
                @NonNull final Emitter<Integer> emitter) {
            try {
                // Must run on the UI thread. A failed assertion is caught below and delivered as
                // onError.
                de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread();
                // If the anchor view was already collected, complete without showing anything or
                // emitting.
                if (anchor.get() == null) {
                    emitter.onCompleted();
                    return;
                }
                final PopupMenu popupMenu = createPopupMenu(menuRes, Preconditions.get(anchor.get()));
                // Configurations whose id is not in the inflated menu are skipped silently.
                for (final ItemConfiguration configuration : menuItemFactoryCollection) {
                    Option.ofObj(popupMenu.getMenu().findItem(configuration.id()))
                        .ifSome(item -> applyConfiguration(configuration, item));
                }
                // Any dismissal of the popup ends the stream with onCompleted.
                popupMenu.setOnDismissListener(menu -> emitter.onCompleted());
                popupMenu.setOnMenuItemClickListener(item -> {
                    emitter.onNext(item.getItemId());
                    // Returning false leaves the click unconsumed, so default menu handling still
                    // runs after the id is emitted.
                    return false;
                });
                popupMenu.show();
                // Registered after show(). On unsubscribe the popup is torn down through cancel().
                emitter.setCancellation(() -> cancel(popupMenu));
            } catch (final Exception exception) {
                emitter.onError(exception);
            }
        }

        private void cancel(@NonNull final PopupMenu popupMenu) {
            // Listeners are cleared before dismiss(), so dismissing does not emit onCompleted to a
            // cancelled emitter.
            popupMenu.setOnMenuItemClickListener(null);
            popupMenu.setOnDismissListener(null);
            popupMenu.dismiss();
        }

        private void applyConfiguration(@NonNull final ItemConfiguration configuration,
                                        @NonNull final MenuItem item) {
            // The title is replaced only when text is present. Visibility and enabled state are
            // always overwritten.
            configuration.text().ifSome(item::setTitle);
            item.setVisible(configuration.isVisible());
            item.setEnabled(configuration.isEnabled());
        }

        private static PopupMenu createPopupMenu(@MenuRes final int menuRes,
                                                 @NonNull final View anchor) {
            // The popup is aligned to the end edge of the anchor.
            final PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor, Gravity.END);
            popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
            return popupMenu;
        }
    }
}
