/*
 * Declares RefreshActionCallback with no members of its own beyond what it inherits from a_2.
 */
package de.caldetix.yana.ui.appwidget

import z4.a_2

class RefreshActionCallback : a_2
