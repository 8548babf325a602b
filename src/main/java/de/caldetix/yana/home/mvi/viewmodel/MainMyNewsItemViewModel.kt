/*
 * Abstract my-news item base that adds id and position to the ViewModelId members.
 */
package de.caldetix.yana.home.mvi.viewmodel

abstract class MainMyNewsItemViewModel : ViewModelId {
    abstract val id: String
    abstract val position: Int
}
