/*
 * Footer that holds the survey's send button. After inflation it has its presenter injected and
 * wires the button so a tap calls the presenter's onSubmit. QuestionAdapter enables or disables
 * the button through setButtonAsEnabled.
 */
package com.norvavo.android.survey.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.norvavo.android.R;
import com.norvavo.android.survey.di.SurveyInjector;

public class FooterView extends LinearLayout {

  SurveyPresenter surveyPresenter;
  Button button;

  public FooterView(Context context) {
    super(context);
  }

  public FooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FooterView(Context context, AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Injection comes before the listener is set, because the listener reads surveyPresenter on
    // each tap.
    SurveyInjector.get().inject(this);
    button = (Button) findViewById(R.id.applause_survey_button);

    button.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        surveyPresenter.onSubmit();
      }
    });
  }

  /**
   * QuestionAdapter passes false while any question fails validation.
   */
  public void setButtonAsEnabled(boolean isComplete) {
    button.setEnabled(isComplete);
  }
}
