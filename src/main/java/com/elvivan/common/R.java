package com.elvivan.common;

public final class R {
    public static final class array {

        public static final int common_camera_guide_xpopup_content = 2130903041;


        public static final int common_camera_guide_xpopup_title = 2130903042;


        public static final int common_document_xpopup_range = 2130903043;


        public static final int common_vip_equity_des = 2130903044;


        public static final int common_vip_equity_name = 2130903045;


        public static final int common_vip_user_des = 2130903046;


        public static final int common_vip_user_job = 2130903047;


        public static final int common_vip_user_name = 2130903048;


        public static final int common_xpopup_share_category = 2130903049;

        private array() {
        }
    }

    public static final class color {

        public static final int bg_switch_button = 2131099693;


        public static final int black = 2131099694;


        public static final int black_10 = 2131099695;


        public static final int black_15 = 2131099696;


        public static final int black_30 = 2131099697;


        public static final int black_40 = 2131099698;


        public static final int black_5 = 2131099699;


        public static final int black_50 = 2131099700;


        public static final int black_60 = 2131099701;


        public static final int black_70 = 2131099702;


        public static final int black_80 = 2131099703;


        public static final int black_85 = 2131099704;


        public static final int black_99 = 2131099705;


        public static final int c_0579ee_10 = 2131099717;


        public static final int c_07ecfd = 2131099721;


        public static final int c_111111 = 2131099723;


        public static final int c_117FF3 = 2131099724;


        public static final int c_14bfda = 2131099725;


        public static final int c_14bfda_10 = 2131099726;


        public static final int c_151516 = 2131099728;


        public static final int c_16171d = 2131099729;


        public static final int c_17defd_20 = 2131099730;


        public static final int c_181818 = 2131099731;


        public static final int c_181818_e6 = 2131099732;


        public static final int c_191a1f = 2131099733;


        public static final int c_1C1C1C = 2131099734;


        public static final int c_202134 = 2131099741;


        public static final int c_212121 = 2131099742;


        public static final int c_222222 = 2131099743;


        public static final int c_222226 = 2131099745;


        public static final int c_24252d = 2131099747;


        public static final int c_252432 = 2131099749;


        public static final int c_272936 = 2131099751;


        public static final int c_27293C = 2131099752;


        public static final int c_2e2e2e = 2131099753;


        public static final int c_333333 = 2131099756;


        public static final int c_3459D7 = 2131099757;


        public static final int c_3459D7_70 = 2131099758;


        public static final int c_36384B = 2131099761;


        public static final int c_38C59A = 2131099771;


        public static final int c_38C59A_20 = 2131099772;


        public static final int c_3A8EFC = 2131099773;


        public static final int c_3dbcfd = 2131099774;


        public static final int c_432010 = 2131099775;


        public static final int c_4394ED = 2131099776;


        public static final int c_4596EE = 2131099777;


        public static final int c_462917 = 2131099778;


        public static final int c_464b60 = 2131099779;


        public static final int c_464c61 = 2131099780;


        public static final int c_492c1b = 2131099782;


        public static final int c_4a2e1b = 2131099783;


        public static final int c_4d9ACFFD = 2131099785;


        public static final int c_4dffffff = 2131099786;


        public static final int c_52596e = 2131099788;


        public static final int c_543620 = 2131099789;


        public static final int c_5986F1 = 2131099791;


        public static final int c_5b627b = 2131099792;


        public static final int c_663221 = 2131099795;


        public static final int c_666666 = 2131099796;


        public static final int c_67B2F6 = 2131099798;


        public static final int c_69572 = 2131099799;


        public static final int c_69B2FF = 2131099800;


        public static final int c_69b3f2 = 2131099801;


        public static final int c_71BBF9 = 2131099803;


        public static final int c_754d26 = 2131099804;


        public static final int c_767c94 = 2131099806;


        public static final int c_85a4ab_30 = 2131099810;


        public static final int c_883c0d = 2131099811;


        public static final int c_979797 = 2131099813;


        public static final int c_999999 = 2131099814;


        public static final int c_9ACFFD = 2131099815;


        public static final int c_AFD6FF_e6 = 2131099818;


        public static final int c_C9C9C9_32 = 2131099819;


        public static final int c_CAB3A4 = 2131099820;


        public static final int c_D9EDFF = 2131099821;


        public static final int c_DB5144 = 2131099822;


        public static final int c_E8EBF2 = 2131099823;


        public static final int c_E9E9E9 = 2131099824;


        public static final int c_EAC290 = 2131099825;


        public static final int c_EC6A5C = 2131099827;


        public static final int c_EDC797 = 2131099828;


        public static final int c_EF1B1B = 2131099829;


        public static final int c_EFCAA2 = 2131099830;


        public static final int c_F0D2BA = 2131099831;


        public static final int c_F1D5BF = 2131099832;


        public static final int c_F24641 = 2131099833;


        public static final int c_F5FAFF = 2131099835;


        public static final int c_FAE7C9 = 2131099836;


        public static final int c_FBEBD1 = 2131099837;


        public static final int c_FCEDD7 = 2131099838;


        public static final int c_FD1B1B = 2131099839;


        public static final int c_FE6859 = 2131099840;


        public static final int c_FEF4EE = 2131099841;


        public static final int c_FF4D38 = 2131099842;


        public static final int c_FF8B36 = 2131099844;


        public static final int c_FFE7DA = 2131099845;


        public static final int c_a0704a = 2131099846;


        public static final int c_a456ff = 2131099847;


        public static final int c_a4a4a4 = 2131099848;


        public static final int c_a7a7a7 = 2131099850;


        public static final int c_a7a7af = 2131099851;


        public static final int c_a98970 = 2131099852;


        public static final int c_adafb6 = 2131099854;


        public static final int c_aeaeae = 2131099855;


        public static final int c_b4b4b4 = 2131099856;


        public static final int c_bb3533 = 2131099858;


        public static final int c_bd0000 = 2131099859;


        public static final int c_bedefa = 2131099860;


        public static final int c_c4c4c4 = 2131099864;


        public static final int c_c9a372 = 2131099866;


        public static final int c_cbcbcb = 2131099867;


        public static final int c_cccccc = 2131099868;


        public static final int c_d14501 = 2131099870;


        public static final int c_d7d7d7 = 2131099871;


        public static final int c_d8d8d8 = 2131099873;


        public static final int c_d8eeff = 2131099874;


        public static final int c_d9d9d9 = 2131099875;


        public static final int c_d9d9d9_50 = 2131099876;


        public static final int c_daaeff = 2131099877;


        public static final int c_dac3ac = 2131099878;


        public static final int c_df3b3c = 2131099880;


        public static final int c_e0e0e0 = 2131099881;


        public static final int c_e3c9a0 = 2131099882;


        public static final int c_e4f3ff = 2131099884;


        public static final int c_e4f3ff_30 = 2131099885;


        public static final int c_e87e00 = 2131099888;


        public static final int c_e91f37 = 2131099889;


        public static final int c_eb4f45 = 2131099893;


        public static final int c_eb5446 = 2131099894;


        public static final int c_eb6349 = 2131099895;


        public static final int c_ebd4bb = 2131099896;


        public static final int c_ec5959 = 2131099897;


        public static final int c_eccec3 = 2131099899;


        public static final int c_ecd4a8 = 2131099900;


        public static final int c_eee = 2131099901;


        public static final int c_efc491 = 2131099902;


        public static final int c_f0f0f0 = 2131099906;


        public static final int c_f1f1f1 = 2131099907;


        public static final int c_f2f2f2 = 2131099908;


        public static final int c_f3cc8c = 2131099910;


        public static final int c_f3cc8c_15 = 2131099911;


        public static final int c_f5f4f4 = 2131099912;


        public static final int c_f5f5f5 = 2131099913;


        public static final int c_f5f6fa = 2131099914;


        public static final int c_f6615b = 2131099915;


        public static final int c_f6d4ae = 2131099917;


        public static final int c_f7f7f7 = 2131099920;


        public static final int c_f84c57 = 2131099922;


        public static final int c_f8d2ab = 2131099923;


        public static final int c_f8dec5 = 2131099924;


        public static final int c_f9e4b7 = 2131099926;


        public static final int c_f9e4b7_15 = 2131099927;


        public static final int c_f9f9f9 = 2131099928;


        public static final int c_fafafa = 2131099930;


        public static final int c_fbdebe = 2131099931;


        public static final int c_fbe0c1 = 2131099932;


        public static final int c_fbe1c6 = 2131099933;


        public static final int c_fbf7eb = 2131099934;


        public static final int c_fde4d1 = 2131099937;


        public static final int c_fea220 = 2131099939;


        public static final int c_fecca9 = 2131099940;


        public static final int c_fedebb = 2131099941;


        public static final int c_fee3c5 = 2131099942;


        public static final int c_fef2ce = 2131099943;


        public static final int c_feff00 = 2131099944;


        public static final int c_ff50b9 = 2131099946;


        public static final int c_ff5151 = 2131099947;


        public static final int c_ff9b56 = 2131099949;


        public static final int c_ffbc7e = 2131099950;


        public static final int c_ffc97f = 2131099951;


        public static final int c_ffe1a7 = 2131099952;


        public static final int c_fffcf9 = 2131099953;


        public static final int dsb_disabled_color = 2131100103;


        public static final int dsb_progress_color = 2131100104;


        public static final int dsb_ripple_color_focused = 2131100105;


        public static final int dsb_ripple_color_pressed = 2131100106;


        public static final int dsb_track_color = 2131100107;


        public static final int main_classification_gradient_end = 2131100551;


        public static final int main_classification_gradient_start = 2131100552;


        public static final int ps_color_light_grey = 2131100827;


        public static final int transparent = 2131100858;


        public static final int white = 2131100905;


        public static final int white_0 = 2131100906;


        public static final int white_20 = 2131100907;


        public static final int white_30 = 2131100908;


        public static final int white_45 = 2131100910;


        public static final int white_5 = 2131100911;


        public static final int white_50 = 2131100912;


        public static final int white_80 = 2131100916;


        public static final int white_90 = 2131100917;

        private color() {
        }
    }

    public static final class drawable {

        public static final int ps_ic_placeholder = 2131231774;


        public static final int ps_image_placeholder = 2131231784;

        private drawable() {
        }
    }

    public static final class mipmap {

        public static final int ic_black_xl_close = 2131755389;


        public static final int ic_common_document_add_ti = 2131755410;


        public static final int ic_ee_add = 2131755475;


        public static final int ic_ee_back = 2131755476;


        public static final int ic_ee_back_white = 2131755477;


        public static final int ic_ee_close = 2131755478;


        public static final int ic_ee_close_allapp = 2131755479;


        public static final int ic_ee_del = 2131755480;


        public static final int ic_ee_down_pop = 2131755481;


        public static final int ic_ee_down_w = 2131755482;


        public static final int ic_ee_download = 2131755483;


        public static final int ic_ee_edit = 2131755484;


        public static final int ic_ee_edit_w = 2131755485;


        public static final int ic_ee_img_pop = 2131755486;


        public static final int ic_ee_long_pop = 2131755487;


        public static final int ic_ee_more = 2131755489;


        public static final int ic_ee_more_close = 2131755490;


        public static final int ic_ee_ocr = 2131755491;


        public static final int ic_ee_ocr_pop = 2131755492;


        public static final int ic_ee_pdf = 2131755493;


        public static final int ic_ee_pdf_pop = 2131755494;


        public static final int ic_ee_pdf_w = 2131755495;


        public static final int ic_ee_select = 2131755496;


        public static final int ic_ee_share = 2131755497;


        public static final int ic_ee_share_w = 2131755498;


        public static final int ic_ee_tips = 2131755499;


        public static final int ic_ee_word = 2131755500;


        public static final int ic_ee_word_pop = 2131755501;


        public static final int ic_ee_word_w = 2131755502;


        public static final int ic_nn_lianh_arrow = 2131755572;


        public static final int icon_img_compare = 2131755657;


        public static final int icon_title_edit = 2131755659;


        public static final int icon_title_edit_black = 2131755660;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int one_key_login = 2131886100;

        private raw() {
        }
    }

    public static final class string {
        public static final int add_photo = 2131951670;


        public static final int add_pic = 2131951671;


        public static final int add_power = 2131951672;


        public static final int add_power_and_ruihua = 2131951673;


        public static final int add_power_light = 2131951674;


        public static final int all_function = 2131951678;


        public static final int all_part = 2131951679;


        public static final int all_select = 2131951680;


        public static final int app_err_msg = 2131951683;


        public static final int apply_all_images = 2131951686;


        public static final int auto = 2131951987;


        public static final int auto_bending_now = 2131951988;


        public static final int auto_crop_now = 2131951989;


        public static final int back = 2131951990;


        public static final int bank_card = 2131951991;


        public static final int bending_correction = 2131951996;


        public static final int blackwhite_mode = 2131951997;


        public static final int brightness = 2131952005;


        public static final int business_license = 2131952011;


        public static final int camera_doc_tips = 2131952019;


        public static final int camera_identify_tips = 2131952020;


        public static final int cancel = 2131952021;


        public static final int cancel_allselected = 2131952022;


        public static final int card_ocr = 2131952023;


        public static final int change_count_obj = 2131952024;


        public static final int change_photo = 2131952025;


        public static final int change_wenzi = 2131952026;


        public static final int chinese = 2131952030;


        public static final int clear_all_images = 2131952032;


        public static final int common_camera_document = 2131952037;


        public static final int common_camera_image = 2131952038;


        public static final int common_camera_mutiple_page = 2131952039;


        public static final int common_camera_single_page = 2131952040;


        public static final int common_camera_switch = 2131952041;


        public static final int common_count_result_change_mode = 2131952042;


        public static final int common_count_result_current_sensitive = 2131952043;


        public static final int common_count_result_manual_change = 2131952044;


        public static final int common_count_result_more_accurate = 2131952045;


        public static final int common_count_result_more_sensitive = 2131952046;


        public static final int common_count_result_repeat_camera = 2131952047;


        public static final int common_count_result_satisfaction = 2131952048;


        public static final int common_count_scan_now = 2131952049;


        public static final int common_count_select_model = 2131952050;


        public static final int common_xpopup_count_member_any_more = 2131952099;


        public static final int common_xpopup_count_member_capture = 2131952100;


        public static final int common_xpopup_count_member_title = 2131952101;


        public static final int complite = 2131952102;


        public static final int contrast = 2131952104;


        public static final int crop = 2131952106;


        public static final int crop_image = 2131952107;


        public static final int crop_top_des_card = 2131952108;


        public static final int crop_top_des_other = 2131952109;


        public static final int crop_top_des_shijuan = 2131952110;


        public static final int crop_top_des_word = 2131952111;


        public static final int current = 2131952118;


        public static final int de_hand_write = 2131952121;


        public static final int de_moire_pattern = 2131952122;


        public static final int demo = 2131952123;


        public static final int doc_ocr = 2131952124;


        public static final int doc_select_mode_yindao_des = 2131952125;


        public static final int double_cards = 2131952126;


        public static final int driver_license = 2131952127;


        public static final int driving_license = 2131952128;


        public static final int drving_carpage = 2131952129;


        public static final int en = 2131952130;


        public static final int every_identify = 2131952133;


        public static final int experlence_immediately = 2131952187;


        public static final int exposure = 2131952189;


        public static final int feedback = 2131952193;


        public static final int feedback_commit = 2131952194;


        public static final int feedback_desc = 2131952195;


        public static final int feedback_edit_hold = 2131952196;


        public static final int feedback_edit_hold1 = 2131952197;


        public static final int feedback_h1 = 2131952198;


        public static final int feedback_h2 = 2131952199;


        public static final int feedback_tab1 = 2131952200;


        public static final int feedback_tab2 = 2131952201;


        public static final int feedback_tip1 = 2131952202;


        public static final int feedback_tip2 = 2131952203;


        public static final int feedback_tip3 = 2131952204;


        public static final int feedback_tip4 = 2131952205;


        public static final int feedback_uploadimage = 2131952206;


        public static final int feedback_uploadimage_desc = 2131952207;


        public static final int feedback_xpopup_back = 2131952208;


        public static final int feedback_xpopup_content = 2131952209;


        public static final int feedback_xpopup_title = 2131952210;


        public static final int filter = 2131952211;


        public static final int flash_light = 2131952212;


        public static final int gpu_filter_10 = 2131952213;


        public static final int gpu_filter_11 = 2131952214;


        public static final int gpu_filter_12 = 2131952215;


        public static final int gpu_filter_13 = 2131952216;


        public static final int gpu_filter_14 = 2131952217;


        public static final int gpu_filter_15 = 2131952218;


        public static final int gpu_filter_16 = 2131952219;


        public static final int gpu_filter_17 = 2131952220;


        public static final int gpu_filter_18 = 2131952221;


        public static final int gpu_filter_19 = 2131952222;


        public static final int gpu_filter_2 = 2131952223;


        public static final int gpu_filter_20 = 2131952224;


        public static final int gpu_filter_21 = 2131952225;


        public static final int gpu_filter_22 = 2131952226;


        public static final int gpu_filter_23 = 2131952227;


        public static final int gpu_filter_24 = 2131952228;


        public static final int gpu_filter_25 = 2131952229;


        public static final int gpu_filter_26 = 2131952230;


        public static final int gpu_filter_27 = 2131952231;


        public static final int gpu_filter_28 = 2131952232;


        public static final int gpu_filter_29 = 2131952233;


        public static final int gpu_filter_3 = 2131952234;


        public static final int gpu_filter_30 = 2131952235;


        public static final int gpu_filter_31 = 2131952236;


        public static final int gpu_filter_32 = 2131952237;


        public static final int gpu_filter_33 = 2131952238;


        public static final int gpu_filter_34 = 2131952239;


        public static final int gpu_filter_35 = 2131952240;


        public static final int gpu_filter_36 = 2131952241;


        public static final int gpu_filter_37 = 2131952242;


        public static final int gpu_filter_38 = 2131952243;


        public static final int gpu_filter_4 = 2131952244;


        public static final int gpu_filter_5 = 2131952245;


        public static final int gpu_filter_6 = 2131952246;


        public static final int gpu_filter_7 = 2131952247;


        public static final int gpu_filter_8 = 2131952248;


        public static final int gpu_filter_9 = 2131952249;


        public static final int gray_mode = 2131952250;


        public static final int hand_write_type = 2131952251;


        public static final int home_work = 2131952260;


        public static final int home_work_de_hand_write = 2131952261;


        public static final int home_work_tip = 2131952262;


        public static final int homework_des = 2131952263;


        public static final int i_know = 2131952264;


        public static final int id_card = 2131952266;


        public static final int id_card_sign = 2131952267;


        public static final int id_crad_header = 2131952268;


        public static final int image_filter = 2131952272;


        public static final int image_to_excel = 2131952273;


        public static final int image_to_pdf = 2131952274;


        public static final int image_to_word = 2131952275;


        public static final int iwantcount_other_pls_add = 2131952279;


        public static final int license_blur = 2131952294;


        public static final int license_deComplete = 2131952295;


        public static final int license_des = 2131952296;


        public static final int license_have_light_point = 2131952297;


        public static final int license_ps = 2131952298;


        public static final int main_name = 2131952317;


        public static final int more = 2131952344;


        public static final int next_page = 2131952412;


        public static final int next_step = 2131952413;


        public static final int no_origin_license = 2131952415;


        public static final int normal_function = 2131952417;


        public static final int not_notify = 2131952420;


        public static final int now_using = 2131952421;


        public static final int ocr_top_des = 2131952422;


        public static final int on_loading = 2131952423;


        public static final int only_single = 2131952424;


        public static final int origin_gaoqing = 2131952429;


        public static final int origin_image = 2131952430;


        public static final int other_app_open = 2131952431;


        public static final int other_card = 2131952432;


        public static final int output_image = 2131952433;


        public static final int output_pdf = 2131952434;


        public static final int output_word = 2131952435;


        public static final int paper_type_a4 = 2131952436;


        public static final int pass_port = 2131952437;


        public static final int patch_work_des = 2131952439;


        public static final int pls_card_in_rect = 2131952444;


        public static final int pls_dont_move = 2131952445;


        public static final int print_type = 2131952446;


        public static final int quit_take_photo_message = 2131952527;


        public static final int reg_book = 2131952530;


        public static final int reg_book_double = 2131952531;


        public static final int reg_book_mainpage = 2131952532;


        public static final int reg_book_person = 2131952533;


        public static final int remove = 2131952534;


        public static final int retake_photo = 2131952540;


        public static final int roate_photo = 2131952543;


        public static final int save = 2131952544;


        public static final int save_photo = 2131952545;


        public static final int select = 2131952565;


        public static final int select_count_obj = 2131952566;


        public static final int select_identify_obj = 2131952567;


        public static final int selected_text_mode = 2131952568;


        public static final int setting = 2131952570;


        public static final int share = 2131952571;


        public static final int shengmo = 2131952572;


        public static final int single_card = 2131952575;


        public static final int single_mode_auto_des = 2131952576;


        public static final int single_mode_auto_power = 2131952577;


        public static final int skip = 2131952578;


        public static final int start_changetodoc = 2131952588;


        public static final int start_ocrword = 2131952589;


        public static final int sure = 2131952594;


        public static final int take_book_tip = 2131952595;


        public static final int take_photo_again = 2131952596;


        public static final int take_photo_area = 2131952597;


        public static final int take_photo_book = 2131952598;


        public static final int take_photo_count = 2131952599;


        public static final int take_photo_home_work = 2131952600;


        public static final int take_photo_ident = 2131952601;


        public static final int take_photo_learn_wrod = 2131952602;


        public static final int takephoto_goon = 2131952603;


        public static final int test_paper = 2131952604;


        public static final int text_mode = 2131952605;


        public static final int tip = 2131952606;


        public static final int to_pdf = 2131952610;


        public static final int to_word = 2131952611;


        public static final int turn_left = 2131952613;


        public static final int turn_right = 2131952614;


        public static final int use_immediately = 2131952625;


        public static final int video_restart = 2131952628;


        public static final int word_to_hanzi = 2131952629;

        private string() {
        }
    }

    public static final class style {

        public static final int SchemeProcessActivityTheme = 2132017541;


        public static final int Text12 = 2132017602;


        public static final int Text12Color333333 = 2132017603;


        public static final int Text12Color333333Bold = 2132017604;


        public static final int Text12Color3799FF = 2132017605;


        public static final int Text12Color3799FFBold = 2132017606;


        public static final int Text12Color666666 = 2132017607;


        public static final int Text12Color999999 = 2132017608;


        public static final int Text12Color999999_wrap = 2132017609;


        public static final int Text12ColorBlack = 2132017610;


        public static final int Text12ColorWhite = 2132017611;


        public static final int Text14 = 2132017612;


        public static final int Text14Color333333 = 2132017613;


        public static final int Text14Color333333Bold = 2132017614;


        public static final int Text14Color3799FF = 2132017615;


        public static final int Text14Color3799FFBold = 2132017616;


        public static final int Text14Color666666 = 2132017617;


        public static final int Text14Color999999 = 2132017618;


        public static final int Text14ColorWhite = 2132017619;


        public static final int Text14ColorWhite_corners6 = 2132017621;


        public static final int Text16 = 2132017622;


        public static final int Text16Color333333 = 2132017623;


        public static final int Text16Color333333Bold = 2132017624;


        public static final int Text16Color3799FF = 2132017625;


        public static final int Text16Color3799FFBold = 2132017626;


        public static final int Text16Color666666 = 2132017627;


        public static final int Text16Color999999 = 2132017628;


        public static final int Text16ColorBlackBold = 2132017629;


        public static final int Text16ColorWhite = 2132017630;


        public static final int Text16ColorWhiteBold = 2132017631;


        public static final int Text16ColorWhite_corners4 = 2132017632;


        public static final int Text16ColorWhite_corners6 = 2132017633;


        public static final int TransTheme = 2132017973;


        public static final int XUpdate_ProgressBar_ColorPrimary = 2132018349;


        public static final int mNavigationBarColor = 2132018353;

        private style() {
        }
    }
}
