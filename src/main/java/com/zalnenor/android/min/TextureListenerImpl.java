/*
 * Listens to the player view's TextureView and keeps the shared TextureSurfaceManager pointing at
 * a usable surface. A new or resized texture is taken over when the manager holds none yet, or
 * when this view equals the value in AdSessionManager's eventDispatcher; the manager's listener is
 * then notified. When the held texture is destroyed while a listener is registered, it is kept
 * alive instead of released.
 */
package com.zalnenor.android.min;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.Objects;

public final class TextureListenerImpl implements TextureView.SurfaceTextureListener {
    public final AdPlayerView view;
    public final TextureSurfaceManager holder;

    public TextureListenerImpl(AdPlayerView view, TextureSurfaceManager holder) {
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        TextureSurfaceManager listenerHolder = holder;
        SurfaceTextureInfo surfaceTextureInfo = new SurfaceTextureInfo(surface, width, height);
        AdPlayerView textureView = view;
        listenerHolder.getClass();
        Objects.toString(surfaceTextureInfo);
        Objects.toString(textureView);

        // Once a surface is held, only the view matching the dispatcher's current value may
        // replace it; any other view leaves it as is.
        if (listenerHolder.surface == null
                || textureView.equals(AdSessionManager.getInstance().eventDispatcher.get())) {
            Objects.toString(surfaceTextureInfo);
            // attached marks the held texture as live on screen again; onSurfaceTextureDestroyed
            // clears it.
            listenerHolder.attached = true;
            listenerHolder.surface = surfaceTextureInfo;
            Consumer2 consumer = listenerHolder.listener;
            if (consumer != null) {
                consumer.accept(listenerHolder.surface);
            }
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        TextureSurfaceManager listenerHolder = holder;
        // The destroy callback gives no size, so the view's measured size fills the record.
        SurfaceTextureInfo surfaceTextureInfo = new SurfaceTextureInfo(surface, view.getMeasuredWidth(), view.getMeasuredHeight());
        listenerHolder.getClass();
        Objects.toString(surfaceTextureInfo);

        // keep the texture alive while it is still in use by a listener
        SurfaceTextureInfo current = listenerHolder.surface;
        // Matches by SurfaceTexture identity. Returning false tells TextureView not to release the
        // texture, so it can later be set back on a view; returning true lets the platform release
        // it.
        if (current != null && surface == current.surface && listenerHolder.listener != null) {
            listenerHolder.attached = false;
            return false;
        }

        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        SurfaceTextureInfo surfaceTextureInfo = new SurfaceTextureInfo(surface, width, height);
        AdPlayerView textureView = view;
        TextureSurfaceManager listenerHolder = holder;
        listenerHolder.getClass();
        Objects.toString(surfaceTextureInfo);
        Objects.toString(textureView);

        // Same rule as onSurfaceTextureAvailable, so a resize also refreshes the stored width and
        // height and notifies the listener.
        if (listenerHolder.surface == null
                || textureView.equals(AdSessionManager.getInstance().eventDispatcher.get())) {
            Objects.toString(surfaceTextureInfo);
            listenerHolder.attached = true;
            listenerHolder.surface = surfaceTextureInfo;
            Consumer2 consumer = listenerHolder.listener;
            if (consumer != null) {
                consumer.accept(listenerHolder.surface);
            }
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {}
}
