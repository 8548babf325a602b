/*
 * Shows a survey's title and description in two text views that are looked up once inflation
 * finishes.
 */
package com.norvavo.android.survey.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvavo.android.R;
import com.norvavo.android.survey.model.Survey;

public class HeaderView extends LinearLayout {

  TextView titleTextView;
  TextView descriptionTextView;

  public HeaderView(Context context) {
    super(context);
  }

  public HeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HeaderView(Context context, AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    titleTextView = (TextView) findViewById(R.id.applause_survey_title);
    descriptionTextView = (TextView) findViewById(R.id.applause_survey_description);
  }

  /**
   * Works only after onFinishInflate, since the text views are null before then. The text comes
   * straight from the Survey model.
   */
  public void setSurvey(Survey survey) {
    titleTextView.setText(survey.getTitle());
    descriptionTextView.setText(survey.getDescription());
  }
}
