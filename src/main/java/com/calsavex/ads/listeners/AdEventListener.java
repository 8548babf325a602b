/*
 * Ad lifecycle callbacks: implementers must handle shown, closed, clicked and failed-to-show,
 * while started, completed and sound toggle default to doing nothing.
 */
package com.calsavex.ads.listeners;

import com.calsavex.ads.ads.Ad;

public interface AdEventListener {
   void onShown(Ad ad);
   void onClosed(Ad ad);
   void onClicked(Ad ad);
   void onFailedToShow(Ad ad);
   default void onAdStarted(Ad ad) {}
   default void onAdCompleted(Ad ad) {}
   default void onSoundToggle(boolean isMuted) {}
}
