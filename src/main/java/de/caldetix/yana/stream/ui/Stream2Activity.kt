/*
 * Declares an Android Activity subclass with no members and no overridden lifecycle methods.
 */
package de.caldetix.yana.stream.ui

import android.app.Activity

class Stream2Activity : Activity()
