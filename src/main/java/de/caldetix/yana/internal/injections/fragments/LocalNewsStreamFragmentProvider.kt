/*
 * Provides the local news stream fragment's category id and a RilFeedbackProcessor for
 * StreamResult.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.Provides
import de.caldetix.yana.common.readitlater.mvi.processor.RilFeedbackProcessor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamState
import de.caldetix.yana.stream.mvi.RilFeedbackResult

@Module
interface LocalNewsStreamFragmentProvider {

  companion object {

    /**
     * This is an unqualified String binding, so any plain String request resolved through this
     * module gets "local".
     */
    @Provides
    fun categoryId() = "local"

    /**
     * The processor gets the StreamState class token and a constructor reference it can call to
     * create RilFeedbackResult values.
     */
    @Provides
    fun providesRilFeedbackProcessor(): IProcessor<StreamResult> = RilFeedbackProcessor(StreamState::class.java, ::RilFeedbackResult)
  }
}
