package de.caldetix.yana.lookandfeel;

import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.ui.base.R;
import de.caldetix.yana.ui.base.ViewAndroidUtils;

import javax.inject.Inject;

/**
 * The ActionbarProvider is responsible for setting up the Actionbar.
 */
public final class ActionbarProvider implements IActionbarProvider {

    /**
     * Every member reads the activity through mActivity.provide() at call time instead of caching
     * it, so each call acts on whatever activity the wrapper holds then.
     */
    private final IResourceProvider mResourceProvider;
    private final IWrapper<AppCompatActivity> mActivity;
    /**
     * This Option is final and starts as none, so setTitle always takes the action bar branch.
     */
    private final Option<TextView> mTitleTextView = Option.none();

    /**
     * Creates a new instance of the provider
     * @param activity Reference to the current {@link AppCompatActivity}
     * @param resourceProvider Reference to android resources
     */
    @Inject
    public ActionbarProvider(
            final IWrapper<AppCompatActivity> activity,
            final IResourceProvider resourceProvider) {
        // A null activity wrapper or resource provider fails at construction rather than on the
        // first UI call.
        Preconditions.checkNotNull(activity, "Activity cannot be null");
        Preconditions.checkNotNull(resourceProvider, "Resource provider cannot be null");
        mActivity = activity;
        mResourceProvider = resourceProvider;
    }

    /**
     * Injects the given toolbar to the app bar.
     *
     * @param toolbarId the id of the toolbar
     */
    @Override
    public void setToolbar(@IdRes final int toolbarId) {
        // Every public method asserts the UI thread first, because action bar and view changes are
        // not thread safe.
        de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread();
        // The view found by toolbarId is cast to Toolbar, so an id of any other view type throws
        // ClassCastException. Call this before the other methods, which do nothing while
        // getSupportActionBar() is null.
        mActivity.provide().setSupportActionBar((Toolbar) ViewAndroidUtils.find(mActivity.provide(), toolbarId));
    }

    /**
     * Sets the title of the {@link Toolbar}.
     *
     * @param title cannot be null!
     */
    @Override
    public void setTitle(@NonNull final String title) {
        de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread();
        Preconditions.checkNotNull(title, "Toolbar title cannot be null");
        // The title is wrapped in the custom typeface span and set on the support action bar. If
        // no action bar exists yet, it is silently dropped.
        mTitleTextView.matchAction(titleView -> titleView.setText(title), () -> setTitleOnActionBar(title));
    }

    /**
     * Sets the display home as up enabled flag on the toolbar
     *
     * @param flag the flag to enable/disable
     */
    @Override
    public void setDisplayHomeAsUpEnabled(final boolean flag) {
        de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread();
        // A null support action bar is skipped rather than failing.
        Option.ofObj(mActivity.provide().getSupportActionBar())
              .ifSome(actionBar -> actionBar.setDisplayHomeAsUpEnabled(flag));
    }

    /**
     * Sets the display show title flag and adjusts the home indicator
     *
     * @param flag the flag to enable/disable
     */
    @Override
    public void setDisplayShowTitleEnabled(final boolean flag) {
        de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread();
        // The up indicator drawable is set along with the title flag, whichever way the flag is
        // set.
        Option.ofObj(mActivity.provide().getSupportActionBar())
              .ifSome(actionBar -> configureActionbarHome(
                      actionBar,
                      flag,
                      R.drawable.actionbar_up_indicator));
    }

    /**
     * Sets up the actionbar
     *
     * @param actionbar the {@link ActionBar}
     * @param showTitle whether the title is shown
     * @param resourceId the home indicator resourceId
     */
    private static void configureActionbarHome(
            final ActionBar actionbar,
            final boolean showTitle,
            @DrawableRes final int resourceId) {
        actionbar.setDisplayShowTitleEnabled(showTitle);
        actionbar.setHomeAsUpIndicator(resourceId);
    }

    /**
     * Creates the desired title text span
     * @param title the {@link String} title
     * @return formatted title {@link SpannableString}
     */
    @NonNull
    private SpannableString createActionbarTitle(@NonNull final String title) {
        final SpannableString titleText = new SpannableString(title);
        // The span covers the whole title, from index 0 to title.length().
        titleText.setSpan(getRegularSpan(), 0, title.length(), 0);
        return titleText;
    }

    /**
     * Creates the regular typefaceSpan
     * @return the customized {@link de.caldetix.yana.lookandfeel.CustomTypefaceSpan}
     */
    @NonNull
    private TypefaceSpan getRegularSpan() {
       // A new span is built on each call, so the typeface and dimension are read again every
       // time. The dimension is passed as letter spacing, which TextPaint reads in ems.
       return new CustomTypefaceSpan(
               ViewAndroidUtils.getTypeface(mActivity.provide(), ViewAndroidUtils.ROBOTO_REGULAR),
               mResourceProvider.getDimension(R.dimen.toolbar_text_spacing));
    }

    /**
     * Sets the title text on the action bar
     * @param title the {@link String} title
     */
    private void setTitleOnActionBar(@NonNull final String title) {
        Option.ofObj(mActivity.provide().getSupportActionBar())
              .ifSome(actionbar -> actionbar.setTitle(createActionbarTitle(title)));
    }
}
