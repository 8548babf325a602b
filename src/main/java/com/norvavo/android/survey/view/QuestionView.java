/*
 * Base for each question view. Outside the layout editor it injects dependencies at construction,
 * finds the hint label after inflation, and switches that label between tip and error text styles.
 * Subclasses fill in their content through setQuestion.
 */
package com.norvavo.android.survey.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvavo.android.R;
import com.norvavo.android.survey.SurveyResult;
import com.norvavo.android.survey.di.SurveyInjector;
import com.norvavo.android.survey.model.Question;

public abstract class QuestionView extends LinearLayout {

  protected LayoutInflater layoutInflater;
  protected TextView tipTextView;

  public QuestionView(Context context) {
    super(context);
    init();
  }

  public QuestionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public QuestionView(Context context, AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
    init();
  }

  private void init() {
    // Skipped when the view is rendered by the layout editor.
    if (!isInEditMode()) {
      SurveyInjector.get().inject(this);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    tipTextView = (TextView) findViewById(R.id.applause_survey_question_format_label);
  }

  void showErrorNotice() {
    // Only the label's style changes; its text stays as setQuestion left it.
    tipTextView.setTextAppearance(getContext(), R.style.applause_survey_question_error);
  }

  void showTipNotice() {
    tipTextView.setTextAppearance(getContext(), R.style.applause_survey_question_tip);
  }

  public abstract void setQuestion(Question question, SurveyResult surveyResult);
}
