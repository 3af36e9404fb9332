package com.brinevo.kcb;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int bg_time_header = 0x7f0800a2;

    public static final int gx_bg_schedule_color = 0x7f0800ca;

    public static final int gx_bg_schedule_color_a5 = 0x7f0800cb;

    public static final int gx_tpv_tag_vip = 0x7f0800cc;

    private drawable() {}
  }

  public static final class id {
    public static final int btnDialogCancel = 0x7f0a009b;

    public static final int btnDialogOK = 0x7f0a009c;

    public static final int btn_cancel = 0x7f0a00a0;

    public static final int btn_confirm = 0x7f0a00a2;

    public static final int btn_create = 0x7f0a00a3;

    public static final int btn_dismiss = 0x7f0a00a4;

    public static final int btn_patch = 0x7f0a00a6;

    public static final int btn_save = 0x7f0a00a8;

    public static final int btn_share_circle = 0x7f0a00a9;

    public static final int btn_share_qq = 0x7f0a00ac;

    public static final int btn_share_qqzone = 0x7f0a00ad;

    public static final int btn_share_wechat = 0x7f0a00af;

    public static final int btn_weeks = 0x7f0a00b1;

    public static final int cbMoreUI = 0x7f0a00b8;

    public static final int cbSundayFirst = 0x7f0a00b9;

    public static final int cb_work = 0x7f0a00be;

    public static final int cl = 0x7f0a00cc;

    public static final int cl_header = 0x7f0a00cd;

    public static final int et_allweek_num = 0x7f0a0122;

    public static final int et_course_name = 0x7f0a0124;

    public static final int et_cweek_num = 0x7f0a0125;

    public static final int et_name = 0x7f0a0126;

    public static final int et_name_department = 0x7f0a0127;

    public static final int et_name_grade = 0x7f0a0128;

    public static final int et_name_major = 0x7f0a0129;

    public static final int et_name_school = 0x7f0a012a;

    public static final int et_num = 0x7f0a012b;

    public static final int et_patch_num = 0x7f0a012c;

    public static final int fab_add = 0x7f0a0136;

    public static final int iv = 0x7f0a018a;

    public static final int item_btn_del = 0x7f0a017f;

    public static final int item_btn_use = 0x7f0a0180;

    public static final int item_edit_name = 0x7f0a0182;

    public static final int line = 0x7f0a019f;

    public static final int ll_week = 0x7f0a01a9;

    public static final int m_rv = 0x7f0a01ba;

    public static final int menu_add = 0x7f0a01d8;

    public static final int menu_set = 0x7f0a01dc;

    public static final int pop_img = 0x7f0a024f;

    public static final int qrcode = 0x7f0a026d;

    public static final int root_empty = 0x7f0a0283;

    public static final int root_vesion_2 = 0x7f0a0284;

    public static final int rv = 0x7f0a028a;

    public static final int rv_week = 0x7f0a028c;

    public static final int schedule_ll_week_panel_0 = 0x7f0a0292;

    public static final int schedule_ll_week_panel_1 = 0x7f0a0293;

    public static final int schedule_ll_week_panel_2 = 0x7f0a0294;

    public static final int schedule_ll_week_panel_3 = 0x7f0a0295;

    public static final int schedule_ll_week_panel_4 = 0x7f0a0296;

    public static final int schedule_ll_week_panel_5 = 0x7f0a0297;

    public static final int schedule_ll_week_panel_6 = 0x7f0a0298;

    public static final int schedule_ll_week_panel_7 = 0x7f0a0299;

    public static final int schedule_patch0 = 0x7f0a029a;

    public static final int schedule_patch1 = 0x7f0a029b;

    public static final int schedule_patch10 = 0x7f0a029c;

    public static final int schedule_patch11 = 0x7f0a029d;

    public static final int schedule_patch12 = 0x7f0a029e;

    public static final int schedule_patch13 = 0x7f0a029f;

    public static final int schedule_patch14 = 0x7f0a02a0;

    public static final int schedule_patch15 = 0x7f0a02a1;

    public static final int schedule_patch16 = 0x7f0a02a2;

    public static final int schedule_patch17 = 0x7f0a02a3;

    public static final int schedule_patch18 = 0x7f0a02a4;

    public static final int schedule_patch19 = 0x7f0a02a5;

    public static final int schedule_patch2 = 0x7f0a02a6;

    public static final int schedule_patch20 = 0x7f0a02a7;

    public static final int schedule_patch21 = 0x7f0a02a8;

    public static final int schedule_patch22 = 0x7f0a02a9;

    public static final int schedule_patch23 = 0x7f0a02aa;

    public static final int schedule_patch24 = 0x7f0a02ab;

    public static final int schedule_patch25 = 0x7f0a02ac;

    public static final int schedule_patch26 = 0x7f0a02ad;

    public static final int schedule_patch27 = 0x7f0a02ae;

    public static final int schedule_patch28 = 0x7f0a02af;

    public static final int schedule_patch29 = 0x7f0a02b0;

    public static final int schedule_patch3 = 0x7f0a02b1;

    public static final int schedule_patch30 = 0x7f0a02b2;

    public static final int schedule_patch4 = 0x7f0a02b3;

    public static final int schedule_patch5 = 0x7f0a02b4;

    public static final int schedule_patch6 = 0x7f0a02b5;

    public static final int schedule_patch7 = 0x7f0a02b6;

    public static final int schedule_patch8 = 0x7f0a02b7;

    public static final int schedule_patch9 = 0x7f0a02b8;

    public static final int schedule_title0 = 0x7f0a02b9;

    public static final int schedule_title1 = 0x7f0a02ba;

    public static final int schedule_title2 = 0x7f0a02bb;

    public static final int schedule_title3 = 0x7f0a02bc;

    public static final int schedule_title4 = 0x7f0a02bd;

    public static final int schedule_title5 = 0x7f0a02be;

    public static final int schedule_title6 = 0x7f0a02bf;

    public static final int schedule_title7 = 0x7f0a02c0;

    public static final int schedule_week = 0x7f0a02c1;

    public static final int timepicker = 0x7f0a0349;

    public static final int tv_all = 0x7f0a0376;

    public static final int tv_class_1 = 0x7f0a0378;

    public static final int tv_delete = 0x7f0a037d;

    public static final int tv_desc = 0x7f0a037e;

    public static final int tv_empty_tips = 0x7f0a0380;

    public static final int tv_end_time = 0x7f0a0381;

    public static final int tv_end_time_1 = 0x7f0a0382;

    public static final int tv_first_name = 0x7f0a0384;

    public static final int tv_month = 0x7f0a0387;

    public static final int tv_name = 0x7f0a0389;

    public static final int tv_num = 0x7f0a038a;

    public static final int tv_range = 0x7f0a038b;

    public static final int tv_schedule = 0x7f0a038c;

    public static final int tv_schedule_1 = 0x7f0a038d;

    public static final int tv_start_time = 0x7f0a038f;

    public static final int tv_teacher_1 = 0x7f0a0390;

    public static final int tv_time_end = 0x7f0a0391;

    public static final int tv_time_start = 0x7f0a0392;

    public static final int tv_title = 0x7f0a0393;

    public static final int tv_type1 = 0x7f0a0395;

    public static final int tv_type2 = 0x7f0a0396;

    public static final int tv_unit = 0x7f0a0397;

    public static final int tv_week = 0x7f0a0399;

    public static final int viewPager2 = 0x7f0a03b6;

    private id() {}
  }

  public static final class layout {
    public static final int gx_activity_add_schedule = 0x7f0d0054;

    public static final int gx_activity_add_schedule_header = 0x7f0d0055;

    public static final int gx_activity_add_schedule_item_addtime = 0x7f0d0056;

    public static final int gx_activity_manager_course = 0x7f0d0057;

    public static final int gx_activity_manager_course_header = 0x7f0d0058;

    public static final int gx_activity_manager_course_item = 0x7f0d0059;

    public static final int gx_activity_manager_time_table = 0x7f0d005a;

    public static final int gx_activity_schedule_manager_item = 0x7f0d005b;

    public static final int gx_activity_schedule_set = 0x7f0d005c;

    public static final int gx_activity_skin = 0x7f0d005d;

    public static final int gx_activity_time_set = 0x7f0d005e;

    public static final int gx_activity_time_set_item = 0x7f0d005f;

    public static final int gx_activity_time_set_item_header = 0x7f0d0060;

    public static final int gx_activity_timetable = 0x7f0d0061;

    public static final int gx_activity_timetable_content = 0x7f0d0062;

    public static final int gx_activity_timetable_frgment = 0x7f0d0063;

    public static final int gx_activity_timetable_month = 0x7f0d0064;

    public static final int gx_activity_timetable_patch = 0x7f0d0065;

    public static final int gx_activity_timetable_weeks = 0x7f0d0066;

    public static final int gx_dialog_add_schedule = 0x7f0d0067;

    public static final int gx_dialog_schedule_select_week = 0x7f0d0068;

    public static final int gx_dialog_set_name = 0x7f0d0069;

    public static final int gx_dialog_set_num = 0x7f0d006a;

    public static final int gx_dialog_share_schedule = 0x7f0d006b;

    public static final int gx_dialog_time_picker = 0x7f0d006c;

    public static final int gx_fragment_schedule = 0x7f0d006d;

    public static final int gx_item_schedule_color_text = 0x7f0d006e;

    public static final int gx_item_select_week = 0x7f0d006f;

    public static final int gx_layout_schedule_share = 0x7f0d0070;

    public static final int gx_layout_schedule_toolbar_left = 0x7f0d0071;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_schedule = 0x7f0f0002;

    private menu() {}
  }

  public static final class mipmap {
    public static final int gx_icon_add_schedule = 0x7f100001;

    public static final int gx_icon_home_bottom = 0x7f100002;

    public static final int gx_icon_schedule_set = 0x7f100003;

    public static final int gx_icon_set = 0x7f100004;

    public static final int gx_icon_tag_current = 0x7f100005;

    public static final int gx_schdule_bg_tutu = 0x7f100006;

    public static final int icon_wd_vip = 0x7f100028;

    private mipmap() {}
  }

  public static final class string {
    public static final int course_time_tips = 0x7f14003e;

    public static final int course_time_tips2 = 0x7f14003f;

    public static final int label_course_manager = 0x7f14007b;

    public static final int label_course_time = 0x7f14007c;

    public static final int label_schedule_manager = 0x7f14007d;

    public static final int label_schedule_set = 0x7f14007e;

    public static final int skin_manager = 0x7f140156;

    private string() {}
  }

  public static final class xml {
    public static final int schedule_provider_paths = 0x7f170005;

    private xml() {}
  }
}
