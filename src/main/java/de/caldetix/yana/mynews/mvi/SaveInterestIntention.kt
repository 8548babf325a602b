package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.internal.beans.Article

data class SaveInterestIntention(val article: Article) : MyNewsIntention()
