/*
 * Supplies the survey feature's collaborators. Each provide method builds a new instance on every
 * call, except provideSdkApi, which returns the value of the static IMPLEMENTATION field. The
 * dialogs and the DAO need a Context passed in. The scheduler task is assembled from a scheduler
 * and a storage given by the caller, so whoever wires the graph must build those two first.
 */
package com.norvavo.android.survey.di;

import android.content.Context;

import com.norvavo.android.SdkApi;
import com.norvavo.android.survey.SurveyScheduler;
import com.norvavo.android.survey.SurveySchedulerTask;
import com.norvavo.android.survey.SurveyStorage;
import com.norvavo.android.survey.db.SurveyDao;
import com.norvavo.android.survey.db.SurveyDaoImpl;
import com.norvavo.android.survey.view.QuestionViewFactory;
import com.norvavo.android.survey.view.SurveyConfirmDialog;
import com.norvavo.android.survey.view.SurveyDeclineDialog;
import com.norvavo.android.survey.view.SurveyDialog;
import com.norvavo.android.survey.view.SurveyPresenter;
import com.norvavo.android.ui.controller.ActivityController;

public class SurveyModule {

  public SurveyPresenter provideQuestionPresenter() {
    return new SurveyPresenter();
  }

  public QuestionViewFactory provideQuestionViewFactory() {
    return new QuestionViewFactory();
  }

  public SurveyScheduler provideSurveyScheduler() {
    return new SurveyScheduler();
  }

  public SurveyStorage provideSurveyStorage() {
    return new SurveyStorage();
  }

  public ActivityController provideActivityController() {
    return new ActivityController();
  }

  public SurveyDialog provideSurveyDialog(Context context) {
    return new SurveyDialog(context);
  }

  public SurveyDeclineDialog provideSurveyDeclineDialog(Context context) {
    return new SurveyDeclineDialog(context);
  }

  public SurveyConfirmDialog provideSurveyConfirmDialog(Context context) {
    return new SurveyConfirmDialog(context);
  }

  /**
   * The task gets the scheduler and storage the caller passes rather than creating its own, so it
   * works on whatever instances the wiring layer shares with it.
   */
  public SurveySchedulerTask provideSurveySchedulerTask(SurveyScheduler surveyScheduler, SurveyStorage surveyStorage) {
    return new SurveySchedulerTask(surveyScheduler, surveyStorage);
  }

  /**
   * Unlike the other providers, this reads a static field instead of constructing an object.
   */
  public SdkApi provideSdkApi() {
    return SdkApi.IMPLEMENTATION;
  }

  public SurveyDao provideSurveyDao(Context context) {
    return new SurveyDaoImpl(context);
  }
}
