package com.zalnenor.android;

public final class R {
    private R() { }

    public static final class bool {
        private bool() { }

        public static int feedad_tablet = 0x7f050007;
        public static int FeedAdInterstitialActivityFitsSystemWindows = 0x7f050000;
    }

    public static final class attr {
        private attr() { }

        public static int feedadPlacementId = 0x7f040215;
        public static int feedadShowLoadingIndicator = 0x7f040216;
        public static int feedadShutterDrawable = 0x7f040217;
    }

    public static final class layout {
        private layout() { }

        public static int feedad_interstitial_dialog = 0x7f0d018f;
        public static int feedad_ad_view_content = 0x7f0d018e;
    }

    public static final class style {
        private style() { }

        public static int FeedAdInterstitialActivity = 0x7f140208;
    }

    public static final class drawable {
        private drawable() { }

        public static int dr_feedad_countdown_view = 0x7f080117;
        public static int dr_feedad_more_btn = 0x7f080118;
        public static int dr_feedad_mute_btn = 0x7f080119;
        public static int dr_feedad_mute_btn_selector = 0x7f08011a;
        public static int dr_feedad_skip_btn = 0x7f08011b;
        public static int dr_feedad_skip_text = 0x7f08011c;

        public static int fc_audio_muted = 0x7f08017f;
        public static int fc_audio_unmuted = 0x7f080180;
        public static int fc_skippable_icon = 0x7f080181;
    }

    public static final class id {
        private id() { }

        public static int vb_btn_more = 0x7f0a04e5;
        public static int vb_btn_more_text = 0x7f0a04e6;
        public static int vb_btn_mute = 0x7f0a04e7;
        public static int vb_btn_skip = 0x7f0a04e8;
        public static int vb_countdown = 0x7f0a04e9;
        public static int vb_icon_container = 0x7f0a04ea;
        public static int vb_image_renderer = 0x7f0a04eb;
        public static int vb_primary_click_surface = 0x7f0a04ec;
        public static int vb_renderer_container = 0x7f0a04ed;
        public static int vb_shutter = 0x7f0a04ee;
        public static int vb_skip_container = 0x7f0a04ef;
        public static int vb_skip_text = 0x7f0a04f0;
        public static int vb_video_renderer = 0x7f0a04f1;
        public static int progress = 0x7f0a03fe;
        public static int ad_container = 0x7f0a0050;
    }

    public static final class string {
        private string() { }

        public static int fc_app_name = 0x7f130100;
    }


    public static final class styleable {
        private styleable() { }

        public static int[] FeedAdView = {
                0x7f040215,
                0x7f040216,
                0x7f040217};
        public static int FeedAdView_feedadPlacementId = 0;
        public static int FeedAdView_feedadShowLoadingIndicator = 1;
        public static int FeedAdView_feedadShutterDrawable = 2;
    }
}
