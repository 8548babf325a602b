/*
 * Renders a free-text question: a title with a mandatory marker, a hint describing the allowed
 * length, and an edit field prefilled with the saved answer. Each edit resets the hint to its tip
 * style and sends the full text to the presenter through onUpdate.
 */
package com.norvavo.android.survey.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.norvavo.android.R;
import com.norvavo.android.survey.SurveyResult;
import com.norvavo.android.survey.di.SurveyInjector;
import com.norvavo.android.survey.model.Definition;
import com.norvavo.android.survey.model.Question;

import java.util.Locale;

public class InputQuestionView extends QuestionView {

  SurveyPresenter surveyPresenter;
  TitleView titleView;
  EditText editText;

  public InputQuestionView(Context context) {
    super(context);
  }

  public InputQuestionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InputQuestionView(Context context, AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    if (!isInEditMode()) {
      SurveyInjector.get().inject(this);
    }

    titleView = (TitleView) findViewById(R.id.applause_survey_input_title);
    editText = (EditText) findViewById(R.id.applause_survey_input_edittext);
  }

  @Override
  public void setQuestion(final Question question, SurveyResult surveyResult) {
    titleView.setTitle(question.getLabel(), question.isMandatory());

    Definition definition = question.getDefinition();

    long minLength = definition.getMinLength();
    long maxLength = definition.getMaxLength();

    String tipText;
    // Chooses the hint. Equal bounds give the exact form, so min 10 and max 10 shows one number. A
    // zero minimum gives the single form with only the maximum. Otherwise both bounds fill the
    // range form, for example 5 and 200.
    if (minLength == maxLength) {
      tipText = String.format(Locale.getDefault(), getContext().getString(R.string.applause_survey_input_requirement_exact), maxLength);
    } else if (minLength == 0) {
      tipText = String.format(Locale.getDefault(), getContext().getString(R.string.applause_survey_input_requirement_single), maxLength);
    } else {
      tipText = String.format(Locale.getDefault(), getContext().getString(R.string.applause_survey_input_requirement_range), minLength, maxLength);
    }
    tipTextView.setText(tipText);

    String input = surveyResult.getString(question);
    // The text is set before the watcher is attached, so restoring the saved answer does not call
    // onUpdate.
    editText.setText(input);

    // Each call adds a new watcher, so calling setQuestion twice on one view reports every edit
    // twice.
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void afterTextChanged(Editable editable) {
        // Resets the hint to tip style on every change; QuestionAdapter can switch it back to
        // error style.
        showTipNotice();

        surveyPresenter.onUpdate(question, editable.toString());
      }
    });
  }
}
