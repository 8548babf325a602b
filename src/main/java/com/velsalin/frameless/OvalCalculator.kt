/*
 * Computes the zoom a video needs so that every corner of a view rotated by rad stays inside the
 * ellipse inscribed in the video frame. get_scale stores the sizes, get_scale_raw snaps angles
 * near upright to a fixed angle, get_scale_raw_ computes the ellipse scale and applies the extend,
 * tall-screen and no-drop adjustments, and get_scale then divides by the fill or fit ratio. The
 * sizes live in fields, so they must be set before the one-argument get_scale; until then
 * get_scale_raw_ returns 1.0.
 */
package com.velsalin.frameless

import com.velsalin.frameless.util.ASDLookupTable
import kotlin.math.PI
import kotlin.math.abs

class OvalCalculator() {
    /**
     * The ordinal is passed to ASDLookupTable, so reordering these constants changes what is
     * passed.
     */
    enum class ExtendType(){
        NONE,
        LANDSCAPE16V9,
        PORTRAIT9V16
    }

    private var _view_width = 0.0
    private var _view_height = 0.0
    private var _video_width = 0.0
    private var _video_height = 0.0
    private var _video_stretch_mode = 0

    private var _avoid_out_of_mask = true

    private var _tall_device_scale = 1.0
    /**
     * A view taller than this height/width ratio gets a larger tall-device factor, e.g. 2160/1080
     * = 2.0 gives 2.0/1.92 ≈ 1.042.
     */
    private var _tall_device_threshold = 1.92
    private var revealExtendType = ExtendType.NONE
    private val extendPreZoomInRatio_16v9_to_4v3 = 1.25
    // avoid scale reverse in landscape
    private var _avoid_scale_drop_landscape = true
    private val slow_start_landscape = true
    /**
     * 3° for landscape here, and 18° for portrait below.
     */
    private val slow_start_rad_landscape = Math.PI / 60
    private val slow_start_portrait = true
    private val slow_start_rad_portrait = Math.PI / 10
    private var url = ""

    fun is_size_changed(view_width:Double, view_height:Double, video_width:Double, video_height:Double): Boolean{
        return view_width != _view_width || view_height != _view_height || video_width != _video_width || video_height != _video_height
    }

    fun set_video_size(video_width:Double, video_height:Double){
        _video_width = video_width
        _video_height = video_height
    }

    fun set_view_size(view_width:Double, view_height:Double) {
        _view_width = view_width
        _view_height = view_height
    }

    private fun check_invalid_init(): Boolean {
        // A zero or -1 size counts as not yet set.
        return (_view_width == 0.toDouble() || _view_height == 0.toDouble() || _video_width == 0.toDouble()
                || _video_height == 0.toDouble() || _video_width == -1.toDouble() || _video_height == -1.toDouble() )
    }

    fun get_scale(view_width:Double, view_height:Double, video_width:Double, video_height:Double, rad:Double): Double{
        var video_width = video_width
        var video_height = video_height
        if(revealExtendType == ExtendType.LANDSCAPE16V9){
            // The widened size is what gets stored and compared, so the change check sees the
            // adjusted value.
            video_width = video_width * 4.0 / 3.0
        }
        if(revealExtendType == ExtendType.PORTRAIT9V16){
            video_height = video_height * 4.0 / 3.0
        }
        if(is_size_changed(view_width, view_height, video_width, video_height)) {
            set_view_size(view_width, view_height)
            set_video_size(video_width, video_height)
        }
        return get_scale(rad)
    }

    fun set_fit(){
        _video_stretch_mode = 1
    }

    fun get_scale(rad:Double): Double {
        // Multiplying by 4/3 cancels the widening, so the ratio uses the caller's width.
        val scale_w_preRatio =
            if(revealExtendType == ExtendType.LANDSCAPE16V9) _view_width / _video_width * 4 / 3
            else _view_width / _video_width
        val scale_h_preRatio =
            if(revealExtendType == ExtendType.PORTRAIT9V16) _view_height / _video_height * 4 / 3
            else _view_height / _video_height


        // Fill takes the larger ratio and fit the smaller. For a 1080x1920 view and 1920x1080
        // video the ratios are 0.5625 and 1.778.
        val preRatio = if(scale_w_preRatio > scale_h_preRatio) scale_w_preRatio else scale_h_preRatio
        val preRatio_stretch = if(_video_stretch_mode == 1) {
            if(scale_w_preRatio > scale_h_preRatio) scale_h_preRatio else scale_w_preRatio
        }else preRatio
        // The division makes the result relative to the plain fill or fit scale.
        return get_scale_raw(rad) / preRatio_stretch
    }

    fun get_scale_raw(rad:Double): Double {
        // For portrait video, angles within 18° of 0 or π use the 18° value, so the scale holds
        // still near upright and upside down.
        if(slow_start_portrait && _video_width < _video_height) {
            val alt_rad = regularize_rad(rad)
            return if (abs(alt_rad) <= slow_start_rad_portrait || abs(alt_rad) >= PI - slow_start_rad_portrait)
                get_scale_raw_(slow_start_rad_portrait)
            else
                get_scale_raw_(alt_rad)
        }
        if(slow_start_landscape && _video_width > _video_height) {
            // The π/2 shift makes this test measure distance from ±π/2. The ellipse scale is
            // symmetric, so π/2+3° stands in for both sides.
            val alt_rad = regularize_rad(rad + PI / 2)
            return if (abs(alt_rad) <= slow_start_rad_landscape || abs(alt_rad) >= PI - slow_start_rad_landscape)
                get_scale_raw_(PI / 2 + slow_start_rad_landscape)
            else
                get_scale_raw_(regularize_rad(rad))

        }
        return get_scale_raw_(rad)
    }

    fun get_scale_raw_(rad:Double): Double {
        if (check_invalid_init()) {
            return 1.0
        }
        var view_width = _view_width
        var view_height = _view_height
        var video_width = _video_width
        var video_height = _video_height

        // The factor is updated only past the threshold; otherwise it keeps its last value, 1.0 at
        // the start.
        if(_view_width != 0.0 && _view_height / _view_width >= _tall_device_threshold){
            _tall_device_scale = _view_height/_view_width/ _tall_device_threshold
        }

        var rs = cal_raw_scale(rad, view_width, view_height, video_width, video_height)

        if (revealExtendType != ExtendType.NONE) {
            rs = rescale_extend_mode(rad, rs)
        }
        // Tall-screen widening applies only outside extend mode.
        if (_avoid_out_of_mask && revealExtendType == ExtendType.NONE) {
            rs = rescale_tall_device(rad, rs)
        }
        if(_avoid_scale_drop_landscape){
            return rescale_avoid_landscape_drop(rad, rs, _view_width, _view_height, video_width, video_height)
        }
        return rs
    }

    /**
     * Rotates the view corners (w/2, h/2) and (-w/2, h/2) and evaluates x²/a²+y²/b² against
     * semi-axes of half the video size. The other two corners mirror these, and the square root of
     * the larger value is the growth that puts all four on or inside the ellipse. With rad=0 and
     * view equal to video, v1=2 and the scale is √2.
     */
    private fun cal_raw_scale(rad: Double, view_width:Double, view_height:Double, video_width:Double, video_height:Double): Double {
        var a1 = view_width * 0.5 * Math.cos(rad) - view_height * 0.5 * Math.sin(rad)
        var a2 = video_width * 0.5
        var b1 = view_width * 0.5 * Math.sin(rad) + view_height * 0.5 * Math.cos(rad)
        var b2 = video_height * 0.5
        var v1 = a1 * a1 / a2 / a2 + b1 * b1 / b2 / b2

        var a3 = view_width * -0.5 * Math.cos(rad) - view_height * 0.5 * Math.sin(rad)
        var a4 = video_width * 0.5
        var b3 = view_width * -0.5 * Math.sin(rad) + view_height * 0.5 * Math.cos(rad)
        var b4 = video_height * 0.5
        var v2 = a3 * a3 / a4 / a4 + b3 * b3 / b4 / b4

        var max_v = if(v1 > v2) v1 else v2
        return Math.sqrt(max_v)
    }

    private fun rescale_extend_mode(rad: Double, rawScale: Double): Double{
        val alt_rad = regularize_rad(rad)

        val dx = if(alt_rad < 0) -alt_rad else alt_rad
        val dy = if(dx > PI/2) (PI - dx) else dx
        val dz = if(revealExtendType == ExtendType.PORTRAIT9V16) PI/2 - dy else dy
        // alpha runs linearly from 1.25 at dz=0 to 1.0 at dz=π/2. Portrait uses the complementary
        // angle, so its 1.25 lies at π/2.
        val alpha = (dz * 2 * (1 - extendPreZoomInRatio_16v9_to_4v3) + extendPreZoomInRatio_16v9_to_4v3 * PI) / PI

        return rawScale * alpha
    }

    private fun rescale_tall_device(rad:Double, rawScale: Double): Double {
        val alt_rad = regularize_rad(rad)

        val dx = if(alt_rad < 0.0) -alt_rad else alt_rad
        val dz = if(dx > PI/2) (PI - dx) else dx

        // The factor is 1 upright and rises linearly to _tall_device_scale at a quarter turn.
        return rawScale * ((dz * 2 * (_tall_device_scale - 1) + PI) / PI)
    }

    private fun rescale_avoid_landscape_drop(rad:Double, rawScale: Double, view_width:Double, view_height:Double
                                             , video_width:Double, video_height:Double): Double{
        val alt_rad = abs(regularize_rad(rad))

        // dx is the angle to the nearest upright or upside-down position, in 0..π/2.
        var dx =
            if (alt_rad > PI / 2) (PI - alt_rad)
            else alt_rad
        var ret_scale = rawScale

        // The stored pair is keyed by the integer sizes and mode. A larger raw scale replaces it.
        // A smaller one is overridden by the stored scale once dx passes the stored angle: beyond
        // it for portrait, short of it for landscape. With a stored 0.5 and 1.3 in portrait, dx
        // 0.6 with raw 1.2 returns 1.3. Square video always returns raw.
        ASDLookupTable.getMaxPair(view_width.toInt(), view_height.toInt(), video_width.toInt(), video_height.toInt(), revealExtendType.ordinal)?.also {
            if(rawScale > it.scale){
                ret_scale = rawScale
                ASDLookupTable.putValue(dx, rawScale, view_width.toInt(), view_height.toInt(), video_width.toInt(), video_height.toInt(), revealExtendType.ordinal)
            }else if(rawScale == it.scale){
                if ((video_width < video_height && dx < it.rad) || (video_width > video_height && dx > it.rad)) {
                    ret_scale = rawScale
                    ASDLookupTable.putValue(
                        dx,
                        rawScale,
                        view_width.toInt(),
                        view_height.toInt(),
                        video_width.toInt(),
                        video_height.toInt(),
                        revealExtendType.ordinal
                    )
                } else {
                    ret_scale = rawScale
                }
            }else if(rawScale < it.scale){
                if ((video_width < video_height && dx > it.rad) || (video_width > video_height && dx < it.rad)) {
                    ret_scale = it.scale
                } else {
                    ret_scale = rawScale
                }
            }
        } ?: run {
            ret_scale = rawScale
            ASDLookupTable.putValue(dx, rawScale, view_width.toInt(), view_height.toInt(), video_width.toInt(), video_height.toInt(), revealExtendType.ordinal)
        }

        return ret_scale
    }

    /**
     * Brings rad into (-π, π], e.g. 3π/2 becomes -π/2.
     */
    private fun regularize_rad(rad: Double): Double{
        var alt_rad = rad
        while(alt_rad <= -PI){
            alt_rad += PI*2
        }
        while(alt_rad > PI){
            alt_rad -= PI*2
        }
        return alt_rad
    }

}
