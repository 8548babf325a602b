/*
 * Assembles one styled text in a single SpannableStringBuilder. withCount appends a number drawn
 * on a circle background in a bold face, and the two message methods append string resources in a
 * regular face. Each call appends at the end, so the order of calls is the order of the text, and
 * each call returns this for chaining. build hands back the same builder rather than a snapshot,
 * so later calls still change text that was already returned.
 */
package de.caldetix.yana.fragments.home;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import de.caldetix.yana.R;
import de.caldetix.yana.common.ui.style.CircleBackgroundSpan;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.lookandfeel.CustomTypefaceSpan;
import de.caldetix.yana.ui.base.ViewAndroidUtils;

class IntroCountTextBuilder {
    private final Context mContext;
    private final SpannableStringBuilder mStringBuilder =
            new SpannableStringBuilder();

    IntroCountTextBuilder(final Context context) {
        mContext = Preconditions.get(context);
    }

    IntroCountTextBuilder withCount(int count) {
        String countFont = mContext.getString(R.string.roboto_bold);
        // The looked-up typeface may be absent, so it is wrapped in an Option and the circle span
        // gets an empty value instead of null.
        Option<Typeface> boldTypeface = Option.ofObj(ViewAndroidUtils.
                getTypeface(mContext, countFont));
        CircleBackgroundSpan countImage = new CircleBackgroundSpan(mContext,
                R.color.upday_primary, R.color.white,
                R.dimen.top_new_intro_circle_padding,
                R.dimen.top_news_intro_padding, boldTypeface);

        // INCLUSIVE_EXCLUSIVE keeps the circle style from spreading onto text appended after the
        // number, such as the message lines.
        mStringBuilder.append(Integer.toString(count),
                countImage, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    IntroCountTextBuilder withIntroMessageLine1(int resid) {
        mStringBuilder.append(mContext.getString(resid),
                new CustomTypefaceSpan(ViewAndroidUtils.getTypeface(mContext,
                        ViewAndroidUtils.ROBOTO_REGULAR)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    IntroCountTextBuilder withIntroMessageLine2(int resid) {
        // The styling matches the first message line; only the string resource differs.
        mStringBuilder.append(mContext.getString(resid),
                new CustomTypefaceSpan(ViewAndroidUtils.getTypeface(mContext,
                        ViewAndroidUtils.ROBOTO_REGULAR)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    SpannableStringBuilder build() {
        // This is the live builder, not a copy.
        return mStringBuilder;
    }
}
