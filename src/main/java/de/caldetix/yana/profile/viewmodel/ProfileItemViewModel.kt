/*
 * Marker interface with no members, implemented by the header, text, login and logged-in models.
 */
package de.caldetix.yana.profile.viewmodel

interface ProfileItemViewModel
