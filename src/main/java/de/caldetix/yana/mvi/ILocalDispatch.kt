/*
 * An empty marker interface that declares no members of its own.
 */
package de.caldetix.yana.mvi

interface ILocalDispatch
