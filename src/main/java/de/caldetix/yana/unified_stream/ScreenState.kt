package de.caldetix.yana.unified_stream

/**
 *  Underlying data model for Keeping the Screen on or Keeping the Current state
 */
enum class ScreenState { ON, RESTORE }
