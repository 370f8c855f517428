package com.elvivan.lib_vip;

public final class R {
    public static final class anim {
        public static final int cs_activity_anim_down_out = 2130771994;
        public static final int cs_activity_anim_silent = 2130771995;
        private anim() {}
    }

    public static final class color {
        public static final int c_07ecfd = 2131099721;
        public static final int c_272320 = 2131099750;
        public static final int c_2effe8_alpja24 = 2131099755;
        public static final int c_35beff_alpha24 = 2131099760;
        public static final int c_3dbcfd = 2131099774;
        public static final int c_482916 = 2131099781;
        public static final int c_4d1c0f = 2131099784;
        public static final int c_4eacff = 2131099787;
        public static final int c_9bf5ff = 2131099817;
        public static final int c_e5e5e5 = 2131099886;
        public static final int c_f84b4b = 2131099921;
        public static final int c_faebd9 = 2131099929;
        public static final int c_fc8282 = 2131099935;
        public static final int c_2effe8 = 2131099754;
        public static final int c_462917 = 2131099778;
        public static final int c_aeaeae = 2131099855;
        public static final int c_35beff = 2131099759;
        public static final int cs_default_vip_text_color_select = 2131100044;
        public static final int cs_package_time_select_color = 2131100045;
        public static final int cs_vip_text_color_select = 2131100047;
        public static final int cs_default_package_time_select_color = 2131100016;
        public static final int white_4 = 2131100909;
        public static final int white_6 = 2131100913;
        public static final int white_8 = 2131100915;
        private color() {}
    }

    public static final class drawable {
        public static final int cs_default_layer_gradient_rectangle_vip_package_check = 2131231468;
        public static final int cs_default_layer_gradient_rectangle_vip_package_checked = 2131231469;
        public static final int cs_layer_gradient_rectangle_vip_package_check = 2131231476;
        public static final int cs_layer_gradient_rectangle_vip_package_checked = 2131231477;
        public static final int csvip_selected_item_layout = 2131231489;
        public static final int csvip_unselected_item_layout = 2131231490;
        private drawable() {}
    }

    public static final class id {
        public static final int agree = 2131361918;
        public static final int agreement_content = 2131361919;
        public static final int ali_pay = 2131361921;
        public static final int ali_pay_layout = 2131361923;
        public static final int ali_pay_view = 2131361924;
        public static final int automatic_renewal = 2131361961;
        public static final int bottom_text = 2131361992;
        public static final int btnOk = 2131362014;
        public static final int carousel_image_recycler_view = 2131362080;
        public static final int carousel_text_banner = 2131362081;
        public static final int checkedView = 2131362101;
        public static final int close = 2131362111;
        public static final int content = 2131362161;
        public static final int count_down_layout = 2131362174;
        public static final int count_down_millis = 2131362175;
        public static final int count_down_min = 2131362176;
        public static final int count_down_sec = 2131362177;
        public static final int count_down_text = 2131362178;
        public static final int current_time = 2131362196;
        public static final int desc_layout = 2131362224;
        public static final int discount_info = 2131362239;
        public static final int focus_record_layout = 2131362383;
        public static final int focus_record_time = 2131362384;
        public static final int focus_user_avatar = 2131362385;
        public static final int focus_user_name = 2131362386;
        public static final int image = 2131362481;
        public static final int image_bg = 2131362486;
        public static final int item_layout = 2131362622;
        public static final int lighting_animation_view = 2131362729;
        public static final int maohao1 = 2131362797;
        public static final int maohao2 = 2131362798;
        public static final int new_user_enjoy_count_down_layout = 2131362921;
        public static final int new_user_enjoy_label = 2131362922;
        public static final int new_user_enjoy_layout_group = 2131362923;
        public static final int node1 = 2131362931;
        public static final int node2 = 2131362932;
        public static final int node3 = 2131362933;
        public static final int node4 = 2131362934;
        public static final int node_line = 2131362935;
        public static final int package_discount_price = 2131362979;
        public static final int package_info_image = 2131362980;
        public static final int package_label = 2131362981;
        public static final int package_layout = 2131362982;
        public static final int package_recycler_view = 2131362983;
        public static final int package_time = 2131362984;
        public static final int page_finish = 2131362987;
        public static final int pay_barrier = 2131362999;
        public static final int payment_agreement = 2131363001;
        public static final int payment_agreement_checkbox = 2131363002;
        public static final int payment_agreement_desc = 2131363003;
        public static final int payment_agreement_image = 2131363004;
        public static final int product_desc = 2131363058;
        public static final int product_label = 2131363059;
        public static final int product_price = 2131363060;
        public static final int production_times = 2131363061;
        public static final int purchase_details = 2131363082;
        public static final int recycler_view = 2131363105;
        public static final int renewal_desc = 2131363116;
        public static final int renewal_remind = 2131363117;
        public static final int renewal_time = 2131363118;
        public static final int rootBg = 2131363149;
        public static final int rotation_image = 2131363154;
        public static final int show_price = 2131363276;
        public static final int signle_ali_pay = 2131363279;
        public static final int signle_wx_pay = 2131363282;
        public static final int single_ali_icon = 2131363284;
        public static final int single_ali_pay = 2131363285;
        public static final int single_ali_pay_layout = 2131363286;
        public static final int single_ali_text = 2131363287;
        public static final int single_wx_icon = 2131363288;
        public static final int single_wx_pay = 2131363289;
        public static final int single_wx_pay_layout = 2131363290;
        public static final int single_wx_text = 2131363291;
        public static final int start_next_step = 2131363352;
        public static final int start_on_trial = 2131363353;
        public static final int start_pay = 2131363354;
        public static final int start_pay_layout = 2131363355;
        public static final int taocan_bg_view = 2131363422;
        public static final int tip_content = 2131363454;
        public static final int title = 2131363457;
        public static final int title_layout = 2131363462;
        public static final int video = 2131363831;
        public static final int video_player = 2131363836;
        public static final int viewPager = 2131363843;
        public static final int waiting_progress = 2131363902;
        public static final int web_view = 2131363905;
        public static final int wx_pay = 2131363923;
        public static final int wx_pay_layout = 2131363925;
        public static final int wx_pay_view = 2131363926;
        public static final int xpopup_close = 2131363930;
        public static final int xpopup_image = 2131363935;
        private id() {}
    }

    public static final class layout {
        public static final int cs_activity_vip_center = 2131558624;
        public static final int cs_item_carousel_text_banner = 2131558640;
        public static final int cs_item_member_package_horizontal = 2131558653;
        public static final int cs_item_member_package_two = 2131558654;
        public static final int cs_item_vip_rotation_image = 2131558658;
        public static final int cs_vip_activity_splash_vip_page = 2131558682;
        public static final int cs_vip_lianhe_popup_layout = 2131558683;
        public static final int cs_vip_webview_activity = 2131558684;
        public static final int cs_vip_xpopup_shortcut = 2131558685;
        public static final int cs_vipcenter_fragment = 2131558686;
        public static final int cs_vipcenterex_activity = 2131558687;
        public static final int cs_xpopup_payment_agreement = 2131558702;
        public static final int cs_xpopup_payment_agreement_desc = 2131558703;
        public static final int csvip_experiencevip_activity = 2131558710;
        public static final int csvip_xpopup_experience = 2131558711;
        public static final int csvip_xpopup_intgeral_pay = 2131558712;
        public static final int csvip_xpopup_item_integeral_pay = 2131558713;
        public static final int csvip_xpopup_payment_agreement = 2131558714;
        private layout() {}
    }

    public static final class mipmap {
        public static final int cs_goodsicon_image = 2131755151;
        public static final int cs_ic_ali_pay_black_circle = 2131755154;
        public static final int cs_ic_ali_pay_white_circle = 2131755155;
        public static final int cs_ic_automatic_renewal = 2131755157;
        public static final int cs_ic_black_left_close = 2131755159;
        public static final int cs_ic_black_x_close = 2131755160;
        public static final int cs_ic_default_lianhe_pop_bg = 2131755164;
        public static final int cs_ic_down_black = 2131755166;
        public static final int cs_ic_equity_package_start_pay_bg = 2131755168;
        public static final int cs_ic_goodsinfo_close = 2131755172;
        public static final int cs_ic_pay_type_black_check = 2131755211;
        public static final int cs_ic_pay_type_black_checked = 2131755212;
        public static final int cs_ic_pay_type_check = 2131755213;
        public static final int cs_ic_pay_type_checked = 2131755214;
        public static final int cs_ic_payment_agreement_bg = 2131755215;
        public static final int cs_ic_payment_agreement_desc_bg = 2131755217;
        public static final int cs_ic_renewal_node = 2131755222;
        public static final int cs_ic_renewal_reminder = 2131755223;
        public static final int cs_ic_short_cut_checked = 2131755231;
        public static final int cs_ic_short_cut_startpay_btn = 2131755232;
        public static final int cs_ic_wx_pay_black_circle = 2131755251;
        public static final int cs_ic_wx_pay_white_circle = 2131755252;
        public static final int cs_vip_bg_zhifu_weixuanzhong = 2131755275;
        public static final int cs_vip_edit_popup_bg_patch = 2131755277;
        public static final int cs_vip_first_close_icon = 2131755278;
        public static final int cs_xpopup_close = 2131755326;
        private mipmap() {}
    }
}
