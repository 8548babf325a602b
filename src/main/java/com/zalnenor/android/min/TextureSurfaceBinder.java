/*
 * Connects the player view's TextureView to the shared TextureSurfaceManager. attach first puts
 * back the surface the manager hands out for this view, then installs a TextureListenerImpl to
 * track later changes. detach removes that listener.
 */
package com.zalnenor.android.min;

import android.graphics.SurfaceTexture;

public final class TextureSurfaceBinder {

    public final AdPlayerView view;
    public final TextureSurfaceManager holder;

    public TextureSurfaceBinder(AdPlayerView view, TextureSurfaceManager holder) {
        this.view = view;
        this.holder = holder;
    }

    public final void detach() {
        view.getTextureView().setSurfaceTextureListener(null);
    }

    public final void attach() {
        SurfaceTextureInfo surfaceTextureInfo = holder.acquireSurface(view);
        setSurface(surfaceTextureInfo);

        view.getTextureView().setSurfaceTextureListener(new TextureListenerImpl(view, holder));
    }

    public final void setSurface(SurfaceTextureInfo surfaceTextureInfo) {
        if (surfaceTextureInfo != null) {
            SurfaceTexture surfaceTexture = surfaceTextureInfo.surface;
            // Skips setSurfaceTexture when the view already shows this texture; a null record
            // leaves the view untouched.
            if(surfaceTexture != view.getTextureView().getSurfaceTexture()){
                view.getTextureView().setSurfaceTexture(surfaceTextureInfo.surface);
            }
        }
    }
}
