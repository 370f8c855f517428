package com.elvivan.implement_module_servicecenter;

public final class R {

    public static final class color {
        public static final int black = 0x7f06002e;
        public static final int black_50 = 0x7f060034;
        public static final int black_70 = 0x7f060036;
        public static final int c_0579ee = 0x7f060044;
        public static final int c_0579ee_10 = 0x7f060045;
        public static final int c_060606 = 0x7f060047;
        public static final int c_07ecfd = 0x7f060049;
        public static final int c_14bfda_10 = 0x7f06004e;
        public static final int c_151515 = 0x7f06004f;
        public static final int c_181818 = 0x7f060053;
        public static final int c_1d1d1d = 0x7f06005a;
        public static final int c_222222 = 0x7f06005f;
        public static final int c_222226 = 0x7f060061;
        public static final int c_222324 = 0x7f060062;
        public static final int c_2e2e2e = 0x7f060069;
        public static final int c_333333 = 0x7f06006c;
        public static final int c_3799FF = 0x7f060072;
        public static final int c_3dbcfd = 0x7f06007e;
        public static final int c_656565 = 0x7f060092;
        public static final int c_663221 = 0x7f060093;
        public static final int c_666666 = 0x7f060094;
        public static final int c_715524 = 0x7f06009a;
        public static final int c_764a00 = 0x7f06009d;
        public static final int c_7fdbfe = 0x7f06009f;
        public static final int c_84b7e1 = 0x7f0600a1;
        public static final int c_88feee = 0x7f0600a4;
        public static final int c_979797 = 0x7f0600a5;
        public static final int c_999999 = 0x7f0600a6;
        public static final int c_DB5144 = 0x7f0600ae;
        public static final int c_EAC290 = 0x7f0600b1;
        public static final int c_EC6A5C = 0x7f0600b3;
        public static final int c_EDC797 = 0x7f0600b4;
        public static final int c_F3F5F9 = 0x7f0600ba;
        public static final int c_FAE7C9 = 0x7f0600bc;
        public static final int c_FBEBD1 = 0x7f0600bd;
        public static final int c_FCEDD7 = 0x7f0600be;
        public static final int c_FE6859 = 0x7f0600c0;
        public static final int c_FEF4EE = 0x7f0600c1;
        public static final int c_FF4D38 = 0x7f0600c2;
        public static final int c_FF8B36 = 0x7f0600c4;
        public static final int c_FFE7DA = 0x7f0600c5;
        public static final int c_a5dfdf = 0x7f0600c9;
        public static final int c_c4d3ec = 0x7f0600d9;
        public static final int c_cccccc = 0x7f0600dc;
        public static final int c_cdf9f2_35 = 0x7f0600dd;
        public static final int c_d7eafd_35 = 0x7f0600e0;
        public static final int c_ea374d = 0x7f0600f2;
        public static final int c_ea3859 = 0x7f0600f3;
        public static final int c_ea39a0 = 0x7f0600f4;
        public static final int c_efefef = 0x7f0600ff;
        public static final int c_effect_fragment_bg = 0x7f060100;
        public static final int c_f0f0f0 = 0x7f060102;
        public static final int c_f1f1f1 = 0x7f060103;
        public static final int c_f2f5ff = 0x7f060105;
        public static final int c_f3cc8c = 0x7f060106;
        public static final int c_f7f6fb = 0x7f06010f;
        public static final int c_f84c57 = 0x7f060112;
        public static final int c_f8f9fb = 0x7f060115;
        public static final int c_f9e4b7 = 0x7f060116;
        public static final int c_fde4bb = 0x7f060120;
        public static final int c_fde4d1 = 0x7f060121;
        public static final int c_ff50b9 = 0x7f06012a;
        public static final int c_ff5151 = 0x7f06012b;
        public static final int c_fffcf9 = 0x7f060131;
        public static final int c_item_video_template_desc_color = 0x7f060135;
        public static final int c_item_video_template_name_color = 0x7f060136;
        public static final int c_refresh_foot_layout_bg = 0x7f060137;
        public static final int c_refresh_foot_layout_text_color = 0x7f060138;
        public static final int c_reloading_collection_all_text_color = 0x7f060139;
        public static final int c_reloading_collection_text_color = 0x7f06013a;
        public static final int c_reloading_fragment_bg = 0x7f06013b;
        public static final int c_reloading_search_bar_bg = 0x7f06013c;
        public static final int c_reloading_search_hint_text_color = 0x7f06013d;
        public static final int c_reloading_search_icon_color = 0x7f06013e;
        public static final int c_reloading_search_label_bg_color = 0x7f06013f;
        public static final int c_reloading_search_text_color = 0x7f060140;
        public static final int c_reloading_tab_more_icon_color = 0x7f060141;
        public static final int c_reloading_tab_more_text_color = 0x7f060142;
        public static final int c_switch_fragment_tab_bg = 0x7f060144;
        public static final int c_switch_fragment_tab_select_text_color = 0x7f060145;
        public static final int c_switch_fragment_tab_unselect_text_color = 0x7f060146;
        public static final int c_tab_label_select_bg_end_color = 0x7f060147;
        public static final int c_tab_label_select_bg_start_color = 0x7f060148;
        public static final int c_tab_label_select_text_color = 0x7f060149;
        public static final int c_tab_label_unselect_bg_end_color = 0x7f06014a;
        public static final int c_tab_label_unselect_bg_start_color = 0x7f06014b;
        public static final int c_tab_label_unselect_text_color = 0x7f06014c;
        public static final int c_tab_more_icon_color = 0x7f06014d;
        public static final int c_tab_more_xpopup_bg = 0x7f06014e;
        public static final int c_tab_select_text_end_color = 0x7f06014f;
        public static final int c_tab_select_text_start_color = 0x7f060150;
        public static final int c_tab_unselect_text_color = 0x7f060151;
        public static final int c_template_fragment_bg = 0x7f060152;
        public static final int transparent = 0x7f0604ba;
        public static final int white = 0x7f0604e9;
        public static final int white_30 = 0x7f0604ec;
        public static final int white_50 = 0x7f0604f0;
        public static final int white_80 = 0x7f0604f4;

        private color() {
        }
    }

    public static final class drawable {
        public static final int cs_ic_white_agreement_checked = 0x7f0802f0;
        public static final int cs_ic_white_agreement_normal = 0x7f0802f1;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_container_view = 0x7f0a0074;
        public static final int ad_switch = 0x7f0a0078;
        public static final int app_icon = 0x7f0a0093;
        public static final int app_name = 0x7f0a0094;
        public static final int back = 0x7f0a00aa;
        public static final int banner_image = 0x7f0a00ae;
        public static final int banner_view_pager = 0x7f0a00b0;
        public static final int cancel_order = 0x7f0a011f;
        public static final int check_view = 0x7f0a0132;
        public static final int close = 0x7f0a013f;
        public static final int close_window = 0x7f0a0141;
        public static final int collapsing_toolbar_layout = 0x7f0a0146;
        public static final int collection_layout = 0x7f0a0147;
        public static final int collection_more = 0x7f0a0148;
        public static final int collection_recycler_view = 0x7f0a0149;
        public static final int collection_title = 0x7f0a014a;
        public static final int comment_layout = 0x7f0a014c;
        public static final int commit = 0x7f0a014d;
        public static final int content_layout = 0x7f0a0173;
        public static final int debug_info = 0x7f0a01a0;
        public static final int debug_show_view = 0x7f0a01a1;
        public static final int edit_view = 0x7f0a01dc;
        public static final int exit_app = 0x7f0a01f9;
        public static final int face_image = 0x7f0a022e;
        public static final int face_name = 0x7f0a022f;
        public static final int filing_name = 0x7f0a0232;
        public static final int filing_no = 0x7f0a0233;
        public static final int fragment_container_view = 0x7f0a0256;
        public static final int goto_comment = 0x7f0a0266;
        public static final int goto_feedback = 0x7f0a0267;
        public static final int guide_desc = 0x7f0a028f;
        public static final int guide_mask = 0x7f0a0292;
        public static final int guide_scroll_left = 0x7f0a0293;
        public static final int guide_scroll_up = 0x7f0a0294;
        public static final int guide_title_image = 0x7f0a0295;
        public static final int icon = 0x7f0a02ab;
        public static final int indicator_recycler_view = 0x7f0a0331;
        public static final int indicator_view = 0x7f0a0332;
        public static final int item_image = 0x7f0a033d;
        public static final int item_layout = 0x7f0a033e;
        public static final int jiantieban_layout = 0x7f0a037a;
        public static final int label_time_free = 0x7f0a0380;
        public static final int label_vip = 0x7f0a0381;
        public static final int line = 0x7f0a03aa;
        public static final int next_step = 0x7f0a046c;
        public static final int notice_push = 0x7f0a047e;
        public static final int partner_center = 0x7f0a04b3;
        public static final int pure_mode = 0x7f0a050b;
        public static final int ratingBar = 0x7f0a0510;
        public static final int ratingText = 0x7f0a0511;
        public static final int record_screen = 0x7f0a0514;
        public static final int recyclerView = 0x7f0a051a;
        public static final int recycler_view = 0x7f0a0521;
        public static final int root_view = 0x7f0a0550;
        public static final int search_content = 0x7f0a057b;
        public static final int search_image = 0x7f0a057e;
        public static final int search_view = 0x7f0a0582;
        public static final int skeleton_view1 = 0x7f0a05dc;
        public static final int skeleton_view10 = 0x7f0a05dd;
        public static final int skeleton_view11 = 0x7f0a05de;
        public static final int skeleton_view12 = 0x7f0a05df;
        public static final int skeleton_view2 = 0x7f0a05e0;
        public static final int skeleton_view3 = 0x7f0a05e1;
        public static final int skeleton_view4 = 0x7f0a05e2;
        public static final int skeleton_view5 = 0x7f0a05e3;
        public static final int skeleton_view6 = 0x7f0a05e4;
        public static final int skeleton_view7 = 0x7f0a05e5;
        public static final int skeleton_view8 = 0x7f0a05e6;
        public static final int skeleton_view9 = 0x7f0a05e7;
        public static final int skip_guide_page = 0x7f0a05ea;
        public static final int sliding_tab_layout = 0x7f0a05ed;
        public static final int smart_refresh_layout = 0x7f0a05f0;
        public static final int special_cover = 0x7f0a05fc;
        public static final int special_image = 0x7f0a05fe;
        public static final int start_app = 0x7f0a0613;
        public static final int start_learn = 0x7f0a0616;
        public static final int start_use = 0x7f0a061f;
        public static final int status = 0x7f0a0628;
        public static final int status_view = 0x7f0a062b;
        public static final int tab_1 = 0x7f0a063f;
        public static final int tab_2 = 0x7f0a0640;
        public static final int tab_layout = 0x7f0a0644;
        public static final int tab_more = 0x7f0a0646;
        public static final int tab_name = 0x7f0a0647;
        public static final int title = 0x7f0a0681;
        public static final int title_bar = 0x7f0a0684;
        public static final int toolbar = 0x7f0a0691;
        public static final int user_agreement = 0x7f0a07e8;
        public static final int user_agreement_content = 0x7f0a07e9;
        public static final int user_mobile = 0x7f0a07eb;
        public static final int user_privacy = 0x7f0a07ed;
        public static final int user_retain_content = 0x7f0a07ee;
        public static final int video_player = 0x7f0a07fc;
        public static final int view_pager2 = 0x7f0a0821;
        public static final int waiting_progress = 0x7f0a083e;
        public static final int web_view = 0x7f0a0841;
        public static final int xpopup_close = 0x7f0a085a;
        public static final int xpopup_course_image = 0x7f0a085b;
        public static final int xpopup_title = 0x7f0a0862;

        private id() {
        }
    }

    public static final class layout {
        public static final int cs_activity_agreement = 0x7f0d00cb;
        public static final int cs_activity_comment = 0x7f0d00cc;
        public static final int cs_activity_contact_service = 0x7f0d00cd;
        public static final int cs_activity_debug_info = 0x7f0d00ce;
        public static final int cs_activity_filing_info = 0x7f0d00d0;
        public static final int cs_activity_guide_page = 0x7f0d00d1;
        public static final int cs_activity_permission = 0x7f0d00d3;
        public static final int cs_activity_preview = 0x7f0d00d4;
        public static final int cs_activity_pure_mode = 0x7f0d00d5;
        public static final int cs_activity_reloading_special_details = 0x7f0d00d6;
        public static final int cs_activity_reloading_special_list = 0x7f0d00d7;
        public static final int cs_activity_service_im = 0x7f0d00d9;
        public static final int cs_activity_set_up = 0x7f0d00dc;
        public static final int cs_activity_subscribe_manager = 0x7f0d00df;
        public static final int cs_fragment_guide_page = 0x7f0d00e8;
        public static final int cs_fragment_home = 0x7f0d00e9;
        public static final int cs_fragment_preview_ad = 0x7f0d00ea;
        public static final int cs_fragment_sence_list = 0x7f0d00eb;
        public static final int cs_fragment_sence_tab_1 = 0x7f0d00ec;
        public static final int cs_fragment_sence_tab_2 = 0x7f0d00ed;
        public static final int cs_fragment_sence_tab_sub = 0x7f0d00ee;
        public static final int cs_item_banner_change_face_special = 0x7f0d00ef;
        public static final int cs_item_face_more_tab = 0x7f0d00f1;
        public static final int cs_item_filing_info = 0x7f0d00f2;
        public static final int cs_item_gm_ad = 0x7f0d00f3;
        public static final int cs_item_guide_indicator = 0x7f0d00f4;
        public static final int cs_item_home_banner = 0x7f0d00f5;
        public static final int cs_item_home_image_float_title = 0x7f0d00f6;
        public static final int cs_item_home_image_float_title_head = 0x7f0d00f7;
        public static final int cs_item_home_left_title_desc_right_image = 0x7f0d00f8;
        public static final int cs_item_home_left_title_desc_right_image_default = 0x7f0d00f9;
        public static final int cs_item_home_left_title_right_image = 0x7f0d00fa;
        public static final int cs_item_home_top_image_bottom_title = 0x7f0d00fb;
        public static final int cs_item_hot_search_banner = 0x7f0d00fc;
        public static final int cs_item_reloading = 0x7f0d0100;
        public static final int cs_item_reloading_special_list = 0x7f0d0101;
        public static final int cs_permission_item = 0x7f0d0111;
        public static final int cs_skeleton_fragment_home = 0x7f0d0119;
        public static final int cs_xpopup_change_face_course = 0x7f0d0120;
        public static final int cs_xpopup_change_face_scroll_guide = 0x7f0d0121;
        public static final int cs_xpopup_comment = 0x7f0d0122;
        public static final int cs_xpopup_face_more_tab = 0x7f0d0126;
        public static final int cs_xpopup_immersive_preview_guide = 0x7f0d0128;
        public static final int cs_xpopup_user_agreement = 0x7f0d0132;
        public static final int cs_xpopup_user_retain = 0x7f0d0133;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int cs_comment_close = 0x7f100087;
        public static final int cs_ic_ai_face_time_free = 0x7f100099;
        public static final int cs_ic_automatic_renewal = 0x7f10009d;
        public static final int cs_ic_black_left_close = 0x7f10009f;
        public static final int cs_ic_black_x_close = 0x7f1000a0;
        public static final int cs_ic_change_face_course = 0x7f1000a1;
        public static final int cs_ic_doc_selected_file = 0x7f1000a5;
        public static final int cs_ic_down_black = 0x7f1000a6;
        public static final int cs_ic_equity_get = 0x7f1000a7;
        public static final int cs_ic_equity_use = 0x7f1000a9;
        public static final int cs_ic_face_vip = 0x7f1000ab;
        public static final int cs_ic_gray_agreement_checked = 0x7f1000ad;
        public static final int cs_ic_gray_agreement_normal = 0x7f1000ae;
        public static final int cs_ic_guide_video_mask = 0x7f1000b0;
        public static final int cs_ic_high_price_guidance_continue_pay = 0x7f1000b2;
        public static final int cs_ic_high_price_guidance_continue_pay_stroke = 0x7f1000b3;
        public static final int cs_ic_high_price_guidance_count_down_bg = 0x7f1000b4;
        public static final int cs_ic_high_price_guidance_lifelong_pay = 0x7f1000b5;
        public static final int cs_ic_indicator_image = 0x7f1000ba;
        public static final int cs_ic_mine_ai_draw = 0x7f1000bd;
        public static final int cs_ic_mine_call_show = 0x7f1000be;
        public static final int cs_ic_mine_check_version = 0x7f1000bf;
        public static final int cs_ic_mine_collection = 0x7f1000c0;
        public static final int cs_ic_mine_common_problem = 0x7f1000c1;
        public static final int cs_ic_mine_contact_customer_service = 0x7f1000c2;
        public static final int cs_ic_mine_contact_service = 0x7f1000c3;
        public static final int cs_ic_mine_equity = 0x7f1000c4;
        public static final int cs_ic_mine_log_off = 0x7f1000c5;
        public static final int cs_ic_mine_log_out = 0x7f1000c6;
        public static final int cs_ic_mine_open_vip_title = 0x7f1000c7;
        public static final int cs_ic_mine_ring_member_unsubscribe = 0x7f1000c8;
        public static final int cs_ic_mine_set_up = 0x7f1000c9;
        public static final int cs_ic_mine_subscribe_manager = 0x7f1000ca;
        public static final int cs_ic_mine_top_bg = 0x7f1000cb;
        public static final int cs_ic_mine_upload_video = 0x7f1000cc;
        public static final int cs_ic_mine_vip_bg = 0x7f1000cd;
        public static final int cs_ic_mine_vip_nameplate = 0x7f1000ce;
        public static final int cs_ic_mine_vip_title = 0x7f1000cf;
        public static final int cs_ic_mine_wall_pager = 0x7f1000d0;
        public static final int cs_ic_one_key_login_close = 0x7f1000d2;
        public static final int cs_ic_pay_type_check = 0x7f1000d5;
        public static final int cs_ic_pay_type_checked = 0x7f1000d6;
        public static final int cs_ic_payment_agreement_bg = 0x7f1000d7;
        public static final int cs_ic_payment_agreement_desc = 0x7f1000d8;
        public static final int cs_ic_payment_agreement_desc_bg = 0x7f1000d9;
        public static final int cs_ic_renewal_node = 0x7f1000de;
        public static final int cs_ic_renewal_reminder = 0x7f1000df;
        public static final int cs_ic_search = 0x7f1000e6;
        public static final int cs_ic_switch_off = 0x7f1000ea;
        public static final int cs_ic_switch_on = 0x7f1000eb;
        public static final int cs_ic_tab_more = 0x7f1000ec;
        public static final int cs_ic_tab_picture_template_bg = 0x7f1000ed;
        public static final int cs_ic_tab_picture_template_checked = 0x7f1000ee;
        public static final int cs_ic_tab_picture_template_normal = 0x7f1000ef;
        public static final int cs_ic_tab_video_template_bg = 0x7f1000f0;
        public static final int cs_ic_tab_video_template_checked = 0x7f1000f1;
        public static final int cs_ic_tab_video_template_normal = 0x7f1000f2;
        public static final int cs_ic_user_agreement_pop_bg = 0x7f1000f3;
        public static final int cs_ic_video_template_clip_del = 0x7f1000f4;
        public static final int cs_ic_wx_pay_black_circle = 0x7f1000fb;
        public static final int cs_ic_wx_pay_white_circle = 0x7f1000fc;
        public static final int cs_icon_close = 0x7f1000ff;
        public static final int cs_icon_equity_bg = 0x7f100100;
        public static final int cs_icon_equity_center_image = 0x7f100101;
        public static final int cs_permission_checked = 0x7f10010c;
        public static final int cs_permission_unchecked = 0x7f10010d;
        public static final int cs_rating_star_empty = 0x7f10010e;
        public static final int cs_rating_star_fill = 0x7f10010f;
        public static final int cs_vip_bg_zhifu_weixuanzhong = 0x7f100113;
        public static final int cs_vip_bg_zhifu_xuanzhong = 0x7f100114;
        public static final int cs_vip_header_image_0 = 0x7f100117;
        public static final int cs_vip_header_image_1 = 0x7f100118;
        public static final int cs_vip_header_image_10 = 0x7f100119;
        public static final int cs_vip_header_image_11 = 0x7f10011a;
        public static final int cs_vip_header_image_12 = 0x7f10011b;
        public static final int cs_vip_header_image_13 = 0x7f10011c;
        public static final int cs_vip_header_image_14 = 0x7f10011d;
        public static final int cs_vip_header_image_15 = 0x7f10011e;
        public static final int cs_vip_header_image_16 = 0x7f10011f;
        public static final int cs_vip_header_image_17 = 0x7f100120;
        public static final int cs_vip_header_image_18 = 0x7f100121;
        public static final int cs_vip_header_image_19 = 0x7f100122;
        public static final int cs_vip_header_image_2 = 0x7f100123;
        public static final int cs_vip_header_image_20 = 0x7f100124;
        public static final int cs_vip_header_image_21 = 0x7f100125;
        public static final int cs_vip_header_image_22 = 0x7f100126;
        public static final int cs_vip_header_image_23 = 0x7f100127;
        public static final int cs_vip_header_image_24 = 0x7f100128;
        public static final int cs_vip_header_image_25 = 0x7f100129;
        public static final int cs_vip_header_image_26 = 0x7f10012a;
        public static final int cs_vip_header_image_27 = 0x7f10012b;
        public static final int cs_vip_header_image_28 = 0x7f10012c;
        public static final int cs_vip_header_image_29 = 0x7f10012d;
        public static final int cs_vip_header_image_3 = 0x7f10012e;
        public static final int cs_vip_header_image_30 = 0x7f10012f;
        public static final int cs_vip_header_image_31 = 0x7f100130;
        public static final int cs_vip_header_image_32 = 0x7f100131;
        public static final int cs_vip_header_image_33 = 0x7f100132;
        public static final int cs_vip_header_image_34 = 0x7f100133;
        public static final int cs_vip_header_image_35 = 0x7f100134;
        public static final int cs_vip_header_image_36 = 0x7f100135;
        public static final int cs_vip_header_image_4 = 0x7f100136;
        public static final int cs_vip_header_image_5 = 0x7f100137;
        public static final int cs_vip_header_image_6 = 0x7f100138;
        public static final int cs_vip_header_image_7 = 0x7f100139;
        public static final int cs_vip_header_image_8 = 0x7f10013a;
        public static final int cs_vip_header_image_9 = 0x7f10013b;
        public static final int cs_vip_ic_white_bg = 0x7f100142;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int cs_lottie_change_face_scroll_left = 0x7f120006;
        public static final int cs_lottie_change_face_scroll_up = 0x7f120007;
        public static final int cs_lottie_immersive_preview_guide = 0x7f120008;
        public static final int cs_lottie_tab_effect = 0x7f120009;
        public static final int cs_lottie_tab_face = 0x7f12000a;
        public static final int cs_lottie_tab_home = 0x7f12000b;
        public static final int cs_lottie_tab_mine = 0x7f12000c;
        public static final int cs_lottie_tab_template = 0x7f12000d;

        private raw() {
        }
    }

    public static final class style {
        public static final int ActivityAnimation = 0x7f140000;
        public static final int AppTheme = 0x7f14000c;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 0x7f160002;

        private xml() {
        }
    }
}
