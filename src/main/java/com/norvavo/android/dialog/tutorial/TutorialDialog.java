/*
 * Shows a full-screen tutorial dialog with paged content from TutorialPagerAdapter, a circle page
 * indicator, and skip and next buttons. showIfNeeded uses the bootstrap configuration, the cached
 * identify response and stored preferences to decide whether to open it. show then binds the
 * pager, indicator and buttons, which exist only after the base show has displayed the layout.
 * Each page change relabels the buttons and, one second later, animates the new page's image.
 * Scrolling away from a welcome page fades the background colour. saveState and restoreState carry
 * the pager position and require show to have run first.
 */
package com.norvavo.android.dialog.tutorial;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.norvavo.android.R$color;
import com.norvavo.android.R$id;
import com.norvavo.android.R$layout;
import com.norvavo.android.R$string;
import com.norvavo.android.config.Configuration;
import com.norvavo.android.dialog.ApplauseDialog;
import com.norvavo.android.dialog.BundleWrapper;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.ApiResponseCache;
import com.norvavo.android.protocol.model.BootstrapConfiguration;
import com.norvavo.android.protocol.model.SplashMessage;
import com.norvavo.android.ui.controller.DialogController;
import com.norvavo.android.util.PreferencesStore;

import javax.inject.Inject;

import ext.android.support.v4.view.ViewPager;
import ext.com.viewpagerindicator.CirclePageIndicator;

public class TutorialDialog extends ApplauseDialog implements View.OnClickListener, ViewPager.OnPageChangeListener {

    @Inject
    PreferencesStore preferencesStore;

    @Inject
    ApiResponseCache apiResponseCache;

    @Inject
    Configuration configuration;

    @Inject
    BootstrapConfiguration bootstrapConfiguration;

    TextView skipButton;

    TextView nextButton;

    TutorialViewPager viewPager;

    CirclePageIndicator circlePageIndicator;

    TutorialPagerAdapter tutorialPagerAdapter;

    /**
     * Colour components computed once by calculateMeanColors from the two tutorial background
     * colours, then scaled by the scroll offset in onPageScrolled.
     */
    double meanRedValue;
    double meanBlueValue;
    double meanGreenValue;

    View tutorialLayout;

    DialogController dialogController = new DialogController();

    public TutorialDialog(Context context) {
        super(context, R$layout.applause_tutorial);
        DaggerInjector.get().inject(this);
        calculateMeanColors(context);
    }

    /**
     * Each component is the square root of the sum of the squares of the two colours' components;
     * for red values 100 and 200 that is sqrt(10000 + 40000), about 223.6.
     */
    void calculateMeanColors(Context context) {
        int firstColor = context.getResources().getColor(R$color.applause_tutorial_first_step_background);
        int r1 = Color.red(firstColor);
        int g1 = Color.green(firstColor);
        int b1 = Color.blue(firstColor);

        int secondColor = context.getResources().getColor(R$color.applause_tutorial_next_steps_background);
        int r2 = Color.red(secondColor);
        int g2 = Color.green(secondColor);
        int b2 = Color.blue(secondColor);

        meanRedValue = Math.sqrt((r1*r1 + r2*r2));
        meanGreenValue = Math.sqrt((g1*g1 + g2*g2));
        meanBlueValue = Math.sqrt((b1*b1 + b2*b2));
    }

    public void showIfNeeded() {
        if(!bootstrapConfiguration.getShowTutorial()) {
            // tutorial is disabled in the bootstrap configuration
            return;
        }

        // The splash message from the latest identify response; the stored one is read before
        // being overwritten below so that the two can be compared.
        SplashMessage resolvedSplashMessage = apiResponseCache.getIdentifyResponse().getSplashMessage();

        SplashMessage localSplashMessage = preferencesStore.getSplashMessage();
        preferencesStore.putSplashMessage(resolvedSplashMessage);
        // A new non-empty splash message, detected by hash, marks the tutorial as unseen again so
        // it reappears; an empty message never resets the flag.
        if (!resolvedSplashMessage.isEmpty()) {
            if (!resolvedSplashMessage.hasSameHash(localSplashMessage)) {
                preferencesStore.putSeenTutorial(false);
            }
        }

        if (!preferencesStore.getSeenTutorial()) {
            // The flag is set before showing, so later calls do not reopen the tutorial until a
            // changed splash message resets the flag above.
            preferencesStore.putSeenTutorial(true);
            show();
        }
    }

    @Override
    public void show() {
        // Uses the stored splash message, which showIfNeeded has just replaced with the resolved
        // one.
        show(preferencesStore.getSplashMessage());
    }

    public void show(SplashMessage splashMessage) {
        // The base show comes first because the views looked up below belong to the layout it
        // displays.
        super.show();

        tutorialLayout = findViewById(R$id.applause_tutorial_layout);

        viewPager = (TutorialViewPager) findViewById(R$id.applause_tutorial_container);
        // The adapter is built only once, so on later shows the splashMessage argument is ignored
        // and the same pages are reused.
        if (tutorialPagerAdapter == null) {
            tutorialPagerAdapter = new TutorialPagerAdapter(splashMessage);
        }
        viewPager.setAdapter(tutorialPagerAdapter);

        circlePageIndicator = (CirclePageIndicator) findViewById(R$id.applause_tutorial_page_indicator);
        circlePageIndicator.setViewPager(viewPager);
        circlePageIndicator.setOnPageChangeListener(this);

        skipButton = (TextView) findViewById(R$id.applause_tutorial_skip_button);
        skipButton.setOnClickListener(this);
        nextButton = (TextView) findViewById(R$id.applause_tutorial_next_button);
        nextButton.setOnClickListener(this);

        // Labels the buttons for the current page, since onPageSelected fires only on later page
        // changes.
        setupButtons(viewPager.getCurrentItem());
    }

    void setupButtons(int position) {
        // On the last page next becomes done and skip is blanked; with five pages that is position
        // 4.
        if (position == tutorialPagerAdapter.getCount() - 1) {
            nextButton.setText(R$string.applause_tutorial_done);
            skipButton.setText("");
        } else {
            nextButton.setText(R$string.applause_tutorial_next);
            skipButton.setText(R$string.applause_tutorial_skip);
        }
    }

    @Override
    protected int getVerticalMargin() {
        return 0;
    }

    @Override
    protected int getHorizontalMargin() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R$id.applause_tutorial_skip_button) {
            dialogController.dismiss(this);
        } else if (view.getId() == R$id.applause_tutorial_next_button) {
            // On the last page next acts as done and dismisses; otherwise it advances one page
            // with a smooth scroll, which in turn triggers onPageSelected.
            if (viewPager.getCurrentItem() == tutorialPagerAdapter.getCount() - 1) {
                dialogController.dismiss(this);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        }
    }

    @Override
    public BundleWrapper saveState() {
        BundleWrapper state = super.saveState();
        state.putParcelable("viewPager", viewPager.onSaveInstanceState());
        return state;
    }

    @Override
    public void restoreState(BundleWrapper state) {
        super.restoreState(state);
        // The adapter is set again before restoring so the saved pager position refers to existing
        // pages; viewPager must already have been assigned by show.
        viewPager.setAdapter(tutorialPagerAdapter);
        viewPager.onRestoreInstanceState(state.getParcelable("viewPager"));
    }

    @Override
    public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
        // Applies only while moving between the welcome page and the next one: an offset of 0.5
        // with a red value of 223.6 gives 111.
        if (tutorialPagerAdapter.shouldTransitionFirstPage() && page == 0) {
            int red = (int) (meanRedValue*positionOffset);
            int green = (int) (meanGreenValue*positionOffset);
            int blue = (int) (meanBlueValue*positionOffset);
            tutorialLayout.setBackgroundColor(Color.rgb(red, green, blue));
        }
    }

    @Override
    public void onPageSelected(final int position) {
        setupButtons(position);
        // The holder is fetched now but animated 1000 ms later on the injected handler; it is null
        // for a position never instantiated, and if the page was destroyed in the meantime its
        // view is null, so animate does nothing.
        final TutorialPagerAdapter.ViewHolder viewHolder = tutorialPagerAdapter.getView(position);
        DaggerInjector.get().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewHolder != null) {
                    viewHolder.animate();
                }
            }
        }, 1000);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
