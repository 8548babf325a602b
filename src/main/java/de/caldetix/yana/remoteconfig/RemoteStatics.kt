/*
 * Holds a remotely configured flag, readable anywhere, writable only within this module.
 */
package de.caldetix.yana.remoteconfig

object RemoteStatics {
   var scrollableTopNewsEnabled = false
      internal set
}
