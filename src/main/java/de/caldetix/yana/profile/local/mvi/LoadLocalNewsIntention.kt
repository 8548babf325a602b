package de.caldetix.yana.profile.local.mvi

/**
 * Represents all intentions which could trigger local news region loading
 * */
interface LoadLocalNewsIntention
