/*
 * Declares what the survey plugin's dependency graph offers: getters for shared services and
 * dialogs, and inject methods for objects created elsewhere, such as views, presenters, the
 * activity and the storage, whose fields must be filled. Initializer.init builds the graph from
 * the two modules through the builder.
 */
package com.norvavo.android.survey.di;

import android.content.Context;

import com.norvavo.android.inject.AndroidModule;
import com.norvavo.android.survey.SurveySchedulerTask;
import com.norvavo.android.survey.SurveyStorage;
import com.norvavo.android.survey.view.FooterView;
import com.norvavo.android.survey.view.InputQuestionView;
import com.norvavo.android.survey.view.MultiSelectionQuestionView;
import com.norvavo.android.survey.view.QuestionView;
import com.norvavo.android.survey.view.QuestionViewFactory;
import com.norvavo.android.survey.view.SingleSelectionQuestionView;
import com.norvavo.android.survey.view.SliderQuestionView;
import com.norvavo.android.survey.view.SurveyActivity;
import com.norvavo.android.survey.view.SurveyConfirmDialog;
import com.norvavo.android.survey.view.SurveyDeclineDialog;
import com.norvavo.android.survey.view.SurveyDialog;
import com.norvavo.android.survey.view.SurveyDialogPresenter;
import com.norvavo.android.survey.view.SurveyPresenter;
import com.norvavo.android.survey.view.SurveyView;

/**
 * Dependency injection component for Dagger. All classes which need something to be injected
 * have to be added here.<p/>
 *
 * See {@link SurveyModule} module definition.<p/>
 *
 */
public interface SurveyAppComponent {

  // Components
  Context getContext();
  /**
   * Implemented with a scoped provider, so every caller gets the same storage.
   */
  SurveyStorage getSurveyStorage();
  /**
   * The dialog getters are unscoped, so each call asks the module again.
   */
  SurveyDialog getSurveyDialog();
  SurveyDeclineDialog getSurveyDeclineDialog();
  /**
   * SurveyPlugin hands this task out on each network connection.
   */
  SurveySchedulerTask getSurveySchedulerTask();
  SurveyConfirmDialog getSurveyConfirmDialog();

  // Injection targets
  void inject(QuestionViewFactory questionViewFactory);
  void inject(SurveyActivity surveyActivity);
  void inject(SurveyPresenter surveyPresenter);
  void inject(QuestionView questionView);
  void inject(SingleSelectionQuestionView singleSelectionQuestionView);
  void inject(MultiSelectionQuestionView multiSelectionQuestionView);
  void inject(InputQuestionView inputQuestionView);
  void inject(SliderQuestionView sliderQuestionView);
  void inject(FooterView footerView);
  void inject(SurveyView surveyView);
  void inject(SurveyDialogPresenter surveyDialogPresenter);
  /**
   * SurveyStorage requests this from its constructor to get its DAO.
   */
  void inject(SurveyStorage surveyStorage);

  final class Initializer {

    /**
     * Throws NullPointerException if either module is null, as the builder setters check each
     * argument.
     */
    public static SurveyAppComponent init(SurveyModule surveyModule, AndroidModule androidModule) {
      return Dagger_SurveyAppComponent.builder()
        .surveyModule(surveyModule)
        .androidModule(androidModule)
        .build();
    }
  }
}
