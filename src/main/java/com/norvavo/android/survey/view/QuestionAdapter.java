/*
 * Draws a survey into a SurveyView and applies validation results to it. draw rebuilds all the
 * views, showErrors marks failing questions, and setSendButtonState enables the footer button only
 * when every question validates. attach must be called before any other method, because each one
 * uses surveyView.
 */
package com.norvavo.android.survey.view;

import com.norvavo.android.R;
import com.norvavo.android.survey.SurveyResult;
import com.norvavo.android.survey.SurveyValidator;
import com.norvavo.android.survey.model.Question;
import com.norvavo.android.survey.model.Survey;

public class QuestionAdapter {

  SurveyView surveyView;
  SurveyValidator validator = new SurveyValidator();

  public void attach(SurveyView surveyView) {
    this.surveyView = surveyView;
  }

  public void draw(Survey survey, SurveyResult surveyResult) {
    // Clearing first makes draw a full rebuild, so calling it again does not duplicate views.
    surveyView.removeAllViews();
    surveyView.addHeaderView(survey);
    for (Question question : survey.getQuestions()) {
      surveyView.addQuestionView(question, surveyResult);
    }
    surveyView.addFooterView();
  }

  public void showErrors(SurveyResult surveyResult, Survey survey) {
    for (Question question : survey.getQuestions()) {
      if (!validator.validateQuestion(question, surveyResult)) {
        QuestionView questionView = surveyView.getQuestionView(question);
        if (questionView != null) {
          questionView.showErrorNotice();
        }
      }
    }
  }

  public void setSendButtonState(SurveyResult surveyResult, Survey survey) {
    // Starts true, so a survey with no questions enables the button. The loop stops at the first
    // failing question.
    boolean isSurveyCompleted = true;
    for (Question question : survey.getQuestions()) {
      if (!validator.validateQuestion(question, surveyResult)) {
        isSurveyCompleted = false;
        break;
      }
    }

    FooterView footerView = (FooterView) surveyView.findViewById(R.id.applause_survey_footer_container);
    if (footerView != null) {
      footerView.setButtonAsEnabled(isSurveyCompleted);
    }
  }

  /**
   * Checks one question only. Unlike the survey-wide version, it also restores the tip style when
   * the question now passes.
   */
  public void showErrors(SurveyResult surveyResult, Question question) {
    QuestionView questionView = surveyView.getQuestionView(question);
    if (questionView == null) {
      return;
    }

    if (!validator.validateQuestion(question, surveyResult)) {
      questionView.showErrorNotice();
    } else {
      questionView.showTipNotice();
    }
  }
}
