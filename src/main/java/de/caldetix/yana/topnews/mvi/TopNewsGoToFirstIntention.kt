/*
 * Empty marker type; intentions that implement it are recognised by their type alone.
 */
package de.caldetix.yana.topnews.mvi

interface TopNewsGoToFirstIntention
