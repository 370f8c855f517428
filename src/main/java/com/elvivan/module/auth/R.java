package com.elvivan.module.auth;

public final class R {

    public static final class color {
        public static final int c_f3cc8c = 2131099910;
        public static final int c_f9e4b7 = 2131099926;

        private color() {
        }
    }

    public static final class id {
        public static final int ali_pay;
        public static final int ali_pay_check;
        public static final int ali_pay_layout;
        public static final int bg_image;
        public static final int close;
        public static final int group_pay;
        public static final int image;
        public static final int layout_bg = 2131362703;
        public static final int left_button;
        public static final int mobile_date;
        public static final int mobile_time;
        public static final int page_finish;
        public static final int remind_content;
        public static final int right_button;
        public static final int set_call_show;
        public static final int set_wall_pager;
        public static final int start_free;
        public static final int start_pay;
        public static final int start_vip;
        public static final int start_vip_center;
        public static final int start_watch_ad;
        public static final int video_player;
        public static final int vip_back_image;
        public static final int vip_open;
        public static final int vip_remind_content;
        public static final int wx_pay;
        public static final int wx_pay_check;
        public static final int wx_pay_layout;
        public static final int xpopup_close;

        static {
            ali_pay = 2131361921;
            ali_pay_check = 2131361922;
            ali_pay_layout = 2131361923;
            bg_image = 2131361978;
            close = 2131362111;
            group_pay = 2131362434;
            image = 2131362481;
            left_button = 2131362717;
            mobile_date = 2131362861;
            mobile_time = 2131362866;
            page_finish = 2131362987;
            remind_content = 2131363111;
            right_button = 2131363133;
            set_call_show = 2131363239;
            set_wall_pager = 2131363240;
            start_free = 2131363349;
            start_pay = 2131363354;
            start_vip = 2131363360;
            start_vip_center = 2131363361;
            start_watch_ad = 2131363362;
            video_player = 2131363836;
            vip_back_image = 2131363892;
            vip_open = 2131363894;
            vip_remind_content = 2131363895;
            wx_pay = 2131363923;
            wx_pay_check = 2131363924;
            wx_pay_layout = 2131363925;
            xpopup_close = 2131363930;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int cs_activity_set_call_show_pay;
        public static final int cs_activity_set_call_show_vip_remind;
        public static final int cs_activity_set_wall_pager_pay;
        public static final int cs_activity_set_wall_pager_vip_remind;
        public static final int cs_auth_xpopup_failed_window;
        public static final int cs_auth_xpopup_open_adv_window;
        public static final int cs_xpopup_iaa_vip_open_remind;
        public static final int cs_xpopup_retain_face_video;
        public static final int cs_xpopup_vip_open_remind;

        static {
            cs_activity_set_call_show_pay = 2131558618;
            cs_activity_set_call_show_vip_remind = 2131558619;
            cs_activity_set_wall_pager_pay = 2131558621;
            cs_activity_set_wall_pager_vip_remind = 2131558622;
            cs_auth_xpopup_failed_window = 2131558626;
            cs_auth_xpopup_open_adv_window = 2131558627;
            cs_xpopup_iaa_vip_open_remind = 2131558695;
            cs_xpopup_retain_face_video = 2131558705;
            cs_xpopup_vip_open_remind = 2131558708;
        }

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int cs_auth_xpopup_close = 2131755141;
        public static final int cs_ic_face_extra_service_vip_remind_mask = 2131755170;
        public static final int cs_ic_hang_up = 2131755177;
        public static final int cs_ic_iaa_open_vip_back;
        public static final int cs_ic_iaa_start_vip_center;
        public static final int cs_ic_iaa_watch_ad_save;
        public static final int cs_ic_iaa_watch_ad_use;
        public static final int cs_ic_retain_face_video_close = 2131755224;
        public static final int cs_ic_retain_face_video_mask = 2131755225;
        public static final int cs_ic_retain_face_video_message = 2131755226;
        public static final int cs_ic_retain_face_video_start_vip = 2131755227;
        public static final int cs_ic_retain_face_video_title = 2131755228;
        public static final int cs_ic_vip_open = 2131755245;
        public static final int cs_ic_vip_open_remind;
        public static final int cs_ic_vip_open_remind_close = 2131755247;
        public static final int cs_ic_wall_pager_desk_preview = 2131755248;
        public static final int cs_vip_popwindow_bg = 2131755324;

        static {
            cs_ic_iaa_open_vip_back = 2131755182;
            cs_ic_iaa_start_vip_center = 2131755183;
            cs_ic_iaa_watch_ad_save = 2131755184;
            cs_ic_iaa_watch_ad_use = 2131755185;
            cs_ic_vip_open_remind = 2131755246;
        }

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int cs_lottie_answer = 2131886085;

        private raw() {
        }
    }

    private R() {
    }
}
