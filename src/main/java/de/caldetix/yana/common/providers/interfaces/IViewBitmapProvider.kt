package de.caldetix.yana.common.providers.interfaces

/**
 * An interface that can offer bitmap from view
 */
interface IViewBitmapProvider
