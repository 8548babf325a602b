package de.caldetix.yana.unified_stream

/**
 *  Underlying data model for
 *  de.caldetix.yana.unified_stream.adapter.articles.viewmodel
 *  .FeedbackViewModel
 */
enum class FeedbackState { HIDDEN, SHOW, SHOW_MESSAGE }
