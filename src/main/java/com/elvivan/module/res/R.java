package com.elvivan.module.res;

public final class R {

    public static final class color {

        private color() {
        }

        public static final int agreement_new_color;
        public static final int agreement_normal_color;

        public static final int c_1D1F2F = 2131099735;
        public static final int c_1FE9CA_63 = 2131099737;

        public static final int c_3799FF_res;
        public static final int c_3799ff_1a;
        public static final int c_3799ff_26;
        public static final int c_3799ff_63;
        public static final int c_3799ff_80 = 2131099769;
        public static final int c_3799FF_20 = 2131099763;
        public static final int c_3799FF_e8;
        public static final int c_666666;
        public static final int c_F24641;
        public static final int c_buttonend = 2131099862;

        public static final int c_buttonstart = 2131099863;
        public static final int c_ecba79 = 2131099898;
        public static final int c_f0D3BB = 2131099905;

        public static final int c_f5f6fa;
        public static final int c_guide_button_center_color = 2131099954;
        public static final int c_guide_button_end_color = 2131099955;
        public static final int c_guide_button_start_color = 2131099956;
        public static final int c_splash_progress_text_color = 2131099971;
        public static final int c_theme_center_color = 2131099987;
        public static final int c_theme_end_color = 2131099988;
        public static final int c_theme_start_color = 2131099989;
        public static final int camera_background_color = 2131099992;
        public static final int camera_pagetxt_color_false = 2131099993;
        public static final int camera_pagetxt_color_true = 2131099994;
        public static final int camera_single_mutial_color_false = 2131099995;
        public static final int camera_single_mutial_color_true = 2131099996;
        public static final int camera_tab_defcolor = 2131099997;
        public static final int login_code_color = 2131100134;
        public static final int login_end_color = 2131100135;
        public static final int login_solid_color = 2131100136;
        public static final int login_start_color = 2131100137;
        public static final int login_txt_color = 2131100138;
        public static final int main_tab_color = 2131100553;
        public static final int main_tab_uncolor = 2131100554;
        public static final int res_theme_color;

        public static final int res_theme_progress = 2131100833;
        public static final int theme_color = 2131100855;
        public static final int transparent;
        public static final int white = 2131100905;

        static {
            agreement_new_color = 2131099682;
            agreement_normal_color = 2131099683;
            c_3799FF_e8 = 2131099764;
            c_3799FF_res = 2131099765;
            c_3799ff_1a = 2131099766;
            c_3799ff_26 = 2131099767;
            c_3799ff_63 = 2131099768;
            c_666666 = 2131099796;
            c_F24641 = 2131099833;
            c_f5f6fa = 2131099914;
            res_theme_color = 2131100832;
            transparent = 2131100858;
        }
    }

    public static final class dimen {

        public static final int guide_padding_top;

        public static final int res_page_corner = 2131166443;
        public static final int res_view_corner = 2131166444;

        private dimen() {
        }

        static {
            guide_padding_top = 2131165817;
        }
    }

    public static final class drawable {

        public static final int checkbox_selected_drawable = 2131231466;
        public static final int ic_leo_tips_bg = 2131231619;
        public static final int layer_splash = 2131231652;
        public static final int picedit_auto_allpart_selector_black = 2131231732;
        public static final int progress_loading = 2131231739;
        public static final int select_btn_check = 2131231813;
        public static final int select_pic_check = 2131231814;
        public static final int select_vip_item = 2131231815;
        public static final int shape_vip_item_false = 2131231824;
        public static final int shape_vip_item_normal = 2131231825;
        public static final int shape_vip_item_true = 2131231826;
        public static final int shape_vip_tag = 2131231827;

        private drawable() {
        }
    }

    public static final class id {

        public static final int loadProgress = 2131362760;
        public static final int tv_title = 2131363697;

        private id() {
        }
    }

    public static final class layout {

        public static final int xpopup_custom_center_loading = 2131559007;

        private layout() {
        }
    }

    public static final class mipmap {

        public static final int arrow_right_black = 2131755033;
        public static final int art_make_tips = 2131755034;
        public static final int ar_ic_animation;
        public static final int ar_ic_take_photo;
        public static final int ar_ic_take_photo_light;

        public static final int camera_all_confignew = 2131755038;
        public static final int camera_all_function_area;
        public static final int camera_all_function_business_license;
        public static final int camera_all_function_card_dou;
        public static final int camera_all_function_count;
        public static final int camera_all_function_de_handwrite;
        public static final int camera_all_function_doc;
        public static final int camera_all_function_driver_license;
        public static final int camera_all_function_driving_license;
        public static final int camera_all_function_excel = 2131755047;
        public static final int camera_all_function_homework;
        public static final int camera_all_function_idcard;
        public static final int camera_all_function_ocr;
        public static final int camera_all_function_passport;
        public static final int camera_all_function_pdf;
        public static final int camera_all_function_reg;
        public static final int camera_all_function_reg_dou;
        public static final int camera_all_function_single_card;
        public static final int camera_all_function_take_book;
        public static final int camera_all_function_take_hw_pic;
        public static final int camera_all_function_word;
        public static final int camera_auto_crop;
        public static final int camera_auto_power_image;
        public static final int camera_auto_take_photo;
        public static final int camera_count_ic_arrow = 2131755062;
        public static final int camera_count_ic_arrow2 = 2131755063;
        public static final int camera_count_ic_gangguan = 2131755064;
        public static final int camera_flash_auto;
        public static final int camera_flash_close;
        public static final int camera_flash_light;
        public static final int camera_gradlines;
        public static final int camera_homework_de_handwrite;
        public static final int camera_homework_ic_center_image = 2131755070;
        public static final int camera_homework_take_book;
        public static final int camera_homework_take_homework;
        public static final int camera_ic_animation = 2131755073;
        public static final int camera_ic_area;
        public static final int camera_ic_cardleonew;
        public static final int camera_ic_count;
        public static final int camera_ic_excel;
        public static final int camera_ic_filenew;
        public static final int camera_ic_ocr;
        public static final int camera_ic_pdf;
        public static final int camera_ic_work;
        public static final int camera_identpic_person = 2131755082;
        public static final int camera_input_images = 2131755083;
        public static final int camera_input_imagesnew = 2131755084;
        public static final int camera_license_booklet_new;
        public static final int camera_license_focus_back = 2131755086;
        public static final int camera_license_focus_hor_business;
        public static final int camera_license_focus_hor_driver;
        public static final int camera_license_focus_hor_pass;
        public static final int camera_license_focus_hor_reg_book;
        public static final int camera_license_focus_ver_id_card;
        public static final int camera_license_focus_ver_id_card_guohui;
        public static final int camera_license_focus_ver_single;
        public static final int camera_license_guide_business;
        public static final int camera_license_guide_double_cards;
        public static final int camera_license_guide_driver;
        public static final int camera_license_guide_driving;
        public static final int camera_license_guide_msingle_cards;
        public static final int camera_license_guide_pass_port;
        public static final int camera_license_guide_reg_book;
        public static final int camera_license_guide_reg_double;
        public static final int camera_license_item_business;
        public static final int camera_license_item_card_dou;
        public static final int camera_license_item_driver;
        public static final int camera_license_item_driving;
        public static final int camera_license_item_idcard;
        public static final int camera_license_item_passport;
        public static final int camera_license_item_reg;
        public static final int camera_license_item_reg_dou;
        public static final int camera_license_item_single;
        public static final int camera_license_video_restart = 2131755111;
        public static final int camera_line = 2131755112;

        public static final int camera_more = 2131755113;
        public static final int camera_switch = 2131755114;

        public static final int camera_switch_close = 2131755115;

        public static final int camera_switch_open = 2131755116;
        public static final int camera_take_photo = 2131755117;
        public static final int camera_tipslayout_close = 2131755118;
        public static final int camera_xpopup_close = 2131755119;

        public static final int card_loading_pic;
        public static final int count_ic_cancel_enable = 2131755121;
        public static final int count_ic_cancel_unenable = 2131755122;
        public static final int count_ic_down_black = 2131755123;
        public static final int count_ic_resume = 2131755124;
        public static final int count_ic_revert = 2131755125;
        public static final int count_ic_text_copy = 2131755126;
        public static final int count_ic_unresume = 2131755127;
        public static final int coupon_center_bg = 2131755128;
        public static final int coupon_center_title = 2131755129;
        public static final int coupon_center_titlenocount;
        public static final int coupon_checked = 2131755131;
        public static final int coupon_checked_retain = 2131755132;
        public static final int coupon_checked_retain_false = 2131755133;
        public static final int coupon_checked_retain_two = 2131755134;
        public static final int coupon_checked_retain_two_false = 2131755135;
        public static final int coupon_close = 2131755136;
        public static final int coupon_free_use = 2131755137;
        public static final int coupon_vip_logo = 2131755138;
        public static final int crop_ic_animation = 2131755139;

        public static final int dehandwrite_video_bg;
        public static final int doc_ic_output_pdf = 2131755331;
        public static final int doc_ic_output_word = 2131755332;
        public static final int doc_ic_select_yindao = 2131755333;
        public static final int doc_ic_take_photo = 2131755334;

        public static final int document_ic_excel;
        public static final int document_ic_pdf;
        public static final int document_ic_ppt;
        public static final int document_ic_remove = 2131755338;
        public static final int document_ic_selected = 2131755339;
        public static final int document_ic_share = 2131755340;
        public static final int document_ic_unselected = 2131755341;
        public static final int document_ic_word;

        public static final int file_bg = 2131755344;

        public static final int filter_ic_blackwhite;
        public static final int filter_ic_gaoqing;
        public static final int filter_ic_gray;
        public static final int filter_ic_light;
        public static final int filter_ic_origin;
        public static final int filter_ic_shengmo;
        public static final int filter_ic_zengqiang;
        public static final int filter_ic_zqandruihua;
        public static final int firstvip_xy_top = 2131755356;
        public static final int home_area = 2131755360;
        public static final int home_count = 2131755361;
        public static final int home_count_bg = 2131755362;
        public static final int home_count_btn = 2131755363;
        public static final int home_count_height = 2131755364;
        public static final int home_count_x = 2131755365;
        public static final int home_distance = 2131755366;
        public static final int home_fragment_bg = 2131755367;
        public static final int home_ocr = 2131755368;
        public static final int home_scan = 2131755369;
        public static final int home_shib = 2131755370;
        public static final int home_shoux = 2131755371;
        public static final int home_theme2_area = 2131755372;
        public static final int home_theme2_count = 2131755373;
        public static final int home_theme2_distance = 2131755374;
        public static final int home_theme2_height = 2131755375;
        public static final int home_theme2_identify = 2131755376;
        public static final int home_theme2_scan = 2131755377;
        public static final int home_title = 2131755378;
        public static final int home_vip = 2131755379;
        public static final int home_zj = 2131755380;
        public static final int ic_ali_new_logo = 2131755381;
        public static final int ic_ali_pay_white_circle = 2131755382;
        public static final int ic_app_update = 2131755383;
        public static final int ic_award_close = 2131755384;
        public static final int ic_award_top = 2131755385;
        public static final int ic_big_file = 2131755386;
        public static final int ic_black_finish = 2131755387;
        public static final int ic_black_left_close = 2131755388;
        public static final int ic_change_carm = 2131755390;
        public static final int ic_change_check;
        public static final int ic_change_close = 2131755392;
        public static final int ic_change_uncheck;
        public static final int ic_change_wx = 2131755394;
        public static final int ic_checkbox_selected = 2131755395;
        public static final int ic_checkbox_unselected = 2131755396;
        public static final int ic_close_allapps = 2131755397;
        public static final int ic_close_xypop = 2131755398;
        public static final int ic_clothes_back = 2131755399;
        public static final int ic_clothes_none = 2131755400;
        public static final int ic_common_arrow_left_black = 2131755401;
        public static final int ic_common_big_fold = 2131755402;
        public static final int ic_common_change_result = 2131755403;
        public static final int ic_common_change_result_empty = 2131755404;
        public static final int ic_common_circle_more = 2131755405;
        public static final int ic_common_circle_select = 2131755406;
        public static final int ic_common_circle_unselect = 2131755407;
        public static final int ic_common_close_gray = 2131755408;
        public static final int ic_common_document_add_new = 2131755409;
        public static final int ic_common_document_combine;
        public static final int ic_common_document_combine_gray;
        public static final int ic_common_document_copy;
        public static final int ic_common_document_copy_gray;
        public static final int ic_common_document_download = 2131755415;
        public static final int ic_common_document_edit = 2131755416;
        public static final int ic_common_document_empty = 2131755417;
        public static final int ic_common_document_emptyguide = 2131755418;
        public static final int ic_common_document_long_picture;
        public static final int ic_common_document_move = 2131755420;
        public static final int ic_common_document_pdf;
        public static final int ic_common_document_picture;
        public static final int ic_common_document_rename = 2131755423;
        public static final int ic_common_document_rubbish_bin;
        public static final int ic_common_document_rubbish_bin_gray;
        public static final int ic_common_document_text = 2131755426;
        public static final int ic_common_document_vip = 2131755427;
        public static final int ic_common_document_word;
        public static final int ic_common_error_red = 2131755429;
        public static final int ic_common_file_create = 2131755430;
        public static final int ic_common_file_select = 2131755431;
        public static final int ic_common_fold_create = 2131755432;
        public static final int ic_common_fold_empty = 2131755433;
        public static final int ic_common_fold_merge = 2131755434;
        public static final int ic_common_from_out = 2131755435;
        public static final int ic_common_more_dot;
        public static final int ic_common_more_dot_gray;
        public static final int ic_common_range_order = 2131755438;
        public static final int ic_common_right_green = 2131755439;
        public static final int ic_common_share;
        public static final int ic_common_share_gray;
        public static final int ic_common_small_fold = 2131755442;
        public static final int ic_common_small_image = 2131755443;
        public static final int ic_common_small_word = 2131755444;
        public static final int ic_common_vip_change_pdf;
        public static final int ic_common_vip_change_word;
        public static final int ic_common_vip_change_wz;
        public static final int ic_common_vip_clear_ad;
        public static final int ic_common_vip_gaoqing = 2131755449;
        public static final int ic_common_vip_king = 2131755450;
        public static final int ic_complite_animation = 2131755451;
        public static final int ic_count_camera_repeat = 2131755452;
        public static final int ic_count_change_mode = 2131755453;
        public static final int ic_count_feedback = 2131755454;
        public static final int ic_count_manual_change = 2131755455;
        public static final int ic_count_satisfaction_down_unselect = 2131755456;
        public static final int ic_count_satisfaction_up_unselect = 2131755457;
        public static final int ic_count_tip = 2131755458;
        public static final int ic_coutdown_bg = 2131755459;
        public static final int ic_detail_look = 2131755460;
        public static final int ic_doc_selected_file = 2131755461;
        public static final int ic_document_folder_add = 2131755462;
        public static final int ic_document_folder_img = 2131755463;
        public static final int ic_document_folder_import = 2131755464;
        public static final int ic_document_folder_next = 2131755465;
        public static final int ic_document_folder_scan = 2131755466;
        public static final int ic_document_import_image = 2131755467;
        public static final int ic_document_import_phone = 2131755468;
        public static final int ic_document_import_safe = 2131755469;
        public static final int ic_document_import_wechat = 2131755470;
        public static final int ic_document_to_excel;
        public static final int ic_document_to_pdf;
        public static final int ic_document_to_ppt;
        public static final int ic_document_to_word;

        public static final int ic_ee_longguide = 2131755488;

        public static final int ic_explain_fromapp = 2131755503;
        public static final int ic_file_import_hd = 2131755504;
        public static final int ic_file_order = 2131755505;
        public static final int ic_file_select = 2131755506;
        public static final int ic_file_top_add = 2131755507;
        public static final int ic_file_top_image = 2131755508;
        public static final int ic_file_top_word = 2131755509;
        public static final int ic_finish_share = 2131755510;
        public static final int ic_folder_more = 2131755511;
        public static final int ic_gowx_bg = 2131755512;
        public static final int ic_home_baidu_count_free = 2131755513;
        public static final int ic_home_download_ar = 2131755514;
        public static final int ic_home_download_ar_bg = 2131755515;
        public static final int ic_home_download_ar_tip = 2131755516;
        public static final int ic_home_installed_ar_bg = 2131755517;
        public static final int ic_home_picture_word = 2131755518;
        public static final int ic_home_scan_bg = 2131755519;
        public static final int ic_home_scan_top0 = 2131755520;
        public static final int ic_home_scan_top1 = 2131755521;
        public static final int ic_home_scan_top2 = 2131755522;
        public static final int ic_home_scan_top3 = 2131755523;
        public static final int ic_home_scan_vip = 2131755524;
        public static final int ic_home_scan_wort = 2131755525;
        public static final int ic_home_update_ar_bg = 2131755526;
        public static final int ic_ident_require_1 = 2131755527;
        public static final int ic_ident_require_2 = 2131755528;
        public static final int ic_ident_require_3 = 2131755529;
        public static final int ic_ident_reset = 2131755530;
        public static final int ic_ident_share = 2131755531;
        public static final int ic_ident_wather;
        public static final int ic_jiange = 2131755533;
        public static final int ic_launcher_build;
        public static final int ic_launcher_build_round = 2131755536;
        public static final int ic_leo_camera;
        public static final int ic_leo_crop;
        public static final int ic_leo_filter;
        public static final int ic_leo_jiaoz = 2131755540;
        public static final int ic_leo_rotate;
        public static final int ic_leo_shoux;
        public static final int ic_logo_rightnow = 2131755543;
        public static final int ic_look_cover = 2131755544;
        public static final int ic_main_document_select = 2131755545;

        public static final int ic_main_document_unselect = 2131755546;
        public static final int ic_main_home_select = 2131755547;

        public static final int ic_main_home_unselect = 2131755548;

        public static final int ic_main_mine_select = 2131755549;
        public static final int ic_main_mine_unselect = 2131755550;
        public static final int ic_main_scan = 2131755551;

        public static final int ic_main_tools_select = 2131755552;

        public static final int ic_main_tools_unselect = 2131755553;

        public static final int ic_material_theme_bg = 2131755554;

        public static final int ic_measure_capture = 2131755557;

        public static final int ic_measure_edit_bg = 2131755560;

        public static final int ic_mine_login_next = 2131755571;

        public static final int ic_nvip_sel = 2131755573;

        public static final int ic_nvip_unsel = 2131755574;
        public static final int ic_nwather_logo;

        public static final int ic_ocr_auto_subsection_selected = 2131755576;
        public static final int ic_ocr_complite_animation = 2131755577;
        public static final int ic_ocr_copy_new = 2131755578;
        public static final int ic_ocr_detail = 2131755579;
        public static final int ic_ocr_par_copy_off = 2131755580;
        public static final int ic_ocr_par_copy_on = 2131755581;
        public static final int ic_ocr_par_off = 2131755582;
        public static final int ic_ocr_par_on = 2131755583;
        public static final int ic_ocr_popup_close = 2131755584;

        public static final int ic_payment_agreement_desc = 2131755585;
        public static final int ic_pop_app = 2131755586;
        public static final int ic_pop_carm = 2131755587;
        public static final int ic_pop_save = 2131755588;
        public static final int ic_popaw_ad = 2131755589;
        public static final int ic_popaw_vip = 2131755590;
        public static final int ic_preview_del = 2131755591;
        public static final int ic_quanyima = 2131755592;
        public static final int ic_range_select = 2131755593;
        public static final int ic_retainpop_close = 2131755594;
        public static final int ic_save_imglogo;
        public static final int ic_sb_empty = 2131755596;
        public static final int ic_scan_add = 2131755597;
        public static final int ic_scan_all_scan0 = 2131755598;
        public static final int ic_scan_all_scan1 = 2131755599;
        public static final int ic_scan_all_scan2 = 2131755600;
        public static final int ic_scan_count_scene0 = 2131755601;
        public static final int ic_scan_count_scene1 = 2131755602;
        public static final int ic_scan_count_scene2 = 2131755603;
        public static final int ic_scan_count_scene3 = 2131755604;
        public static final int ic_scan_featured_play0 = 2131755605;
        public static final int ic_scan_featured_play1 = 2131755606;
        public static final int ic_scan_featured_play2 = 2131755607;
        public static final int ic_scan_featured_play3 = 2131755608;
        public static final int ic_scan_featured_play4 = 2131755609;
        public static final int ic_scan_featured_play5 = 2131755610;
        public static final int ic_scan_md5_new = 2131755611;
        public static final int ic_scan_md5_old = 2131755612;
        public static final int ic_scan_measure_scene0 = 2131755613;
        public static final int ic_scan_measure_scene1 = 2131755614;
        public static final int ic_scan_measure_scene2 = 2131755615;
        public static final int ic_scan_measure_scene3 = 2131755616;
        public static final int ic_scan_measure_scene4 = 2131755617;
        public static final int ic_scan_search_back = 2131755618;
        public static final int ic_scan_select_ok = 2131755619;
        public static final int ic_scan_theme_bg2 = 2131755620;
        public static final int ic_scan_tools_link_text1 = 2131755621;
        public static final int ic_scan_tools_link_text2 = 2131755622;
        public static final int ic_scan_tools_link_text3 = 2131755623;
        public static final int ic_scan_video_process0 = 2131755624;
        public static final int ic_scan_video_process1 = 2131755625;
        public static final int ic_scan_video_process2 = 2131755626;
        public static final int ic_search = 2131755627;
        public static final int ic_search_folder = 2131755628;
        public static final int ic_select_all = 2131755629;
        public static final int ic_select_cancel = 2131755630;
        public static final int ic_select_none = 2131755631;

        public static final int ic_sharefile_select = 2131755632;
        public static final int ic_sharefile_select_false = 2131755633;
        public static final int ic_smart_count_bg;
        public static final int ic_smw_delmask = 2131755635;
        public static final int ic_smw_vipbg = 2131755636;
        public static final int ic_smw_vipshow = 2131755637;
        public static final int ic_smwlong_share = 2131755638;
        public static final int ic_smword_share = 2131755639;
        public static final int ic_smwpdf_share = 2131755640;
        public static final int ic_smwpic_share = 2131755641;
        public static final int ic_smwshare_vip = 2131755642;
        public static final int ic_splash = 2131755643;
        public static final int ic_splash_slogan_bottom = 2131755644;
        public static final int ic_top_clearlogo = 2131755645;
        public static final int ic_toword_window_close = 2131755646;
        public static final int ic_vip_check_false = 2131755647;

        public static final int ic_vip_check_true = 2131755648;
        public static final int ic_vip_startpay_btn = 2131755649;
        public static final int ic_vip_startpay_tip = 2131755650;
        public static final int ic_vipbox_check = 2131755651;
        public static final int ic_vipbox_default = 2131755652;
        public static final int ic_viptop_bg = 2131755653;
        public static final int ic_white_finish = 2131755654;
        public static final int ic_wx_pay_black_circle = 2131755655;

        public static final int iccon_share_vip = 2131755656;

        public static final int icon_sdelmark = 2131755658;

        public static final int id_card_video_bg;
        public static final int identify_cat;
        public static final int identify_flower;
        public static final int identify_ic_file;
        public static final int identify_normal;
        public static final int im_mine_btn_top_logo = 2131755666;
        public static final int image_share = 2131755667;

        public static final int image_stroke;
        public static final int image_stroke_notxt;
        public static final int import_excel_bg = 2131755670;
        public static final int import_excel_logo = 2131755671;
        public static final int import_excel_only = 2131755672;
        public static final int import_excel_pdf = 2131755673;
        public static final int import_pdf_bg = 2131755674;

        public static final int import_pdf_close = 2131755675;

        public static final int import_pdf_excel = 2131755676;

        public static final int import_pdf_image = 2131755677;

        public static final int import_pdf_largeimage = 2131755678;

        public static final int import_pdf_logo = 2131755679;

        public static final int import_pdf_only = 2131755680;

        public static final int import_pdf_ppt = 2131755681;

        public static final int import_pdf_word = 2131755682;

        public static final int import_word_logo = 2131755683;

        public static final int import_word_pdf = 2131755684;
        public static final int last_button = 2131755685;

        public static final int login_ic_back = 2131755696;

        public static final int login_ic_line = 2131755697;

        public static final int login_ic_qq = 2131755698;

        public static final int login_ic_wechat = 2131755699;

        public static final int login_ic_youke = 2131755700;

        public static final int love_member_tag = 2131755701;
        public static final int love_mine_arrow = 2131755702;
        public static final int love_nomember_tag = 2131755703;
        public static final int love_vip_close = 2131755704;
        public static final int main_icon_camera_delete = 2131755705;

        public static final int mine_all_qy_arrow = 2131755706;
        public static final int mine_bg = 2131755707;
        public static final int mine_ic_agreement = 2131755708;
        public static final int mine_ic_arrow = 2131755709;
        public static final int mine_ic_face_collect = 2131755710;
        public static final int mine_ic_kefu = 2131755711;
        public static final int mine_ic_login_off = 2131755712;
        public static final int mine_ic_more_setting = 2131755713;
        public static final int mine_ic_ocr = 2131755714;
        public static final int mine_ic_pdf;
        public static final int mine_ic_phone_call = 2131755716;
        public static final int mine_ic_phone_paper = 2131755717;
        public static final int mine_ic_privacy = 2131755718;
        public static final int mine_ic_pure_mode = 2131755719;
        public static final int mine_ic_quit = 2131755720;
        public static final int mine_ic_qxmanager = 2131755721;
        public static final int mine_ic_sevice = 2131755722;
        public static final int mine_ic_subscribe = 2131755723;
        public static final int mine_ic_water = 2131755724;
        public static final int mine_ic_word = 2131755725;
        public static final int mine_normal_member;

        public static final int mine_super_member;

        public static final int mine_top_bg = 2131755728;

        public static final int mine_vip_bg = 2131755729;

        public static final int mine_vip_cover = 2131755730;
        public static final int mine_vip_image = 2131755731;
        public static final int next_button = 2131755732;

        public static final int ocr_complite_btn = 2131755733;

        public static final int patch_white_cover = 2131755734;

        public static final int patch_work_ic_filter = 2131755735;

        public static final int patch_work_ic_image = 2131755736;
        public static final int patch_work_ic_newadd = 2131755737;

        public static final int patch_work_ic_newfilter = 2131755738;

        public static final int patch_work_ic_pdf = 2131755739;

        public static final int patch_work_ic_remove = 2131755740;

        public static final int patch_work_ic_word = 2131755741;

        public static final int photo_repair_window_image = 2131755742;

        public static final int pic_edit_ic_bending = 2131755743;
        public static final int pic_edit_ic_de_handwrite;
        public static final int pic_edit_ic_fanyi = 2131755745;
        public static final int pic_edit_ic_roate;
        public static final int pic_edit_ic_to_hanzi = 2131755747;
        public static final int pic_edit_ic_to_pdf;
        public static final int pic_edit_ic_to_word;
        public static final int pic_edit_ic_vip_bg = 2131755750;
        public static final int pic_edit_ic_wenzi;

        public static final int picedit__ic_demiore;
        public static final int picedit_ic_addphoto = 2131755753;
        public static final int picedit_ic_allpart = 2131755754;
        public static final int picedit_ic_allpart_black = 2131755755;
        public static final int picedit_ic_auto = 2131755756;
        public static final int picedit_ic_auto_black = 2131755757;
        public static final int picedit_ic_bending;
        public static final int picedit_ic_changephoto = 2131755759;
        public static final int picedit_ic_remove = 2131755760;
        public static final int picedit_ic_takephoto = 2131755761;
        public static final int picedit_ic_turnleft = 2131755762;
        public static final int picedit_ic_turnleft_black = 2131755763;
        public static final int picedit_ic_turnright = 2131755764;
        public static final int picedit_ic_turnright_black = 2131755765;
        public static final int picedit_left_arrow_enable = 2131755766;

        public static final int picedit_left_arrow_unenable = 2131755767;

        public static final int picedit_right_arrow_enable = 2131755768;

        public static final int picedit_right_arrow_unenable = 2131755769;
        public static final int retain_cancel_pay_back = 2131755770;
        public static final int retain_new_back = 2131755771;
        public static final int rv_ic_back = 2131755772;
        public static final int rv_ic_thumb;
        public static final int scan_defaut_head = 2131755774;
        public static final int scan_mine_kf = 2131755775;
        public static final int scan_mine_login = 2131755776;
        public static final int scan_mine_loginout = 2131755777;
        public static final int scan_mine_update = 2131755778;
        public static final int scan_mine_yh = 2131755779;
        public static final int scan_mine_ys = 2131755780;
        public static final int scan_mine_zx = 2131755781;
        public static final int scan_vip_btn = 2131755782;
        public static final int scan_vip_close = 2131755783;
        public static final int scan_vip_logo = 2131755784;
        public static final int scanmine_vip_bg = 2131755785;
        public static final int select_count_close = 2131755787;

        public static final int shijuan_video_bg;
        public static final int take_book_video_bg;
        public static final int thumb_seekbar_zoom = 2131755790;
        public static final int toolbox_file_ocr = 2131755791;
        public static final int toolbox_photo_ocr = 2131755792;
        public static final int toolbox_photo_repair = 2131755793;
        public static final int vip_bg_zhifu_weixuanzhong = 2131755794;
        public static final int vip_bg_zhifu_xuanzhong = 2131755795;
        public static final int vip_ic_white_bg = 2131755796;
        public static final int vip_love_desc = 2131755797;
        public static final int vip_love_wx = 2131755798;
        public static final int write_mode_off = 2131755799;
        public static final int write_mode_on = 2131755800;

        private mipmap() {
        }

        static {
            ar_ic_animation = 2131755026;
            ar_ic_take_photo = 2131755031;
            ar_ic_take_photo_light = 2131755032;
            camera_all_function_area = 2131755039;
            camera_all_function_business_license = 2131755040;
            camera_all_function_card_dou = 2131755041;
            camera_all_function_count = 2131755042;
            camera_all_function_de_handwrite = 2131755043;
            camera_all_function_doc = 2131755044;
            camera_all_function_driver_license = 2131755045;
            camera_all_function_driving_license = 2131755046;
            camera_all_function_homework = 2131755048;
            camera_all_function_idcard = 2131755049;
            camera_all_function_ocr = 2131755050;
            camera_all_function_passport = 2131755051;
            camera_all_function_pdf = 2131755052;
            camera_all_function_reg = 2131755053;
            camera_all_function_reg_dou = 2131755054;
            camera_all_function_single_card = 2131755055;
            camera_all_function_take_book = 2131755056;
            camera_all_function_take_hw_pic = 2131755057;
            camera_all_function_word = 2131755058;
            camera_auto_crop = 2131755059;
            camera_auto_power_image = 2131755060;
            camera_auto_take_photo = 2131755061;
            camera_flash_auto = 2131755065;
            camera_flash_close = 2131755066;
            camera_flash_light = 2131755067;
            camera_gradlines = 2131755068;
            camera_homework_de_handwrite = 2131755069;
            camera_homework_take_book = 2131755071;
            camera_homework_take_homework = 2131755072;
            camera_ic_area = 2131755074;
            camera_ic_cardleonew = 2131755075;
            camera_ic_count = 2131755076;
            camera_ic_excel = 2131755077;
            camera_ic_filenew = 2131755078;
            camera_ic_ocr = 2131755079;
            camera_ic_pdf = 2131755080;
            camera_ic_work = 2131755081;
            camera_license_booklet_new = 2131755085;
            camera_license_focus_hor_business = 2131755087;
            camera_license_focus_hor_driver = 2131755088;
            camera_license_focus_hor_pass = 2131755089;
            camera_license_focus_hor_reg_book = 2131755090;
            camera_license_focus_ver_id_card = 2131755091;
            camera_license_focus_ver_id_card_guohui = 2131755092;
            camera_license_focus_ver_single = 2131755093;
            camera_license_guide_business = 2131755094;
            camera_license_guide_double_cards = 2131755095;
            camera_license_guide_driver = 2131755096;
            camera_license_guide_driving = 2131755097;
            camera_license_guide_msingle_cards = 2131755098;
            camera_license_guide_pass_port = 2131755099;
            camera_license_guide_reg_book = 2131755100;
            camera_license_guide_reg_double = 2131755101;
            camera_license_item_business = 2131755102;
            camera_license_item_card_dou = 2131755103;
            camera_license_item_driver = 2131755104;
            camera_license_item_driving = 2131755105;
            camera_license_item_idcard = 2131755106;
            camera_license_item_passport = 2131755107;
            camera_license_item_reg = 2131755108;
            camera_license_item_reg_dou = 2131755109;
            camera_license_item_single = 2131755110;
            card_loading_pic = 2131755120;
            coupon_center_titlenocount = 2131755130;
            dehandwrite_video_bg = 2131755330;
            document_ic_excel = 2131755335;
            document_ic_pdf = 2131755336;
            document_ic_ppt = 2131755337;
            document_ic_word = 2131755342;
            filter_ic_blackwhite = 2131755348;
            filter_ic_gaoqing = 2131755349;
            filter_ic_gray = 2131755350;
            filter_ic_light = 2131755351;
            filter_ic_origin = 2131755352;
            filter_ic_shengmo = 2131755353;
            filter_ic_zengqiang = 2131755354;
            filter_ic_zqandruihua = 2131755355;
            ic_change_check = 2131755391;
            ic_change_uncheck = 2131755393;
            ic_common_document_combine = 2131755411;
            ic_common_document_combine_gray = 2131755412;
            ic_common_document_copy = 2131755413;
            ic_common_document_copy_gray = 2131755414;
            ic_common_document_long_picture = 2131755419;
            ic_common_document_pdf = 2131755421;
            ic_common_document_picture = 2131755422;
            ic_common_document_rubbish_bin = 2131755424;
            ic_common_document_rubbish_bin_gray = 2131755425;
            ic_common_document_word = 2131755428;
            ic_common_more_dot = 2131755436;
            ic_common_more_dot_gray = 2131755437;
            ic_common_share = 2131755440;
            ic_common_share_gray = 2131755441;
            ic_common_vip_change_pdf = 2131755445;
            ic_common_vip_change_word = 2131755446;
            ic_common_vip_change_wz = 2131755447;
            ic_common_vip_clear_ad = 2131755448;
            ic_document_to_excel = 2131755471;
            ic_document_to_pdf = 2131755472;
            ic_document_to_ppt = 2131755473;
            ic_document_to_word = 2131755474;
            ic_ident_wather = 2131755532;
            ic_launcher_build = 2131755535;
            ic_leo_camera = 2131755537;
            ic_leo_crop = 2131755538;
            ic_leo_filter = 2131755539;
            ic_leo_rotate = 2131755541;
            ic_leo_shoux = 2131755542;
            ic_nwather_logo = 2131755575;
            ic_save_imglogo = 2131755595;
            ic_smart_count_bg = 2131755634;
            id_card_video_bg = 2131755661;
            identify_cat = 2131755662;
            identify_flower = 2131755663;
            identify_ic_file = 2131755664;
            identify_normal = 2131755665;
            image_stroke = 2131755668;
            image_stroke_notxt = 2131755669;
            mine_ic_pdf = 2131755715;
            mine_normal_member = 2131755726;
            mine_super_member = 2131755727;
            pic_edit_ic_de_handwrite = 2131755744;
            pic_edit_ic_roate = 2131755746;
            pic_edit_ic_to_pdf = 2131755748;
            pic_edit_ic_to_word = 2131755749;
            pic_edit_ic_wenzi = 2131755751;
            picedit__ic_demiore = 2131755752;
            picedit_ic_bending = 2131755758;
            rv_ic_thumb = 2131755773;
            shijuan_video_bg = 2131755788;
            take_book_video_bg = 2131755789;
        }
    }

    public static final class raw {

        public static final int login_loading = 2131886096;
        public static final int newscan_one;


        public static final int newscan_two;


        public static final int one_key_login = 2131886100;

        public static final int video_watermark = 2131886115;

        private raw() {
        }

        static {
            newscan_one = 2131886098;
            newscan_two = 2131886099;
        }
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131951684;

        public static final int build_app_name;
        public static final int agreement_desc = 2131951675;
        public static final int agreement_title = 2131951676;
        public static final int mine_company = 2131952343;
        public static final int record_varchar = 2131952529;
        public static final int user_retain_content = 2131952627;

        static {
            build_app_name = 2131952010;
        }
    }
}
