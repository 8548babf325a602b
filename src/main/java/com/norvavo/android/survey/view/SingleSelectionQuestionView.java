/*
 * Shows a single-choice question as a radio group and reports each change of selection to the
 * survey presenter. After inflation it gets its presenter from the survey injector and finds its
 * title and group views. setQuestion then builds one radio button per option, restores the stored
 * answer, and only afterwards starts listening for changes.
 */
package com.norvavo.android.survey.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.norvavo.android.R;
import com.norvavo.android.survey.SurveyResult;
import com.norvavo.android.survey.di.SurveyInjector;
import com.norvavo.android.survey.model.Option;
import com.norvavo.android.survey.model.Question;

public class SingleSelectionQuestionView extends QuestionView {

    TitleView titleView;
    RadioGroup radioGroup;
    SurveyPresenter surveyPresenter;


    public SingleSelectionQuestionView(Context context) {
        super(context);
    }

    public SingleSelectionQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleSelectionQuestionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Skipped in the layout editor preview, so only a running app injects the presenter.
        if (!isInEditMode()) {
            SurveyInjector.get().inject(this);
        }

        titleView = (TitleView) findViewById(R.id.applause_survey_single_choice_title);
        radioGroup = (RadioGroup) findViewById(R.id.applause_survey_single_choice_container);
    }


    @Override
    public void setQuestion(final Question question, SurveyResult response) {
        titleView.setTitle(question.getLabel(), question.isMandatory());
        tipTextView.setText(R.string.applause_survey_single_selection_requirement);

        for(Option option : question.getDefinition().getMixedOptions()) {
            RadioButton button = getOptionView();
            // Each button's view id is the option id, so the checkedId the group reports is the
            // option id that is sent as the answer.
            button.setId(option.getOptionId());
            button.setText(option.getLabel());

            // Stored answers are checked before the listener is attached below, so restoring a
            // saved choice does not send an update.
            if (response.contains(question, option.getOptionId())) {
                button.setChecked(true);
            }

            radioGroup.addView(button);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                surveyPresenter.onUpdate(question, String.valueOf(checkedId));
            }
        });
    }

    private SingleSelectionRadioButtonView getOptionView() {
        // Inflated against the group for its layout params but not attached; the loop adds it.
        return (SingleSelectionRadioButtonView) layoutInflater.inflate(
                R.layout.applause_view_question_single_selection_radiobutton, radioGroup, false);
    }
}
