package com.elvivan.module.common_new;

public final class R {
    public static final class anim {
        public static final int cs_activity_anim_down_out = 2130771994;
        public static final int cs_activity_anim_silent = 2130771995;
        public static final int cs_activity_anim_up_in = 2130771996;
        public static final int cs_notify_anim_scale_center_in = 2130772001;
        public static final int cs_notify_anim_scale_center_out = 2130772002;
        public static final int cs_notify_anim_scale_top_in = 2130772003;
        public static final int cs_notify_anim_scale_top_out = 2130772004;

        private anim() {
        }
    }

    public static final class attr {
        public static final int anim_duration = 2130968629;
        public static final int aspectRatio = 2130968658;
        public static final int backColor = 2130968671;
        public static final int backWidth = 2130968672;
        public static final int bar_drawable = 2130968728;
        public static final int bg_color = 2130968767;
        public static final int current_progress = 2130969320;
        public static final int end_color = 2130969404;
        public static final int is_anim_frame = 2130969648;
        public static final int is_point_center = 2130969650;
        public static final int la_colors = 2130969686;
        public static final int la_duration = 2130969687;
        public static final int la_k = 2130969688;
        public static final int la_play_mode = 2130969689;
        public static final int la_positions = 2130969690;
        public static final int la_radius = 2130969691;
        public static final int la_repeat = 2130969692;
        public static final int la_w = 2130969693;
        public static final int progress = 2130970057;
        public static final int progressColor = 2130970060;
        public static final int progressEndColor = 2130970061;
        public static final int progressStartColor = 2130970062;
        public static final int progressWidth = 2130970063;
        public static final int shimmer_auto_start = 2130970194;
        public static final int shimmer_base_alpha = 2130970195;
        public static final int shimmer_base_color = 2130970196;
        public static final int shimmer_clip_to_children = 2130970197;
        public static final int shimmer_colored = 2130970198;
        public static final int shimmer_direction = 2130970199;
        public static final int shimmer_dropoff = 2130970200;
        public static final int shimmer_duration = 2130970201;
        public static final int shimmer_fixed_height = 2130970202;
        public static final int shimmer_fixed_width = 2130970203;
        public static final int shimmer_height_ratio = 2130970204;
        public static final int shimmer_highlight_alpha = 2130970205;
        public static final int shimmer_highlight_color = 2130970206;
        public static final int shimmer_intensity = 2130970207;
        public static final int shimmer_repeat_count = 2130970208;
        public static final int shimmer_repeat_delay = 2130970209;
        public static final int shimmer_repeat_mode = 2130970210;
        public static final int shimmer_shape = 2130970211;
        public static final int shimmer_start_delay = 2130970212;
        public static final int shimmer_tilt = 2130970213;
        public static final int shimmer_width_ratio = 2130970214;
        public static final int spanCount = 2130970252;
        public static final int start_color = 2130970346;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099694;
        public static final int black_50 = 2131099700;
        public static final int black_70 = 2131099702;
        public static final int black_80 = 2131099703;
        public static final int c_00A8FF = 2131099715;
        public static final int c_0579ee_10 = 2131099717;
        public static final int c_0579ee_50 = 2131099718;
        public static final int c_060606 = 2131099719;
        public static final int c_077fed = 2131099720;
        public static final int c_07ecfd = 2131099721;
        public static final int c_0D141B = 2131099722;
        public static final int c_14bfda_10 = 2131099726;
        public static final int c_181818 = 2131099731;
        public static final int c_191a1f = 2131099733;
        public static final int c_1D4788 = 2131099736;
        public static final int c_1d4788 = 2131099739;
        public static final int c_1fe9ca_50 = 2131099740;
        public static final int c_202134 = 2131099741;
        public static final int c_222222 = 2131099743;
        public static final int c_222222_alpha30 = 2131099744;
        public static final int c_24252d = 2131099747;
        public static final int c_24caff = 2131099748;
        public static final int c_2e2e2e = 2131099753;
        public static final int c_333333 = 2131099756;
        public static final int c_3799FF = 2131099762;
        public static final int c_3dbcfd = 2131099774;
        public static final int c_588df2 = 2131099790;
        public static final int c_6293ce = 2131099793;
        public static final int c_666666 = 2131099796;
        public static final int c_66FF5075 = 2131099797;
        public static final int c_754d26 = 2131099804;
        public static final int c_979797 = 2131099813;
        public static final int c_999999 = 2131099814;
        public static final int c_9a9a9f = 2131099816;
        public static final int c_FF5075 = 2131099843;
        public static final int c_a0704a = 2131099846;
        public static final int c_aaaaaa = 2131099853;
        public static final int c_blue = 2131099861;
        public static final int c_cccccc = 2131099868;
        public static final int c_dddce1 = 2131099879;
        public static final int c_df3b3c = 2131099880;
        public static final int c_e3c9a0 = 2131099882;
        public static final int c_e7e7e7 = 2131099887;
        public static final int c_e91f37 = 2131099889;
        public static final int c_ea374d = 2131099890;
        public static final int c_ea3859 = 2131099891;
        public static final int c_ea39a0 = 2131099892;
        public static final int c_eccec3 = 2131099899;
        public static final int c_f0f0f0 = 2131099906;
        public static final int c_f5f6fa = 2131099914;
        public static final int c_f6b800 = 2131099916;
        public static final int c_f6f6f6 = 2131099918;
        public static final int c_f84c57 = 2131099922;
        public static final int c_fe3665 = 2131099938;
        public static final int c_fecca9 = 2131099940;
        public static final int c_feff00 = 2131099944;
        public static final int c_ff485e = 2131099945;
        public static final int c_ff50b9 = 2131099946;
        public static final int c_ff5151 = 2131099947;
        public static final int c_ff5f5f = 2131099948;
        public static final int transparent = 2131100858;
        public static final int white = 2131100905;
        public static final int white_50 = 2131100912;
        public static final int white_60 = 2131100914;
        public static final int white_80 = 2131100916;

        private color() {
        }
    }

    public static final class drawable {
        public static final int cs_ic_message_dialog_bg = 2131231470;
        public static final int cs_ic_start_on_trial_bg = 2131231471;
        public static final int cs_layer_download_call_show_app_progress_bar = 2131231474;
        public static final int cs_layer_gradient_oval_stroke = 2131231475;
        public static final int cs_ps_image_placeholder = 2131231485;
        public static final int cs_radius_download_call_show_app_progress = 2131231486;
        public static final int cs_web_view_waiting_progress_bar = 2131231487;
        public static final int cs_web_view_waiting_progress_black_bar = 2131231488;

        private drawable() {
        }
    }

    public static final class id {
        public static final int agreement_content = 2131361919;
        public static final int auto = 2131361952;
        public static final int bottom_to_top = 2131361994;
        public static final int content = 2131362161;
        public static final int copy_text = 2131362171;
        public static final int email_text = 2131362271;
        public static final int float_image = 2131362381;
        public static final int group_start_update = 2131362438;
        public static final int left_to_right = 2131362718;
        public static final int linear = 2131362733;
        public static final int manual = 2131362796;
        public static final int message = 2131362828;
        public static final int radial = 2131363086;
        public static final int remove_float_image = 2131363114;
        public static final int restart = 2131363121;
        public static final int reverse = 2131363126;
        public static final int right_to_left = 2131363136;
        public static final int start_login = 2131363351;
        public static final int start_update = 2131363357;
        public static final int start_update_text = 2131363358;
        public static final int thumb_image = 2131363452;
        public static final int top_to_bottom = 2131363483;
        public static final int update_content = 2131363811;
        public static final int update_image = 2131363812;
        public static final int update_progress = 2131363813;
        public static final int update_version_name = 2131363814;
        public static final int video_player = 2131363836;
        public static final int view_bg = 2131363846;
        public static final int web_view = 2131363905;
        public static final int xpopup_cancel = 2131363929;
        public static final int xpopup_close = 2131363930;
        public static final int xpopup_submit = 2131363937;
        public static final int xpopup_title = 2131363938;

        private id() {
        }
    }

    public static final class layout {
        public static final int cs_activity_webview = 2131558625;
        public static final int cs_base_video_view = 2131558628;
        public static final int cs_layout_float_image_view = 2131558660;
        public static final int cs_popup_app_update = 2131558674;
        public static final int cs_xpopup_common_message = 2131558691;
        public static final int cs_xpopup_contact_us = 2131558692;
        public static final int cs_xpopup_login_user_agreement = 2131558697;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int cs_ic_app_update = 2131755156;
        public static final int cs_ic_close_white = 2131755162;
        public static final int cs_ic_contact_service = 2131755163;
        public static final int cs_ic_gray_agreement_checked = 2131755173;
        public static final int cs_ic_gray_agreement_normal = 2131755174;
        public static final int cs_ic_gray_right = 2131755175;
        public static final int cs_ic_normal_question = 2131755209;
        public static final int cs_ic_start_update = 2131755233;
        public static final int cs_ic_video_template_clip_del = 2131755244;
        public static final int cs_ic_white_right = 2131755250;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int cs_change_waiting = 2131886083;
        public static final int keep = 2131886094;

        private raw() {
        }
    }

    public static final class string {
        public static final int and = 2131951681;
        public static final int data_exception = 2131952120;
        public static final int login_agreement_tips = 2131952300;
        public static final int privacy_policy = 2131952448;
        public static final int retrieve = 2131952541;
        public static final int user_agreement = 2131952626;

        private string() {
        }
    }

    public static final class style {
        public static final int SchemeProcessActivityTheme = 2132017541;
        public static final int TransTheme = 2132017973;
        public static final int XUpdate_ProgressBar_ColorPrimary = 2132018349;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ExportProgressBar;
        public static final int ExportProgressBar_backColor = 0x0000000;
        public static final int ExportProgressBar_backWidth = 0x0000001;
        public static final int ExportProgressBar_progress = 0x0000002;
        public static final int ExportProgressBar_progressColor = 0x0000003;
        public static final int ExportProgressBar_progressEndColor = 0x0000004;
        public static final int ExportProgressBar_progressStartColor = 0x0000005;
        public static final int ExportProgressBar_progressWidth = 0x0000006;

        public static final int[] LightingAnimationView;
        public static final int LightingAnimationView_la_colors = 0x0000000;
        public static final int LightingAnimationView_la_duration = 0x0000001;
        public static final int LightingAnimationView_la_k = 0x0000002;
        public static final int LightingAnimationView_la_play_mode = 0x0000003;
        public static final int LightingAnimationView_la_positions = 0x0000004;
        public static final int LightingAnimationView_la_radius = 0x0000005;
        public static final int LightingAnimationView_la_repeat = 0x0000006;
        public static final int LightingAnimationView_la_w = 0x0000007;

        public static final int[] ShimmerFrameLayout;
        public static final int ShimmerFrameLayout_shimmer_auto_start = 0x0000000;
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 0x0000001;
        public static final int ShimmerFrameLayout_shimmer_base_color = 0x0000002;
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 0x0000003;
        public static final int ShimmerFrameLayout_shimmer_colored = 0x0000004;
        public static final int ShimmerFrameLayout_shimmer_direction = 0x0000005;
        public static final int ShimmerFrameLayout_shimmer_dropoff = 0x0000006;
        public static final int ShimmerFrameLayout_shimmer_duration = 0x0000007;
        public static final int ShimmerFrameLayout_shimmer_fixed_height = 0x0000008;
        public static final int ShimmerFrameLayout_shimmer_fixed_width = 0x0000009;
        public static final int ShimmerFrameLayout_shimmer_height_ratio = 0x000000a;
        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 0x000000b;
        public static final int ShimmerFrameLayout_shimmer_highlight_color = 0x000000c;
        public static final int ShimmerFrameLayout_shimmer_intensity = 0x000000d;
        public static final int ShimmerFrameLayout_shimmer_repeat_count = 0x000000e;
        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 0x000000f;
        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 0x0000010;
        public static final int ShimmerFrameLayout_shimmer_shape = 0x0000011;
        public static final int ShimmerFrameLayout_shimmer_start_delay = 0x0000012;
        public static final int ShimmerFrameLayout_shimmer_tilt = 0x0000013;
        public static final int ShimmerFrameLayout_shimmer_width_ratio = 0x0000014;

        public static final int[] SpannedGridLayoutManager;
        public static final int SpannedGridLayoutManager_android_orientation = 0x0000000;
        public static final int SpannedGridLayoutManager_aspectRatio = 0x0000001;
        public static final int SpannedGridLayoutManager_spanCount = 0x0000002;

        public static final int[] StripeProgressBar;
        public static final int StripeProgressBar_anim_duration = 0x0000000;
        public static final int StripeProgressBar_bar_drawable = 0x0000001;
        public static final int StripeProgressBar_bg_color = 0x0000002;
        public static final int StripeProgressBar_current_progress = 0x0000003;
        public static final int StripeProgressBar_end_color = 0x0000004;
        public static final int StripeProgressBar_is_anim_frame = 0x0000005;
        public static final int StripeProgressBar_is_point_center = 0x0000006;
        public static final int StripeProgressBar_start_color = 0x0000007;

        static {
            ExportProgressBar = new int[]{
                    2130968671, 2130968672, 2130970057, 2130970060, 2130970061, 2130970062,
                    2130970063
            };

            LightingAnimationView = new int[]{
                    2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691,
                    2130969692, 2130969693
            };

            ShimmerFrameLayout = new int[]{
                    2130970194, 2130970195, 2130970196, 2130970197, 2130970198, 2130970199,
                    2130970200, 2130970201, 2130970202, 2130970203, 2130970204, 2130970205,
                    2130970206, 2130970207, 2130970208, 2130970209, 2130970210, 2130970211,
                    2130970212, 2130970213, 2130970214
            };

            SpannedGridLayoutManager = new int[]{
                    16842948, 2130968658, 2130970252
            };

            StripeProgressBar = new int[]{
                    2130968629, 2130968728, 2130968767, 2130969320, 2130969404, 2130969648,
                    2130969650, 2130970346
            };
        }

        private styleable() {
        }
    }

    public static final class xml {
        public static final int myfile_paths = 2132148225;

        private xml() {
        }
    }
}
