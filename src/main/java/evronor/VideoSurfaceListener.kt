/*
 * Hands the TextureView's SurfaceTexture to the player as its video output, then on each new frame
 * records the time and, if a blur radius is set, blurs that frame into the background bitmap.
 */
package evronor

import android.graphics.SurfaceTexture
import android.renderscript.Allocation
import android.view.Surface
import android.view.TextureView
import app.ads3.c0_2

class VideoSurfaceListener(private val renderer: BlurVideoRenderer) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val existing = renderer.surface
        // A stored texture is reused only while surfaceReady is false; otherwise the incoming
        // texture becomes the output.
        if (existing != null && !renderer.surfaceReady) {
            // Reattach the texture that already holds the player output
            if (renderer.textureView.surfaceTexture != existing) {
                renderer.textureView.setSurfaceTexture(existing)
            }
        } else {
            setupSurfaceTextureRendering(surface)
        }
    }

    // Hands the new texture to the player as its video output
    private fun setupSurfaceTextureRendering(surface: SurfaceTexture) {
        renderer.surface = surface
        val videoSurface = Surface(surface)
        // Throws ClassCastException if exoPlayer is not a c0_2.
        val player = renderer.exoPlayer as c0_2
        player.A1()
        player.r1()
        player.u1(videoSurface)
        player.n1(-1, -1)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning false keeps the SurfaceTexture alive after the view detaches, which lets
        // onSurfaceTextureAvailable reattach renderer.surface.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        renderer.lastFrameTimeMillis = System.currentTimeMillis()

        if (renderer.nativeVideoAd.blurRadius != null) {
            // The first frame creates the lazy bitmap, allocations and script in the order used
            // here.
            renderer.textureView.getBitmap(renderer.frame)
            renderer.inputAllocation.copyFrom(renderer.frame)
            renderer.scriptIntrinsic.forEach(renderer.outputAllocation)
            // The result goes back into frame, the bitmap the ImageView shows, so invalidate
            // redraws it.
            renderer.outputAllocation.copyTo(renderer.frame)
            renderer.backgroundImageView.invalidate()
        }
    }
}
