/*
 * A LinearLayout holding a greeting TextView and a tag-line TextView, which are looked up once
 * inflation finishes. The setters reject null and ignore empty or unchanged text. Other text is
 * swapped in with a 200 ms fade-out and then a 200 ms fade-in when the view is on screen, and set
 * directly when it is not. Both strings are written into a SavedState parcel and put back without
 * animation on restore. The setters and the save path need onFinishInflate to have run first.
 */
package de.caldetix.yana.internal.updudle;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.caldetix.yana.R;
import de.caldetix.yana.common.ui.listeners.SimpleAnimationListener;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;

public final class UpdudleGreetingView extends LinearLayout {

    /**
     * Null until onFinishInflate, which the private getters check before any use.
     */
    private TextView mGreetingTextView;
    private TextView mTagLineTextView;

    public UpdudleGreetingView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public UpdudleGreetingView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // If the inflated layout lacks either id, the field stays null and a later setter fails
        // its checkState.
        mGreetingTextView = (TextView) findViewById(R.id.greeting_text);
        mTagLineTextView = (TextView) findViewById(R.id.tag_line_text);
    }

    public void setGreeting(final String greeting) {
        Preconditions.checkNotNull(greeting, "Greeting cannot be null.");

        // The equality check skips a needless fade, and the empty check keeps the old text. For
        // example, with "Hi" showing, setGreeting("Hi") and setGreeting("") both leave the view
        // untouched.
        if (!getGreeting().getText().equals(greeting) && !TextUtils.isEmpty(greeting)) {
            setUpdudleText(getGreeting(), greeting);
        }
    }

    public void setTagLine(final String tagLine) {
        Preconditions.checkNotNull(tagLine, "Tag Line cannot be null.");

        if (!getTagLine().getText().equals(tagLine) && !TextUtils.isEmpty(tagLine)) {
            setUpdudleText(getTagLine(), tagLine);
        }
    }

    private void setUpdudleText(final TextView textView, final String text) {
        // isShown is true only when this view and every ancestor are visible and attached.
        // Otherwise nothing would see a fade, so the text is set at once.
        if (textView.isShown()) {
            refade(textView, text);
        } else {
            textView.setText(text);
        }
    }

    private TextView getTagLine() {
        Preconditions.checkState(mTagLineTextView != null, "Tag Line Text View cannot be null.");
        return mTagLineTextView;
    }

    private TextView getGreeting() {
        Preconditions.checkState(mGreetingTextView != null, "Greeting Text View cannot be null.");
        return mGreetingTextView;
    }

    /**
     * The new text is set only in the fade-out's end callback, so it never appears at full opacity
     * before fading in. A full swap takes about 400 ms.
     */
    private static void refade(final TextView textView, final String text) {
        final Animation animFadeIn = new AlphaAnimation(0, 1);
        animFadeIn.setDuration(200);

        final Animation animFadeOut = new AlphaAnimation(1, 0);
        animFadeOut.setDuration(200);
        animFadeOut.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(final Animation animation) {
                textView.setText(text);
                textView.startAnimation(animFadeIn);
            }
        });

        textView.startAnimation(animFadeOut);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();

        final String greetingLine = Preconditions.get(mGreetingTextView).getText().toString();
        final String tagLine = Preconditions.get(mTagLineTextView).getText().toString();

        return new SavedState(superState, greetingLine, tagLine);
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        Preconditions.checkNotNull(state, "state cannot be null.");

        // Only this view's own SavedState is unwrapped; any other state goes to LinearLayout
        // unchanged. The super state must be restored before the children are written.
        if (state instanceof SavedState) {
            final SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());

            restoreView(savedState);

        } else {
            super.onRestoreInstanceState(state);
        }
    }

    private void restoreView(final SavedState state) {
        // Sets the text directly, without refade, so restoring shows no animation.
        Preconditions.get(mGreetingTextView).setText(state.getGreetingLine());
        Preconditions.get(mTagLineTextView).setText(state.getTagLine());
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    /**
     * The parcel holds the super state, then the greeting, then the tag line. The Parcel
     * constructor must read fields in the same order writeToParcel writes them.
     */
    private static class SavedState extends View.BaseSavedState {

        private final String mGreetingLine;
        private final String mTagLine;

        SavedState(final Parcelable superState, final String greetingLine, final String tagLine) {
            super(Preconditions.get(superState));

            mGreetingLine = Preconditions.get(greetingLine);
            mTagLine = Preconditions.get(tagLine);
        }

        private SavedState(final Parcel in) {
            super(Preconditions.get(in));
            mGreetingLine = in.readString();
            mTagLine = in.readString();
        }

        public String getGreetingLine() {
            return mGreetingLine;
        }

        public String getTagLine() {
            return mTagLine;
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            Preconditions.get(out);

            super.writeToParcel(out, flags);
            out.writeString(mGreetingLine);
            out.writeString(mTagLine);
        }

        /**
         * Parcelable needs this CREATOR so the framework can rebuild the SavedState from a parcel
         * during restore.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
