/*
 * Pairs a package name with a component name; equality compares both fields.
 */
package de.caldetix.yana.internal.models

data class NamedComponent(val packageName: String, val name: String)
