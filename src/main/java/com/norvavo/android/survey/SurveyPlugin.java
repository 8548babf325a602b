package com.norvavo.android.survey;

import android.content.Context;

import com.norvavo.android.Plugin;
import com.norvavo.android.inject.AndroidModule;
import com.norvavo.android.log.LibLog;
import com.norvavo.android.survey.di.SurveyInjector;
import com.norvavo.android.survey.di.SurveyModule;

public class SurveyPlugin extends Plugin.SimplePluginImpl {

  /**
   * Initialize all necessary classes for this plugin.<p/>
   *
   * @param appContext an {@link Context} instance
   */
  @Override
  public void load(Context appContext) {
    LibLog.log("Loading Survey plugin");
    // Must run before anything reads SurveyInjector.get(), including onNetworkConnection and every
    // SurveyStorage constructor.
    SurveyInjector.start(new SurveyModule(), new AndroidModule(appContext));
  }

  /**
   * Is called when device establishes an internet connection.
   * @return a {@link Runnable} task, what ever this plugin wants to do when internet connection established.
   */
  @Override
  public Runnable onNetworkConnection() {
    // Relies on load having started the injector; the returned task is run once a connection is
    // established.
    return SurveyInjector.get().getSurveySchedulerTask();
  }
}
