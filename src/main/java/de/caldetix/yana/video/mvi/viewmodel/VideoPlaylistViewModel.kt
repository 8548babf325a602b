/*
 * Abstract base that makes video playlist view models PositionViewModelId instances.
 */
package de.caldetix.yana.video.mvi.viewmodel

import de.caldetix.yana.mvi.PositionViewModelId

abstract class VideoPlaylistViewModel : PositionViewModelId
