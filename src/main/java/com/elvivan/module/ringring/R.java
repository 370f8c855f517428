package com.elvivan.module.ringring;

public final class R {

    public static final class id {
        public static final int bridge_web_view = 2131362000;
        public static final int close = 2131362111;
        public static final int content = 2131362161;
        public static final int error_image = 2131362289;
        public static final int errorlayout = 2131362290;
        public static final int image = 2131362481;
        public static final int open_ad = 2131362959;
        public static final int page_finish = 2131362987;
        public static final int retry_load = 2131363125;
        public static final int ringpage_view = 2131363139;
        public static final int status_image = 2131363370;
        public static final int waiting_progress = 2131363902;

        private id() {
        }
    }

    public static final class layout {
        public static final int cs_activity_ring = 2131558616;
        public static final int cs_rr_xpopup_ad = 2131558677;
        public static final int cs_rr_xpopup_ring = 2131558678;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int cs_ic_adwindow_close = 2131755152;
        public static final int cs_ic_popup_icon = 2131755221;
        public static final int cs_ic_ring_member_mask = 2131755229;
        public static final int cs_ring_window_close = 2131755272;
        public static final int cs_rr_ic_adwindow_btn = 2131755273;
        public static final int cs_rr_popup_bg = 2131755274;
        public static final int cs_webview_error = 2131755325;

        private mipmap() {
        }
    }
}
