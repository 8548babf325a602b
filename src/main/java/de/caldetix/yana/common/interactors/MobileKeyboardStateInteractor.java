/*
 * Turns screen-size reports into a stream of whether the mobile keyboard is enabled. Callers push
 * width and height through setSizeChanged, which publishes a Size into a shared proxy. The display
 * provider reads that proxy's observable on the computation scheduler and derives the keyboard
 * flag from it.
 */
package de.caldetix.yana.common.interactors;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import de.caldetix.yana.internal.interactors.interfaces.IMobileKeyboardStateInteractor;
import de.caldetix.yana.internal.interactors.interfaces.IScreenSizeChangedInteractor;
import de.caldetix.yana.internal.models.Size;
import de.caldetix.yana.internal.providers.interfaces.IDisplayProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxCacheProxy;

import javax.inject.Inject;

import rx.Observable;

public final class MobileKeyboardStateInteractor implements IScreenSizeChangedInteractor, IMobileKeyboardStateInteractor {

    /**
     * This is the only state the two interfaces share: setSizeChanged writes here and the keyboard
     * stream reads from it.
     */
    private final IRxProxy<Size> mSizeChangeStream = RxCacheProxy.create();

    private final IDisplayProvider mDisplayProvider;
    private final ISchedulerProvider mSchedulerProvider;

    @Inject
    public MobileKeyboardStateInteractor(
            final IDisplayProvider displayProvider,
            final ISchedulerProvider schedulerProvider) {
        mDisplayProvider = Preconditions.get(displayProvider);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    @Override
    public void setSizeChanged(final int width, final int height) {
        // Each call publishes a new Size, even when it is unchanged; repeats are only filtered
        // later, at the Boolean level.
        mSizeChangeStream.publish(Size.create(width, height));
    }

    @NonNull
    @Override
    @CheckResult
    public Observable<Boolean> getMobileKeyboardEnabledOnceAndStream() {
        // distinctUntilChanged drops consecutive equal flags, so if two sizes in a row both map to
        // true, subscribers see only the first true.
        return mDisplayProvider
                .getMobileKeyboardEnabledOnceAndStream(mSizeChangeStream.asObservable(mSchedulerProvider.computation()))
                .distinctUntilChanged();
    }
}
