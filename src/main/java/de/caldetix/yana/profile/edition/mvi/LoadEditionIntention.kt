/*
 * Marker shared by the initial and retry intentions, grouping load requests.
 */
package de.caldetix.yana.profile.edition.mvi

interface LoadEditionIntention
