/*
 * Shows a question title. For a question that is not required, it appends the optional label in
 * parentheses and colors that suffix.
 */
package com.norvavo.android.survey.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norvavo.android.R;

public class TitleView extends TextView {

    boolean required = false;
    String title = "";
    int optionalColor = 0;

    public TitleView(Context context) {
        super(context);
        init();
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The suffix color is read from resources once, at construction.
        optionalColor = getContext().getResources().getColor(R.color.applause_survey_required_textcolor);
    }

    public void setTitle(String title, boolean required) {
        this.title = title;
        this.required = required;
        update();
    }

    void update() {
        SpannableString spannableString;

        if (!required) {
            String optionalLabel = getContext().getResources().getString(R.string.applause_survey_optional_question_label);
            String required = String.format("%s (%s)", this.title, optionalLabel);
            spannableString = new SpannableString(required);
            // The span starts right after the title, so it also covers the space and the
            // parentheses. For example, a title Age with label L becomes Age (L), and characters 3
            // to 7 are colored.
            spannableString.setSpan(new ForegroundColorSpan(optionalColor),
                    title.length(),
                    spannableString.length(),
                    0);
        } else {
            // Required questions show the title alone, with no span.
            spannableString = new SpannableString(title);
        }

        setText(spannableString);
    }
}
