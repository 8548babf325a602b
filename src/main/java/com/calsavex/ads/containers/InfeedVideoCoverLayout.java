/*
 * Lays out a video ad with an optional ad label above it and an optional call-to-action button
 * below it, plus hidden headline versions of the label, the advertiser text and the button.
 * customizeLayout applies the placement's colours, sizes and fonts and sets a two-colour
 * TransitionDrawable background, which goToHeadlineMode needs. Once setApplyHeadline(true) has
 * been called, goToHeadlineMode shrinks the layout's height and the video, fades the inline label
 * and button out and the headline views in, then notifies listeners added through
 * addOnTransformFinishListener. addVideoView places the video itself inside the inner video area.
 */
package com.calsavex.ads.containers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calsavex.ads.ads.AdUnit;
import com.calsavex.ads.placements.InfeedPlacement;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class InfeedVideoCoverLayout extends RelativeLayout {
    /**
     * Called when the height animation of goToHeadlineMode ends, once per listener, in the order
     * the listeners were added.
     */
    public interface OnTransformFinishListener {
        void onHeadlineTransformFinished();
    }
    /**
     * Length in milliseconds of the height, video and background transitions; the headline fades
     * start 600 ms in and run 200 ms, so they end at the same 800 ms.
     */
    public static final int ANIMATION_DURATION = 800;
    private RelativeLayout videoLayout;
    private TextView adLabelView, ctaButtonView, adLabelHeadlineView, advertiserView, ctaButtonHeadlineView;
    /**
     * Scale applied to the video area in headline mode, pivoting on its top-left corner.
     */
    public static final float SCALE_VIDEO_FACTOR = 0.6f;
    private View bottomLineView;
    private final boolean fullWidth;
    /**
     * When true, goToHeadlineMode shows the bottom line and subtracts getPxToDp(23) rather than
     * getPxToDp(29) from the target height.
     */
    private boolean allowSwipeOff = true;
    private boolean inHeadlineState = false;
    /**
     * goToHeadlineMode does nothing until this is set true.
     */
    private boolean applyHeadline = false;
    private final ArrayList<OnTransformFinishListener> transformListeners = new ArrayList<>();
    public InfeedVideoCoverLayout(
            Context context,
            boolean isFullWidth,
            boolean showAdLabel,
            String adLabelText,
            boolean showCtaButton,
            String ctaButtonText,
            boolean showAdvertiserText,
            String advertiserText
    ) {
        // Full-width layouts fill the parent width and wrap their height; others take a fixed 300
        // by 250 through getPxToDp. All child views are built here, so the getters return non-null
        // views once construction ends.
        super(context);
        this.fullWidth = isFullWidth;
        this.setLayoutParams(
                isFullWidth
                ? new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.LayoutParams(
                        AdUnit.getPxToDp(300),
                        AdUnit.getPxToDp(250)
                )
        );
        this.buildViews(context, showAdLabel, adLabelText, showCtaButton, ctaButtonText, showAdvertiserText, advertiserText);
    }

    private void buildViews(
        Context context,
        boolean showAdLabel,
        String adLabelText,
        boolean showCtaButton,
        String ctaButtonText,
        boolean showAdvertiserText,
        String advertiserText
    ) {
        // The inline content is a vertical stack of label, video area and button, centred in this
        // layout; the headline views are added as direct children so they can be pinned to this
        // layout's own edges.
        LinearLayout inlineDescription = new LinearLayout(context);
        inlineDescription.setOrientation(LinearLayout.VERTICAL);
        LayoutParams inlineDescriptionParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );

        inlineDescriptionParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        inlineDescription.setLayoutParams(inlineDescriptionParams);

        addView(inlineDescription);

        adLabelView = new TextView(context);
        adLabelView.setId(View.generateViewId());

        // A hidden label is still added to the stack, but with zero height, so it takes no space
        // while adLabelView stays non-null for the later styling and fade-out.
        LinearLayout.LayoutParams defaultAdLabelParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                0
        );

        LinearLayout.LayoutParams adLabelParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                AdUnit.getPxToDp(15)
        );

        if (showAdLabel) {
            adLabelView.setText(adLabelText);
            adLabelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            adLabelView.setGravity(Gravity.CENTER);
            adLabelView.setMaxLines(1);
            adLabelView.setPadding(AdUnit.getPxToDp(5), 0, AdUnit.getPxToDp(5), 0);
        }

        adLabelView.setLayoutParams(showAdLabel ? adLabelParams : defaultAdLabelParams);

        inlineDescription.addView(adLabelView);

        videoLayout = new RelativeLayout(context);

        videoLayout.setId(View.generateViewId());

        // Fixed layouts give the video 225 - 5 - 18 = 202 units through getPxToDp; full-width
        // layouts let the video set the height.
        LinearLayout.LayoutParams videoLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                fullWidth ? LayoutParams.WRAP_CONTENT : AdUnit.getPxToDp(225 - 5 - 18)
        );

        videoLayout.setLayoutParams(videoLayoutParams);

        // The 5-unit top and bottom paddings appear only beside a label or button that is shown,
        // separating it from the video.
        videoLayout.setPadding(
                0,
                showAdLabel ? AdUnit.getPxToDp(5) : 0,
                0,
                showCtaButton ? AdUnit.getPxToDp(5) : 0);

        inlineDescription.addView(videoLayout);

        ctaButtonView = new TextView(context);

        LinearLayout.LayoutParams ctaButtonLayoutParamsDefault = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                0
        );

        LinearLayout.LayoutParams ctaButtonLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                AdUnit.getPxToDp(28)
        );

        if (showCtaButton) {
            ctaButtonLayoutParams.rightMargin = AdUnit.getPxToDp(5);
            ctaButtonLayoutParams.leftMargin = AdUnit.getPxToDp(5);

            ctaButtonView.setGravity(Gravity.CENTER);
            ctaButtonView.setPadding(AdUnit.getPxToDp(5), 0, AdUnit.getPxToDp(5), 0);
            ctaButtonView.setMaxLines(1);
            ctaButtonView.setText(ctaButtonText);
            ctaButtonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

            if (fullWidth) {
                ctaButtonView.setTranslationY(AdUnit.getPxToDp(-2));
            }
        }

        ctaButtonView.setLayoutParams(showCtaButton ? ctaButtonLayoutParams : ctaButtonLayoutParamsDefault);

        inlineDescription.addView(ctaButtonView);

        // The bottom line starts transparent and is not added here; goToHeadlineMode adds it only
        // when swipe-off is allowed.
        bottomLineView = new View(context);
        LayoutParams bottomLineParams = new LayoutParams(AdUnit.getPxToDp(150), AdUnit.getPxToDp(2));
        bottomLineParams.addRule(CENTER_HORIZONTAL);
        bottomLineParams.addRule(ALIGN_PARENT_BOTTOM);
        bottomLineParams.bottomMargin = AdUnit.getPxToDp(2);
        bottomLineView.setLayoutParams(bottomLineParams);
        bottomLineView.setAlpha(0);

        adLabelHeadlineView = new TextView(context);
        adLabelHeadlineView.setId(View.generateViewId());

        LayoutParams defaultAdLabelHeadlineParams = new LayoutParams(AdUnit.getPxToDp(100), 0);

        // Headline views are 100 units wide and pinned to the top-right or bottom-right; as with
        // the inline views, a hidden one gets zero height instead.
        LayoutParams adLabelHeadlineParams = new LayoutParams(AdUnit.getPxToDp(100), AdUnit.getPxToDp(15));
        adLabelHeadlineParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adLabelHeadlineParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        if (showAdLabel) {
            adLabelHeadlineView.setText(adLabelText);
            adLabelHeadlineView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            adLabelHeadlineView.setGravity(Gravity.CENTER_HORIZONTAL);
            adLabelHeadlineView.setMaxLines(1);
            adLabelHeadlineView.setPadding(AdUnit.getPxToDp(5), 0, AdUnit.getPxToDp(5), 0);
        }

        adLabelHeadlineView.setLayoutParams(showAdLabel ? adLabelHeadlineParams : defaultAdLabelHeadlineParams);

        // Headline views start invisible and at alpha 0 so that fadeInView can animate them up to
        // 1.
        adLabelHeadlineView.setVisibility(INVISIBLE);
        adLabelHeadlineView.setAlpha(0);

        if (fullWidth) {
            // Full-width offsets are raw pixels, not passed through getPxToDp: 84 left for all
            // three headline views, 60 down for the top ones and 60 up for the button.
            adLabelHeadlineView.setTranslationX(-84f);
            adLabelHeadlineView.setTranslationY(60f);
        }

        addView(adLabelHeadlineView);

        advertiserView = new TextView(context);
        advertiserView.setId(View.generateViewId());

        LayoutParams defaultAdvertiserLabelParams = new LayoutParams(
                AdUnit.getPxToDp(100),
                0);

        LayoutParams advertiserParams = new LayoutParams(
                AdUnit.getPxToDp(100),
                AdUnit.getPxToDp(15));
        advertiserParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        advertiserParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        if (showAdvertiserText) {
            advertiserView.setText(advertiserText);
            advertiserView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            advertiserView.setGravity(Gravity.CENTER_HORIZONTAL);
            advertiserView.setMaxLines(1);
            advertiserView.setPadding(AdUnit.getPxToDp(5), 0, AdUnit.getPxToDp(5), 0);
        }

        if (showAdLabel) {
            // Puts the advertiser text below the 15-unit headline ad label; in full-width layouts
            // the offset further down replaces this value with getPxToDp(15) + 60.
            advertiserView.setTranslationY(AdUnit.getPxToDp(15));
        }

        advertiserView.setLayoutParams(showAdvertiserText ? advertiserParams : defaultAdvertiserLabelParams);

        advertiserView.setVisibility(INVISIBLE);
        advertiserView.setAlpha(0);

        if (fullWidth) {
            advertiserView.setTranslationX(-84f);
            advertiserView.setTranslationY(AdUnit.getPxToDp(15) + 60);
        }

        addView(advertiserView);

        ctaButtonHeadlineView = new TextView(context);

        LayoutParams defaultCtaButtonHeadlineParams = new LayoutParams(AdUnit.getPxToDp(100), 0);

        LayoutParams ctaButtonHeadlineParams = new LayoutParams(AdUnit.getPxToDp(100), AdUnit.getPxToDp(28));
        ctaButtonHeadlineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ctaButtonHeadlineParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        if (showCtaButton) {
            ctaButtonHeadlineView.setGravity(Gravity.CENTER);
            ctaButtonHeadlineView.setPadding(AdUnit.getPxToDp(5), 0, AdUnit.getPxToDp(5), 0);
            ctaButtonHeadlineView.setMaxLines(1);
            ctaButtonHeadlineView.setText(ctaButtonText);
            ctaButtonHeadlineView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

            // This horizontal shift lasts only in fixed layouts, because the full-width branch
            // below sets translationX to -84.
            ctaButtonHeadlineView.setTranslationX(-AdUnit.getPxToDp(5));
        }

        ctaButtonHeadlineView.setLayoutParams(showCtaButton ? ctaButtonHeadlineParams : defaultCtaButtonHeadlineParams);

        ctaButtonHeadlineView.setVisibility(INVISIBLE);
        ctaButtonHeadlineView.setAlpha(0);

        if (fullWidth) {
            ctaButtonHeadlineView.setTranslationX(-84f);
            ctaButtonHeadlineView.setTranslationY(-60f);
        } else {
            // Fixed layouts lift the headline button by twice getPxToDp(5).
            ctaButtonHeadlineView.setTranslationY(-AdUnit.getPxToDp(5) * 2);
        }

        addView(ctaButtonHeadlineView);
    }

    public void addOnTransformFinishListener(OnTransformFinishListener listener) {
        this.transformListeners.add(listener);
    }
    public TextView getCtaButtonInfeed() {
        return this.ctaButtonView;
    }
    public TextView getCtaButtonLabelHeadline() {
        return this.ctaButtonHeadlineView;
    }

    public boolean isFullWidth() {
        return this.fullWidth;
    }
    /**
     * Both buttons change together so the inline and headline versions keep the same text.
     */
    public void updateCtaButtonText(String text) {
        if (this.ctaButtonView != null && this.ctaButtonHeadlineView != null) {
            this.ctaButtonView.setText(text);
            this.ctaButtonHeadlineView.setText(text);
        }
    }
    public void setAllowSwipeOff(boolean allowSwipeOff) {
        this.allowSwipeOff = allowSwipeOff;
    }
    public boolean isInHeadlineState() {
        return this.inHeadlineState;
    }
    public void setApplyHeadline(boolean applyHeadline) {
        this.applyHeadline = applyHeadline;
    }
    public boolean isApplyHeadline() {
        return this.applyHeadline;
    }
    /**
     * The video is centred horizontally in videoLayout; as with any ViewGroup child, the view must
     * not already have a parent.
     */
    public void addVideoView(View videoView) {
        LayoutParams videoViewParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        videoViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        videoView.setLayoutParams(videoViewParams);

        videoLayout.addView(videoView);
    }

    /**
     * Fades over 200 ms, then hides the view and detaches it, so after headline mode the inline
     * label and button are no longer in the hierarchy.
     */
    private void fadeOutAndRemove(View view) {
        if (view == null)
            return;

        view.animate()
            .alpha(0f)
            .setDuration(200)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.INVISIBLE);
                    if (view.getParent() != null) {
                        ViewGroup parent = (ViewGroup) view.getParent();
                        parent.removeView(view);
                    }
            }
        });
    }

    /**
     * Makes the view visible while still at alpha 0 and fades it in over 200 ms after a 600 ms
     * delay, finishing with the 800 ms transform.
     */
    private void fadeInView(View view) {
        if (view == null)
            return;
        view.setVisibility(View.VISIBLE);
        view.animate()
                .alpha(1f)
                .setDuration(200)
                .setStartDelay(600);
    }

    public void scaleVideoView() {
        // A 0,0 pivot keeps the top-left corner fixed while the video shrinks to 0.6, and the
        // upward shift of getPxToDp(15) takes the place of the inline ad label that fades out.
        videoLayout.setPivotX(0);
        videoLayout.setPivotY(0);
        videoLayout.animate()
                .scaleY(SCALE_VIDEO_FACTOR)
                .scaleX(SCALE_VIDEO_FACTOR)
                .translationY(
                    -AdUnit.getPxToDp(15)
                )
                .setDuration(ANIMATION_DURATION);
    }

    /**
     * Writes each animated value into this layout's height and asks for a new layout pass; it
     * relies on the layout params the constructor sets.
     */
    private void applyAnimatedHeight(ValueAnimator animator) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = (int) animator.getAnimatedValue();
        requestLayout();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void goToHeadlineMode() {
        if (!this.applyHeadline) {
            return;
        }
        // The flag is set before any animation starts, so isInHeadlineState reports true for the
        // whole transition.
        this.inHeadlineState = true;
        // Starts from the current laid-out height, so this must run after layout; before that
        // getHeight returns 0 and the animation has nothing to shrink.
        int videoLayoutHeight = getHeight();
        // The cast needs customizeLayout to have run first, since that is where the
        // TransitionDrawable background is set.
        TransitionDrawable transition = (TransitionDrawable) this.getBackground();
        transition.startTransition(ANIMATION_DURATION);
        float scaleFactor = this.fullWidth ? 0.55f : 0.54f;
        // A full-width layout 500 pixels tall with swipe-off allowed targets 500 * 0.55 = 275
        // minus getPxToDp(23), truncated to int; without swipe-off it subtracts getPxToDp(29).
        int endHeight = (int) ((videoLayoutHeight) * scaleFactor - AdUnit.getPxToDp(23 + ((this.allowSwipeOff) ? 0 : 6)));

        ValueAnimator animator = ValueAnimator.ofInt(
                videoLayoutHeight,
                endHeight
        ).setDuration(ANIMATION_DURATION);

        animator.addUpdateListener(animation -> InfeedVideoCoverLayout.this.applyAnimatedHeight(animation));

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Listeners hear only after the height animation finishes, when the layout has
                // reached its final headline size.
                for (OnTransformFinishListener listener : transformListeners) {
                    listener.onHeadlineTransformFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

        scaleVideoView();

        fadeOutAndRemove(adLabelView);
        fadeOutAndRemove(ctaButtonView);

        fadeInView(ctaButtonHeadlineView);
        fadeInView(adLabelHeadlineView);
        fadeInView(advertiserView);

        if (this.allowSwipeOff) {
            // Added last, the bottom line draws above the other children and takes the
            // bottom-centre rules set for it in buildViews.
            addView(bottomLineView);
            fadeInView(bottomLineView);
        }
    }

    /**
     * Applies the placement's colours, sizes and fonts to each text view, setting a font only when
     * the placement returns one; the label and button fonts are shared by the inline and headline
     * versions. Both buttons get the same infeed fill and contour colours. The background becomes
     * a TransitionDrawable from the infeed colour to the headline colour, which goToHeadlineMode
     * starts.
     */
    public void customizeLayout(InfeedPlacement placement) {
        adLabelView.setTextColor(placement.getAdLabelTextInfeedColor());
        adLabelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, placement.getAdLabelTextSize());

        Typeface adLabelTextFont = placement.getAdLabelTextFont();
        if (adLabelTextFont != null) {
            adLabelView.setTypeface(adLabelTextFont);
        }

        ctaButtonView.setTextColor(placement.getCtaButtonTextInfeedColor());
        ctaButtonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, placement.getCtaButtonTextSize());

        Typeface ctaButtonFont = placement.getCtaButtonTextFont();
        if (ctaButtonFont != null) {
            ctaButtonView.setTypeface(ctaButtonFont);
        }

        GradientDrawable inlineButtonStroke = new GradientDrawable();
        inlineButtonStroke.setShape(GradientDrawable.RECTANGLE);
        inlineButtonStroke.setCornerRadius(AdUnit.getPxToDp(3));
        inlineButtonStroke.setColor(placement.getCtaButtonInfeedColor());
        inlineButtonStroke.setStroke(AdUnit.getPxToDp(1), placement.getCtaButtonContourInfeedColor());
        ctaButtonView.setBackground(inlineButtonStroke);
        bottomLineView.setBackgroundColor(placement.getBottomLineColor());

        adLabelHeadlineView.setTextColor(placement.getAdLabelTextHeadlineColor());
        adLabelHeadlineView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, placement.getAdLabelTextSize());

        if (adLabelTextFont != null) {
            adLabelHeadlineView.setTypeface(adLabelTextFont);
        }

        advertiserView.setTextColor(placement.getAdvertiserTextColor());
        advertiserView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, placement.getAdvertiserTextSize());

        Typeface advertiserTextFont = placement.getAdvertiserTextFont();
        if (advertiserTextFont != null) {
            advertiserView.setTypeface(advertiserTextFont);
        }

        ctaButtonHeadlineView.setTextColor(placement.getCtaButtonTextHeadlineColor());
        ctaButtonHeadlineView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, placement.getCtaButtonTextSize());

        if (ctaButtonFont != null) {
            ctaButtonHeadlineView.setTypeface(ctaButtonFont);
        }

        GradientDrawable headlineButtonStroke = new GradientDrawable();
        headlineButtonStroke.setShape(GradientDrawable.RECTANGLE);
        headlineButtonStroke.setCornerRadius(AdUnit.getPxToDp(3));
        headlineButtonStroke.setColor(placement.getCtaButtonInfeedColor());
        headlineButtonStroke.setStroke(AdUnit.getPxToDp(1), placement.getCtaButtonContourInfeedColor());

        ctaButtonHeadlineView.setBackground(headlineButtonStroke);

        ColorDrawable drawableInfeed = new ColorDrawable(placement.getFrameBackgroundInfeedColor());
        ColorDrawable drawableHeadline = new ColorDrawable(placement.getFrameBackgroundHeadlineColor());

        TransitionDrawable layoutBackground = new TransitionDrawable(new ColorDrawable[]{
                drawableInfeed,
                drawableHeadline
        });

        this.setBackground(layoutBackground);
    }
}
