package com.zalnenor.android.min;

import android.graphics.SurfaceTexture;
import android.view.View;

/**
 * Keeps track of the video surface and makes sure that only one ad can use it at a time.
 */
public final class TextureSurfaceManager {

    /**
     * Shared instance, created lazily by getInstance on first use.
     */
    public static TextureSurfaceManager INSTANCE;

    public boolean attached = false;

    public SurfaceTextureInfo surface;
    public Consumer2 listener;

    public static TextureSurfaceManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TextureSurfaceManager();
        }

        return INSTANCE;
    }

    /**
     * Acquire the video surface for the given caller. Only the current main view is granted a new
     * surface.
     *
     * @param caller the fa tag view that would like to use the video surface
     * @return the video surface and corresponding texture if the caller is allowed to use it
     */
    public SurfaceTextureInfo acquireSurface(AdPlayerView caller) {
        logSurfaceOwnership("acquireSurface", caller);

        // The caller's own texture. Null means its TextureView has no texture yet.
        final SurfaceTexture available = caller.getTextureView().getSurfaceTexture();
        // Neither a stored surface nor a caller texture exists, so there is nothing to hand out.
        if (surface == null && available == null) {
            // no surface to begin with, nothing to acquire
            return null;
        }

        // A caller without a texture gets the stored surface only while attached is false. Setting
        // attached here makes the next such caller fall through.
        if (available == null && !attached) {
            // the caller has no texture yet: hand out the current surface
            logSurfaceOwnership("acquireSurface: faking uninitialized texture in test", caller);
            attached = true;
            return surface;
        }

        // Only the top view of the session manager may claim its own texture. The new surface
        // replaces the stored one, and the listener is told about it.
        if (available != null && caller.equals(AdSessionManager.getInstance().eventDispatcher.getValue())) {
            // the caller is the main view: issue a surface for its texture
            final View view = caller.getTextureView();
            final SurfaceTextureInfo newSurface =
                    new SurfaceTextureInfo(
                            available,
                            view.getMeasuredWidth(),
                            view.getMeasuredHeight());

            logSurfaceOwnership("acquireSurface: issuing " + newSurface, caller);

            attached = true;
            surface = newSurface;
            if (listener != null) {
                listener.accept(surface);
            }
            logSurfaceOwnership("acquireSurface: issued surface to caller", caller);
            return surface;
        }

        logSurfaceOwnership("acquireSurface: cannot grant ownership", caller);
        return null;
    }

    /**
     * Sets the listener for newly issued surfaces. Without a listener, an unattached surface is released.
     */
    public void setListener(Consumer2 listener) {
        logSurfaceOwnership("setListener: " + listener, null);
        this.listener = listener;
        // Clearing the listener frees the texture only when no view holds it. An attached surface
        // is kept.
        if (listener == null) {
            if (surface != null) {
                if (attached) {
                    return;
                }
                // no owner, no view, release the surface for the next owner
                surface.surface.release();
                surface = null;
            }
        }
    }

    private void logSurfaceOwnership(String msg, AdPlayerView caller) {
        // diagnostics are disabled
    }
}
