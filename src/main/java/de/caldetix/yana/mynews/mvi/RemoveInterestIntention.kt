package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.internal.beans.Article

data class RemoveInterestIntention(val article: Article) : MyNewsIntention()
