/*
 * Gives the service disposer role the IDisposable contract and adds no members.
 */
package de.caldetix.yana.common.services.interfaces;

import de.caldetix.yana.internal.utils.IDisposable;

public interface IServiceDisposer extends IDisposable {}
