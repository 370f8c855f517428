package com.elvivan.lib_vip_res;

public final class R {
    public static final class color {
        public static final int cs_default_discount_info_color = 2131100009;

        public static final int cs_default_maohao_color = 2131100010;

        public static final int cs_default_package_discount_price_color = 2131100011;

        public static final int cs_default_package_discount_price_color_unselected = 2131100012;

        public static final int cs_default_package_label_color = 2131100013;

        public static final int cs_default_package_time_color = 2131100014;

        public static final int cs_default_package_time_color_unselected = 2131100015;

        public static final int cs_default_payment_agreement_color = 2131100017;

        public static final int cs_default_payment_agreement_normal_color = 2131100018;

        public static final int cs_default_splash_vip_bottom_black_bg_end_color = 2131100019;

        public static final int cs_default_splash_vip_bottom_black_bg_start_color = 2131100020;

        public static final int cs_default_splash_vip_content_text_color = 2131100021;

        public static final int cs_default_splash_vip_show_price_color = 2131100022;

        public static final int cs_default_splash_vip_start_pay_end_color = 2131100023;

        public static final int cs_default_splash_vip_start_pay_start_color = 2131100024;

        public static final int cs_default_splash_vip_start_pay_text_color = 2131100025;

        public static final int cs_default_vip_content_autoloopimage_bg_centercolor = 2131100026;

        public static final int cs_default_vip_content_autoloopimage_bg_endcolor = 2131100027;

        public static final int cs_default_vip_content_autoloopimage_bg_startcolor = 2131100028;

        public static final int cs_default_vip_package_bg_color = 2131100029;

        public static final int cs_default_vip_package_lable_bg_end_color = 2131100030;

        public static final int cs_default_vip_package_lable_bg_start_color = 2131100031;

        public static final int cs_default_vip_page_bg_color = 2131100032;

        public static final int cs_default_vip_page_content_text_color = 2131100033;

        public static final int cs_default_vip_page_goods_selected_drawable_bg_color = 2131100034;

        public static final int cs_default_vip_page_goods_selected_drawable_bg_mask_end_color = 2131100035;

        public static final int cs_default_vip_page_goods_selected_drawable_bg_mask_start_color = 2131100036;

        public static final int cs_default_vip_page_goods_unselected_drawable_behind_bg_color = 2131100037;

        public static final int cs_default_vip_page_goods_unselected_drawable_bg_color = 2131100038;

        public static final int cs_default_vip_page_pay_type_selected_color = 2131100039;

        public static final int cs_default_vip_page_pay_type_unselected_color = 2131100040;

        public static final int cs_default_vip_page_video_bg_color = 2131100041;

        public static final int cs_default_vip_page_wechat_single_bg_color = 2131100042;

        public static final int cs_default_vip_page_wechat_single_text_color = 2131100043;

        public static final int discount_info_color = 2131100102;

        public static final int maohao_color = 2131100555;

        public static final int package_discount_price_color = 2131100770;

        public static final int package_discount_price_color_unselected = 2131100771;

        public static final int package_label_color = 2131100772;

        public static final int package_time_color = 2131100773;

        public static final int package_time_color_unselected = 2131100774;

        public static final int payment_agreement_color = 2131100775;

        public static final int payment_agreement_normal_color = 2131100776;

        public static final int splash_vip_bottom_black_bg_end_color = 2131100840;

        public static final int splash_vip_bottom_black_bg_start_color = 2131100841;

        public static final int splash_vip_content_text_color = 2131100842;

        public static final int splash_vip_show_price_color = 2131100843;

        public static final int splash_vip_start_pay_end_color = 2131100844;

        public static final int splash_vip_start_pay_start_color = 2131100845;

        public static final int splash_vip_start_pay_text_color = 2131100846;

        public static final int vip_content_autoloopimage_bg_centercolor = 2131100887;

        public static final int vip_content_autoloopimage_bg_endcolor = 2131100888;

        public static final int vip_content_autoloopimage_bg_startcolor = 2131100889;

        public static final int vip_package_bg_color = 2131100890;

        public static final int vip_package_lable_bg_end_color = 2131100891;

        public static final int vip_package_lable_bg_start_color = 2131100892;

        public static final int vip_page_bg_color = 2131100893;

        public static final int vip_page_content_text_color = 2131100894;

        public static final int vip_page_goods_selected_drawable_bg_color = 2131100895;

        public static final int vip_page_goods_selected_drawable_bg_mask_end_color = 2131100896;

        public static final int vip_page_goods_selected_drawable_bg_mask_start_color = 2131100897;

        public static final int vip_page_goods_unselected_drawable_behind_bg_color = 2131100898;

        public static final int vip_page_goods_unselected_drawable_bg_color = 2131100899;

        public static final int vip_page_pay_type_selected_color = 2131100900;

        public static final int vip_page_pay_type_unselected_color = 2131100901;

        public static final int vip_page_video_bg_color = 2131100902;

        public static final int vip_page_wechat_single_bg_color = 2131100903;

        public static final int vip_page_wechat_single_text_color = 2131100904;

        private color() {}
    }

    public static final class mipmap {
        public static final int cs_default_vip_ic_ali_pay_black_circle = 2131755144;

        public static final int cs_default_vip_ic_pay_type_check = 2131755145;

        public static final int cs_default_vip_ic_pay_type_checked = 2131755146;

        public static final int cs_default_vip_ic_payment_agreement_desc = 2131755147;

        public static final int cs_default_vip_ic_white_agreement_checked = 2131755148;

        public static final int cs_default_vip_ic_white_agreement_normal = 2131755149;

        public static final int cs_default_vip_ic_wx_pay_black_circle = 2131755150;

        public static final int cs_vip_ic_ali_pay_black_circle = 2131755316;

        public static final int cs_vip_ic_pay_type_check = 2131755317;

        public static final int cs_vip_ic_pay_type_checked = 2131755318;

        public static final int cs_vip_ic_payment_agreement_desc = 2131755319;

        public static final int cs_vip_ic_white_agreement_checked = 2131755320;

        public static final int cs_vip_ic_white_agreement_normal = 2131755321;

        public static final int cs_vip_ic_wx_pay_black_circle = 2131755323;

        private mipmap() {}
    }
}
