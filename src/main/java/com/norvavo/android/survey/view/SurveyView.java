/*
 * A linear container that lays out a survey: a header, question views each preceded by a
 * separator, and a footer, all built by the injected view factory. Each question view is tagged
 * from its question id, so it can be looked up again later.
 */
package com.norvavo.android.survey.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norvavo.android.survey.SurveyResult;
import com.norvavo.android.survey.di.SurveyInjector;
import com.norvavo.android.survey.model.Question;
import com.norvavo.android.survey.model.Survey;

public class SurveyView extends LinearLayout {

    QuestionViewFactory viewFactory;

    public SurveyView(Context context) {
        super(context);
        init();
    }

    public SurveyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SurveyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        if(!isInEditMode()){
            SurveyInjector.get().inject(this);
        }
    }

    public void addHeaderView(Survey survey) {
        HeaderView headerView = viewFactory.getHeaderView();
        headerView.setSurvey(survey);
        addView(headerView);
    }

    public void addSeparatorView(){
        View view = viewFactory.getSeparatorView(this);
        addView(view);
    }

    public void addFooterView() {
        FooterView footerView = viewFactory.getFooterView();
        addView(footerView);
    }

    public void addQuestionView(Question question, SurveyResult result) {
        QuestionView questionView = viewFactory.getByType(question.getType());
        // A question type the factory does not handle yields null, and then neither a separator
        // nor a view is added.
        if (questionView != null) {
            questionView.setTag(generateTag(question));
            questionView.setQuestion(question, result);

            addSeparatorView();
            addView(questionView);
        }
    }

    public QuestionView getQuestionView(Question question) {
        return (QuestionView) findViewWithTag(generateTag(question));
    }

    String generateTag(Question question) {
        // A question with id 7 gets the tag question_7. Questions sharing an id would share a tag,
        // and the lookup returns the first match.
        return "question_" + question.getQuestionId();
    }
}
