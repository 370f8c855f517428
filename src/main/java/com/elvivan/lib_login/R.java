package com.elvivan.lib_login;

public final class R {
  public static final class drawable {
    public static final int cs_login_ic_checkbox_selected = 0x7f0802f6;

    public static final int cs_login_ic_checkbox_unselected = 0x7f0802f7;

    public static final int cs_lx_login_bg = 0x7f0802f8;

    public static final int cs_lx_login_checkbox_checked = 0x7f0802f9;

    public static final int cs_lx_login_checkbox_uncheck = 0x7f0802fa;

    public static final int cs_one_key_login = 0x7f0802fb;

    private drawable() {
    }
  }

  public static final class id {
    public static final int QQ_login = 0x7f0a001a;

    public static final int appName = 0x7f0a0092;

    public static final int app_icon = 0x7f0a0093;

    public static final int back = 0x7f0a00aa;

    public static final int bottom_group = 0x7f0a00c2;

    public static final int bottom_line1 = 0x7f0a00c4;

    public static final int bottom_line2 = 0x7f0a00c5;

    public static final int bottom_title = 0x7f0a00c9;

    public static final int check_view = 0x7f0a0132;

    public static final int code_edit = 0x7f0a0143;

    public static final int code_input_view = 0x7f0a0144;

    public static final int des = 0x7f0a01a8;

    public static final int get_code = 0x7f0a0260;

    public static final int image_bg = 0x7f0a02b6;

    public static final int kefu = 0x7f0a037e;

    public static final int loadProgress = 0x7f0a03c8;

    public static final int login_bg = 0x7f0a03d8;

    public static final int login_button = 0x7f0a03d9;

    public static final int login_title = 0x7f0a03da;

    public static final int login_view = 0x7f0a03db;

    public static final int logo = 0x7f0a03dc;

    public static final int lottie_loading = 0x7f0a03e4;

    public static final int mobile_input = 0x7f0a042e;

    public static final int mobile_layout = 0x7f0a042f;

    public static final int mobile_login = 0x7f0a0430;

    public static final int mobile_login_layout = 0x7f0a0431;

    public static final int next_step = 0x7f0a046c;

    public static final int normal_login = 0x7f0a047a;

    public static final int normal_login_layout = 0x7f0a047b;

    public static final int okey_login = 0x7f0a0488;

    public static final int onekey_login = 0x7f0a048e;

    public static final int other_login = 0x7f0a049c;

    public static final int phone_edit = 0x7f0a04c2;

    public static final int phone_input_view = 0x7f0a04c3;

    public static final int phone_number = 0x7f0a04c4;

    public static final int privacy_view = 0x7f0a04ef;

    public static final int ring_login_layout = 0x7f0a0542;

    public static final int send_sms_code = 0x7f0a05a6;

    public static final int shuxian = 0x7f0a05cd;

    public static final int sms_code_input = 0x7f0a05f2;

    public static final int sub_title = 0x7f0a0632;

    public static final int telecomText = 0x7f0a065f;

    public static final int title = 0x7f0a0681;

    public static final int tv_title = 0x7f0a0771;

    public static final int user_agreement = 0x7f0a07e8;

    public static final int user_agreement_content = 0x7f0a07e9;

    public static final int wechat_login = 0x7f0a0843;

    public static final int xpopup_close = 0x7f0a085a;

    public static final int youke_login = 0x7f0a0864;

    private id() {
    }
  }

  public static final class layout {
    public static final int cs_activity_login = 0x7f0d00d2;

    public static final int cs_loading = 0x7f0d010d;

    public static final int cs_normal_phone_login_layout = 0x7f0d010e;

    public static final int cs_onekey_login_activity = 0x7f0d010f;

    public static final int cs_ring_activity_login = 0x7f0d0113;

    public static final int cs_ring_phone_login_layout = 0x7f0d0114;

    public static final int cs_singlephone_login = 0x7f0d0117;

    public static final int cs_singlephone_smscode_layout = 0x7f0d0118;

    public static final int cs_xpopup_mobile_login = 0x7f0d012b;

    public static final int cs_xpopup_normal_phone_login_layout = 0x7f0d012c;

    public static final int cs_xpopup_onekey_login_layout = 0x7f0d012d;

    public static final int cs_yqb_login_activity = 0x7f0d0135;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int cs_ic_login_back_black = 0x7f1000b3;

    public static final int cs_ic_login_bg = 0x7f1000b4;

    public static final int cs_ic_one_key_login_close = 0x7f1000ca;

    public static final int cs_ic_yqb_login_check_selected = 0x7f1000f5;

    public static final int cs_ic_yqb_login_check_unselect = 0x7f1000f6;

    public static final int cs_login_ic_back = 0x7f1000fa;

    public static final int cs_login_ic_bg = 0x7f1000fb;

    public static final int cs_login_ic_bind_bg = 0x7f1000fc;

    public static final int cs_login_ic_checkbox_selected = 0x7f1000fd;

    public static final int cs_login_ic_checkbox_unselected = 0x7f1000fe;

    public static final int cs_login_ic_line = 0x7f1000ff;

    public static final int cs_login_ic_normal_bg = 0x7f100100;

    public static final int cs_login_ic_qq = 0x7f100101;

    public static final int cs_login_ic_wechat = 0x7f100102;

    public static final int cs_login_ic_youke = 0x7f100103;

    public static final int cs_yqb_login_bghxsh = 0x7f10013f;

    public static final int cs_yqb_login_bgyqb = 0x7f100140;

    public static final int cs_yqb_login_bgzzg = 0x7f100141;

    private mipmap() {
    }
  }

  public static final class raw {
    public static final int cs_login_loading = 0x7f120004;

    private raw() {
    }
  }
}
