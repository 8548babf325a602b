/*
 * Empty marker interface that types implement to count as ads results.
 */
package de.caldetix.yana.ads.mvi

interface AdsResult
