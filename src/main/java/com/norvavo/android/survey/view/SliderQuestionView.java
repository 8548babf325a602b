/*
 * Shows a numeric range question as a seek bar whose range spans the definition's maximum minus
 * its minimum. setQuestion sets the title and a tip naming the range, and sizes the bar. It then
 * attaches a listener that reports every progress change to the presenter, and finally restores
 * the stored progress and reports it.
 */
package com.norvavo.android.survey.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.norvavo.android.R;
import com.norvavo.android.survey.SurveyResult;
import com.norvavo.android.survey.di.SurveyInjector;
import com.norvavo.android.survey.model.Definition;
import com.norvavo.android.survey.model.Question;

import java.util.Locale;

public class SliderQuestionView extends QuestionView {

    TitleView titleView;
    SeekBar seekBar;
    SurveyPresenter surveyPresenter;

    public SliderQuestionView(Context context) {
        super(context);
    }

    public SliderQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderQuestionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        SurveyInjector.get().inject(this);

        titleView = (TitleView) findViewById(R.id.applause_survey_slider_title);
        seekBar = (SeekBar) findViewById(R.id.applause_survey_slider_seekbar);
    }

    @Override
    public void setQuestion(final Question question, SurveyResult response) {
        titleView.setTitle(question.getLabel(), question.isMandatory());
        Definition definition = question.getDefinition();
        int minValue = definition.getMinValue();
        int maxValue = definition.getMaxValue();

        String requirementFormat =  getContext().getString(R.string.applause_survey_slider_requirement);
        // The requirement string is formatted with the minimum and then the maximum, using the
        // device locale.
        String requirementLabel = String.format(Locale.getDefault(),
                requirementFormat, minValue, maxValue);
        tipTextView.setText(requirementLabel);

        // The bar runs from 0 to max minus min, so a range of 1 to 10 gives the bar a maximum of
        // 9.
        seekBar.setMax(maxValue - minValue);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showTipNotice();
                surveyPresenter.onUpdate(question, String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // SeekBar notifies its listener only when progress actually changes. The explicit onUpdate
        // below therefore records the starting value even when it equals the bar's current
        // progress, such as 0.
        int value = response.getProgress(question);
        seekBar.setProgress(value);
        surveyPresenter.onUpdate(question, String.valueOf(value));
    }
}
