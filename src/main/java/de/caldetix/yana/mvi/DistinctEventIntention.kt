/*
 * Empty marker interface with no members, used to tag intention types.
 */
package de.caldetix.yana.mvi

interface DistinctEventIntention
