/*
 * Renders a multi-choice question as one checkbox per option, in the definition's order or
 * shuffled when mixed order is set, with a hint saying how many options must be chosen. Saved
 * answers check their boxes in advance. Every toggle sends only the option's id to the presenter,
 * not whether the box was checked or cleared.
 */
package com.norvavo.android.survey.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.norvavo.android.R;
import com.norvavo.android.survey.SurveyResult;
import com.norvavo.android.survey.di.SurveyInjector;
import com.norvavo.android.survey.model.Definition;
import com.norvavo.android.survey.model.Option;
import com.norvavo.android.survey.model.Question;

import java.util.List;
import java.util.Locale;

public class MultiSelectionQuestionView extends QuestionView {

  SurveyPresenter surveyPresenter;
  TitleView titleView;
  ViewGroup checkboxGroup;

  public MultiSelectionQuestionView(Context context) {
    super(context);
    init();
  }

  public MultiSelectionQuestionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public MultiSelectionQuestionView(Context context, AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
    init();
  }

  private void init() {
    if (!isInEditMode()) {
      SurveyInjector.get().inject(this);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    titleView = (TitleView) findViewById(R.id.applause_survey_multi_selection_title);
    checkboxGroup = (ViewGroup) findViewById(R.id.applause_survey_multi_selection_container);
  }

  @Override
  public void setQuestion(final Question question, SurveyResult surveyResult) {
    titleView.setTitle(question.getLabel(), question.isMandatory());
    Definition definition = question.getDefinition();
    List<Option> options = question.getDefinition().getMixedOptions();

    // The hint compares the bounds with the number of options actually shown.
    String resultText = setTipText(definition.getMinNumberOfChoices(), definition.getMaxNumberOfChoices(), options.size());
    tipTextView.setText(resultText);

    for (final Option option : options) {
      CheckBox checkbox = getOptionView();
      checkbox.setText(option.getLabel());

      // Boxes are checked before the listener is attached, so restoring saved choices sends no
      // updates.
      if (surveyResult.contains(question, option.getOptionId())) {
        checkbox.setChecked(true);
      }

      checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
          surveyPresenter.onUpdate(question, String.valueOf(option.getOptionId()));
        }
      });

      checkboxGroup.addView(checkbox);
    }
  }

  /**
   * Picks one of six hint forms, and the first match wins. With 5 options: min 2, max 2 gives
   * exact; min 1, max 5 gives full range; min 1, max 3 gives up to; min 2, max 5 gives at least;
   * min 2, max 3 gives either; min 2, max 4 gives between. The result is upper-cased using the
   * default locale.
   */
  String setTipText(long minNumber, long maxNumber, int totalOptions) {
    String tipText;
    if (maxNumber == minNumber) {
      tipText = String.format(Locale.getDefault(), getContext().getString(R.string.applause_survey_multiple_selection_requirement_exact), maxNumber);
    } else if (minNumber == 1 && maxNumber == totalOptions) {
      tipText = getContext().getString(R.string.applause_survey_multiple_selection_requirement_full_range);
    } else if (minNumber == 1) {
      tipText = String.format(Locale.getDefault(), getContext().getString(R.string.applause_survey_multiple_selection_requirement_up_to), maxNumber);
    } else if (maxNumber == totalOptions) {
      tipText = String.format(Locale.getDefault(), getContext().getString(R.string.applause_survey_multiple_selection_requirement_at_least), minNumber);
    } else if (maxNumber - minNumber == 1) {
      tipText = String.format(Locale.getDefault(), getContext().getString(R.string.applause_survey_multiple_selection_requirement_either), minNumber, maxNumber);
    } else {
      tipText = String.format(Locale.getDefault(), getContext().getString(R.string.applause_survey_multiple_selection_requirement_between), minNumber, maxNumber);
    }
    return tipText.toUpperCase();
  }

  /**
   * Inflated with the container as parent so layout params apply, but not attached; setQuestion
   * adds it afterwards. The cast fails if the layout's root view is not a
   * MultiSelectionCheckboxView.
   */
  private MultiSelectionCheckboxView getOptionView() {
    return (MultiSelectionCheckboxView) layoutInflater.inflate(R.layout.applause_view_question_multi_selection_checkbox, checkboxGroup, false);
  }
}
