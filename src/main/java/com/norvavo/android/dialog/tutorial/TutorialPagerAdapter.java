/*
 * Supplies the tutorial pages to the ViewPager in the order given by TutorialPage.getPages.
 * instantiateItem inflates each page's layout and fills it with a title, subtitle and image chosen
 * by page kind and the withUTest setting. It also records a ViewHolder per position; the welcome
 * page instead loads the splash message into a WebView. TutorialDialog reads these holders to run
 * a page's animation, and calls shouldTransitionFirstPage to decide whether to fade the
 * background. destroyItem detaches a page's view from its holder so that a later animate call does
 * nothing.
 */
package com.norvavo.android.dialog.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvavo.android.R$drawable;
import com.norvavo.android.R$id;
import com.norvavo.android.R$string;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.protocol.model.SplashMessage;
import com.norvavo.android.ui.animation.PulseAnimation;
import com.norvavo.android.ui.animation.ShakeAnimation;

import ext.android.support.v4.view.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TutorialPagerAdapter extends PagerAdapter {

    List<TutorialPage> steps = new ArrayList<TutorialPage>();
    /**
     * Holders indexed by page position; a slot is filled on first instantiation and kept for the
     * adapter's lifetime.
     */
    public ViewHolder[] viewHolders = new ViewHolder[12];
    SplashMessage splashMessage;

    public TutorialPagerAdapter(SplashMessage splashMessage) {
        this.splashMessage = splashMessage;
        steps = TutorialPage.getPages(splashMessage);
    }

    /**
     * True exactly when the list starts with the welcome page, since getPages adds it only in
     * first place.
     */
    public boolean shouldTransitionFirstPage() {
        return steps.contains(TutorialPage.WELCOME);
    }

    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final TutorialPage tutorialPage = steps.get(position);
        // Inflated without a parent; it is attached to the container further down.
        final View view = LayoutInflater.from(container.getContext()).inflate(tutorialPage.layoutId,null);
        ViewHolder viewHolder = null;
        boolean isUTestVersion = DaggerInjector.get().getConfiguration().withUTest;
        switch (tutorialPage) {
            case WELCOME:
                final WebView webView = (WebView)view.findViewById(R$id.applause_tutorial_step1_web_view);
                final View progressBar = view.findViewById(R$id.applause_tutorial_step1_progressbar);

                // The welcome page's holder has no animation, so animate never does anything for
                // it.
                new TutorialWebViewClient(webView, progressBar).applyMessage(splashMessage);
                viewHolder = new ViewHolder(view, null);
                break;
            case SHAKE:
                viewHolder = setItem(view, isUTestVersion ? R$string.applause_tutorial_step1_title_utest : R$string.applause_tutorial_step1_title,
                        R$string.applause_tutorial_step1_subtitle, R$drawable.applause_tutorial_step1,
                        new ShakeAnimation());
                break;
            case REPORT:
                viewHolder = setItem(view, R$string.applause_tutorial_step2_title,
                        isUTestVersion ?
                                R$string.applause_tutorial_step2_subtitle_utest : R$string.applause_tutorial_step2_subtitle,
                        isUTestVersion ?
                                R$drawable.applause_tutorial_step2_utest : R$drawable.applause_tutorial_step2,
                        new PulseAnimation());
               break;
            case BUG:
                viewHolder = setItem(view, R$string.applause_tutorial_step3_title,
                        isUTestVersion ? R$string.applause_tutorial_step3_subtitle_utest : R$string.applause_tutorial_step3_subtitle,
                        R$drawable.applause_tutorial_step3,
                        new PulseAnimation());
                break;
            case FEEDBACK:
                viewHolder = setItem(view, R$string.applause_tutorial_step4_title,
                        R$string.applause_tutorial_step4_subtitle, R$drawable.applause_tutorial_step4,
                        new PulseAnimation());
                break;
            default:
                viewHolder = new ViewHolder(view, null);
                break;
        }

        view.setTag("TAG_" + position);
        container.addView(view);
        // A re-instantiated page keeps its first holder and animation and only receives the new
        // view, which destroyItem had cleared.
        if (viewHolders[position] == null) {
            viewHolders[position] = viewHolder;
        } else {
            viewHolders[position].view = viewHolder.view;
        }
        return view;
    }

    /**
     * The animation targets the image container rather than the whole page; PulseAnimation
     * instances are accepted here as a ShakeAnimation.
     */
    ViewHolder setItem(View view, int titleId, int subtitleId, int iconID, ShakeAnimation shakeAnimation) {
        TextView titleTextView = (TextView)view.findViewById(R$id.applause_tutorial_step_title);
        TextView subtitleTextView = (TextView)view.findViewById(R$id.applause_tutorial_step_subtitle);
        ImageView imageView = (ImageView)view.findViewById(R$id.applause_tutorial_step_image);
        View imageContainer = view.findViewById(R$id.applause_tutorial_step_image_container);
        titleTextView.setText(titleId);
        subtitleTextView.setText(subtitleId);
        imageView.setImageResource(iconID);
        return new ViewHolder(imageContainer, shakeAnimation);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the view rather than the holder keeps the animation object for reuse when the
        // page is recreated.
        viewHolders[position].view = null;
    }

    public ViewHolder getView(int position) {
        return viewHolders[position];
    }

    public static class ViewHolder {
        private View view;
        private ShakeAnimation shakeAnimation;

        public ViewHolder(View view, ShakeAnimation shakeAnimation) {
            this.view = view;
            this.shakeAnimation = shakeAnimation;
        }

        public void animate() {
            if(shakeAnimation != null && view != null) {
                shakeAnimation.shakeView(view);
            }
        }
    }
}
