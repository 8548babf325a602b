/*
 * Builds survey screen views by inflating layout resources: one layout per question type, plus a
 * header, a separator and a footer. The constructor hands the factory to the survey injector, and
 * layoutInflater is assigned nowhere else here, so that must happen before any build method runs.
 */
package com.norvavo.android.survey.view;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvavo.android.R;
import com.norvavo.android.survey.di.SurveyInjector;
import com.norvavo.android.survey.model.QuestionType;

public class QuestionViewFactory {

    LayoutInflater layoutInflater;

    public QuestionViewFactory(){
        SurveyInjector.get().inject(this);
    }

    /**
     * Inflating with a null root returns the layout's own root view, which is cast to
     * QuestionView. A type with no case here gives null, so callers must check for it.
     */
    @SuppressLint("InflateParams")
    public QuestionView getByType(QuestionType type) {
        switch (type) {
            case SINGLE_SELECTION:
                return (QuestionView) layoutInflater.inflate(R.layout.applause_view_question_single_selection, null);
            case INPUT:
                return (QuestionView) layoutInflater.inflate(R.layout.applause_view_question_input, null);
            case MULTIPLE_SELECTION:
                return (QuestionView) layoutInflater.inflate(R.layout.applause_view_question_multi_selection, null);
            case SLIDER:
                return (QuestionView) layoutInflater.inflate(R.layout.applause_view_question_slider, null);
            default:
                return null;
        }
    }

    @SuppressLint("InflateParams")
    public HeaderView getHeaderView() {
        return (HeaderView) layoutInflater.inflate(R.layout.applause_survey_header, null);
    }

    /**
     * Passing the parent with attachToRoot false gives the separator layout params from the parent
     * without adding it to the parent. The caller adds it afterwards.
     */
    @SuppressLint("InflateParams")
    public View getSeparatorView(ViewGroup parent) {
        return layoutInflater.inflate(R.layout.applause_view_question_separator, parent, false);
    }

    @SuppressLint("InflateParams")
    public FooterView getFooterView() {
        return (FooterView) layoutInflater.inflate(R.layout.applause_survey_footer, null);
    }
}
