/*
 * Tracks each survey's life cycle through the DAO: surveys enter as NEW, move to READY_TO_SEND
 * together with their answers, and end as DECLINED or SENT, while the getters list surveys by
 * state.
 */
package com.norvavo.android.survey;

import com.norvavo.android.survey.db.SurveyDao;
import com.norvavo.android.survey.di.SurveyInjector;
import com.norvavo.android.survey.model.Survey;

import java.util.List;

public class SurveyStorage {

  SurveyDao surveyDao;

  /**
   * surveyDao is filled by the injector, so SurveyInjector must already be started before a
   * storage is built.
   */
  public SurveyStorage() {
    SurveyInjector.get().inject(this);
  }

  public void addNew(List<Survey> surveys) {
    for (Survey survey : surveys) {
      surveyDao.insert(survey, SurveyState.NEW);
    }
  }

  public void storeAnswers(Survey survey, SurveyResult answers) {
    surveyDao.insertOrUpdate(survey, SurveyState.READY_TO_SEND, answers);
  }

  public void markAsDeclined(Survey survey) {
    surveyDao.updateState(survey, SurveyState.DECLINED);
  }

  public void markAsSent(Survey survey) {
    surveyDao.updateState(survey, SurveyState.SENT);
  }

  public Survey getToShow() {
    List<Survey> toShow = surveyDao.findByState(SurveyState.NEW);

    // Returns the first NEW survey in the order the DAO returns them, or null when none is
    // waiting.
    return toShow.size() > 0 ? toShow.get(0) : null;
  }

  public List<Survey> getToSend() {
    return surveyDao.findByState(SurveyState.READY_TO_SEND);
  }

  public List<Survey> getToDecline() {
    return surveyDao.findByState(SurveyState.DECLINED);
  }

  public SurveyResult getAnswer(Survey survey) {
    return surveyDao.getAnswerForSurvey(survey);
  }
}
