package com.cc.module_tools;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int activity_stay = 2130771980;
        public static final int activity_stay_in = 2130771981;
        public static final int anim_marquee_in = 2130771982;
        public static final int anim_marquee_out = 2130771983;
        public static final int app_cycle_7 = 2130771984;
        public static final int app_dialog_in = 2130771985;
        public static final int app_dialog_out = 2130771986;
        public static final int bottom_to_top = 2130771987;
        public static final int fade_in = 2130772004;
        public static final int fade_in_home = 2130772005;
        public static final int fade_in_splash = 2130772006;
        public static final int fade_out = 2130772007;
        public static final int fade_out_home = 2130772008;
        public static final int fade_out_splash = 2130772009;
        public static final int left_to_right = 2130772011;
        public static final int left_to_right_1000 = 2130772012;
        public static final int right_to_left = 2130772052;
        public static final int shake = 2130772053;
        public static final int sort_hind = 2130772054;
        public static final int sort_show = 2130772055;
        public static final int top_to_bottom = 2130772056;
    }

    public static final class array {
        private array() {
        }

        public static final int date = 2130903040;
        public static final int filtrate_att = 2130903041;
        public static final int filtrate_price = 2130903042;
        public static final int waveSideBarLetters = 2130903043;
    }

    public static final class attr {
        private attr() {
        }

        public static final int backgroundColor = 2130968655;
        public static final int background_color = 2130968665;
        public static final int brokenMargin = 2130968723;
        public static final int chooseTextColor = 2130968796;
        public static final int circleRadius = 2130968797;
        public static final int collapseIconResId = 2130968824;
        public static final int collapseLessText = 2130968825;
        public static final int contentTextColor = 2130968921;
        public static final int contentTextSize = 2130968922;
        public static final int countDown_betaAngle = 2130968938;
        public static final int countDown_centerTextColor = 2130968939;
        public static final int countDown_centerTextSize = 2130968940;
        public static final int countDown_circleWidth = 2130968941;
        public static final int countDown_firstColor = 2130968942;
        public static final int countDown_isShowGradient = 2130968943;
        public static final int countDown_secondColor = 2130968944;
        public static final int cpv_alphaChannelVisible = 2130968951;
        public static final int cpv_sliderColor = 2130968952;
        public static final int expandIconResId = 2130969050;
        public static final int expandIconWidth = 2130969051;
        public static final int expandMoreText = 2130969052;
        public static final int expandStyle = 2130969053;
        public static final int expandTextColor = 2130969054;
        public static final int expandTextSize = 2130969055;
        public static final int fillDrawable = 2130969088;
        public static final int gc_backgroundColor = 2130969144;
        public static final int gc_backgroundColorCenter = 2130969145;
        public static final int gc_backgroundColorEnd = 2130969146;
        public static final int gc_backgroundColorStart = 2130969147;
        public static final int gc_backgroundRadius = 2130969148;
        public static final int gc_borderColor = 2130969149;
        public static final int gc_borderColorCenter = 2130969150;
        public static final int gc_borderColorEnd = 2130969151;
        public static final int gc_borderColorStart = 2130969152;
        public static final int gc_borderWidth = 2130969153;
        public static final int gf_backgroundColor = 2130969155;
        public static final int gf_backgroundColorCenter = 2130969156;
        public static final int gf_backgroundColorEnd = 2130969157;
        public static final int gf_backgroundColorStart = 2130969158;
        public static final int gf_backgroundRadius = 2130969159;
        public static final int gf_borderColor = 2130969160;
        public static final int gf_borderColorCenter = 2130969161;
        public static final int gf_borderColorEnd = 2130969162;
        public static final int gf_borderColorStart = 2130969163;
        public static final int gf_borderWidth = 2130969164;
        public static final int grade = 2130969166;
        public static final int gradeCount = 2130969167;
        public static final int gradeHeight = 2130969168;
        public static final int gradeSpace = 2130969169;
        public static final int gradeStep = 2130969170;
        public static final int gradeWidth = 2130969171;
        public static final int gt_backgroundColor = 2130969184;
        public static final int gt_backgroundColorCenter = 2130969185;
        public static final int gt_backgroundColorEnd = 2130969186;
        public static final int gt_backgroundColorStart = 2130969187;
        public static final int gt_backgroundRadius = 2130969188;
        public static final int gt_borderColor = 2130969189;
        public static final int gt_borderColorCenter = 2130969190;
        public static final int gt_borderColorEnd = 2130969191;
        public static final int gt_borderColorStart = 2130969192;
        public static final int gt_borderWidth = 2130969193;
        public static final int gt_isFakeBoldText = 2130969194;
        public static final int gt_textColorCenter = 2130969195;
        public static final int gt_textColorEnd = 2130969196;
        public static final int gt_textColorStart = 2130969197;
        public static final int halfDrawable = 2130969199;
        public static final int hintTextSize = 2130969217;
        public static final int isInfinity = 2130969255;
        public static final int isScroll = 2130969260;
        public static final int lineSpacingExtra = 2130969409;
        public static final int lineSpacingMultiplier = 2130969410;
        public static final int mImg_isTouchTransparent = 2130969455;
        public static final int maskLayerColor = 2130969460;
        public static final int maxLines = 2130969514;
        public static final int normalDrawable = 2130969598;
        public static final int onClickSettingBarView = 2130969604;
        public static final int paddingSize = 2130969619;
        public static final int proTextSize = 2130969674;
        public static final int rc_radius = 2130969726;
        public static final int riv_border_color = 2130969740;
        public static final int riv_border_width = 2130969741;
        public static final int riv_corner_radius = 2130969742;
        public static final int riv_corner_radius_bottom_left = 2130969743;
        public static final int riv_corner_radius_bottom_right = 2130969744;
        public static final int riv_corner_radius_top_left = 2130969745;
        public static final int riv_corner_radius_top_right = 2130969746;
        public static final int riv_mutate_background = 2130969747;
        public static final int riv_oval = 2130969748;
        public static final int riv_tile_mode = 2130969749;
        public static final int riv_tile_mode_x = 2130969750;
        public static final int riv_tile_mode_y = 2130969751;
        public static final int rot_color = 2130969752;
        public static final int rot_radius = 2130969753;
        public static final int rot_troke_color = 2130969754;
        public static final int rot_troke_width = 2130969755;
        public static final int round_radius = 2130969759;
        public static final int sameDirectionWithParent = 2130969761;
        public static final int scrollOrientation = 2130969767;
        public static final int set_content = 2130969779;
        public static final int set_content_color = 2130969780;
        public static final int set_content_gravity = 2130969781;
        public static final int set_content_hint = 2130969782;
        public static final int set_content_marginleft = 2130969783;
        public static final int set_inputType = 2130969784;
        public static final int set_is_click = 2130969785;
        public static final int set_is_edit = 2130969786;
        public static final int set_is_line = 2130969787;
        public static final int set_left_icon = 2130969788;
        public static final int set_left_icon_visible = 2130969789;
        public static final int set_right_icon = 2130969790;
        public static final int set_right_icon_visable = 2130969791;
        public static final int set_title = 2130969792;
        public static final int shadow_color = 2130969794;
        public static final int shadow_radius = 2130969795;
        public static final int si_def = 2130969827;
        public static final int si_on = 2130969828;
        public static final int sideBarRadius = 2130969829;
        public static final int spaceMargin = 2130969844;
        public static final int speed = 2130969846;
        public static final int src = 2130969861;
        public static final int state_selector_view = 2130969944;
        public static final int textColor = 2130970049;
        public static final int textSize = 2130970067;
        public static final int whitePointRadius = 2130970203;
    }

    public static final class color {
        private color() {
        }

        public static final int app_color_53575e = 2131099689;
        public static final int app_color_9b = 2131099690;
        public static final int app_color_black = 2131099691;
        public static final int app_color_blue = 2131099692;
        public static final int app_color_c51 = 2131099693;
        public static final int app_color_divider = 2131099694;
        public static final int app_color_e0ff6100 = 2131099695;
        public static final int app_color_f6 = 2131099696;
        public static final int app_color_fa = 2131099697;
        public static final int app_color_gray = 2131099698;
        public static final int app_color_green = 2131099699;
        public static final int app_color_grey = 2131099700;
        public static final int app_color_red = 2131099701;
        public static final int app_color_transparent = 2131099702;
        public static final int app_color_white = 2131099703;
        public static final int background = 2131099704;
        public static final int background_splash = 2131099709;
        public static final int black = 2131099710;
        public static final int btn_text_test_previous = 2131099717;
        public static final int colorAccent = 2131099726;
        public static final int colorAccent1 = 2131099727;
        public static final int colorAccent_describe = 2131099728;
        public static final int colorAccent_hint = 2131099729;
        public static final int colorControlActivated = 2131099730;
        public static final int colorControlNormal = 2131099731;
        public static final int colorMenu = 2131099732;
        public static final int colorPrimary = 2131099733;
        public static final int colorPrimaryDark = 2131099734;
        public static final int color_btn_normal = 2131099735;
        public static final int color_line = 2131099736;
        public static final int color_test_all = 2131099738;
        public static final int color_test_at_present = 2131099739;
        public static final int color_title = 2131099740;
        public static final int color_txt_content = 2131099741;
        public static final int color_txt_desc = 2131099742;
        public static final int color_txt_end = 2131099743;
        public static final int color_txt_hint = 2131099744;
        public static final int color_txt_normal = 2131099745;
        public static final int color_txt_normal_title = 2131099746;
        public static final int color_txt_select_def = 2131099747;
        public static final int color_txt_title = 2131099748;
        public static final int gray = 2131099795;
        public static final int gray1 = 2131099796;
        public static final int gray2 = 2131099797;
        public static final int gray3 = 2131099798;
        public static final int gray4 = 2131099799;
        public static final int gray6 = 2131099800;
        public static final int gray9 = 2131099801;
        public static final int gray_a0 = 2131099802;
        public static final int home_def = 2131099805;
        public static final int home_on = 2131099806;
        public static final int navigationColor = 2131100470;
        public static final int navigationColorDark = 2131100471;
        public static final int picture_list_sina_text_color = 2131100484;
        public static final int picture_preview_sina_text_color = 2131100485;
        public static final int price_def = 2131100486;
        public static final int price_on = 2131100487;
        public static final int purple_200 = 2131100539;
        public static final int purple_500 = 2131100540;
        public static final int purple_700 = 2131100541;
        public static final int red = 2131100542;
        public static final int red_1 = 2131100543;
        public static final int red_1_a5 = 2131100544;
        public static final int red_hint = 2131100545;
        public static final int red_hot = 2131100546;
        public static final int sign_desc = 2131100556;
        public static final int sign_ed = 2131100557;
        public static final int sign_times = 2131100558;
        public static final int sign_un = 2131100559;
        public static final int task_name = 2131100566;
        public static final int teal_200 = 2131100567;
        public static final int teal_700 = 2131100568;
        public static final int textColorPrimary = 2131100569;
        public static final int titleRight = 2131100570;
        public static final int transparent = 2131100573;
        public static final int transparent_100 = 2131100574;
        public static final int transparent_20 = 2131100575;
        public static final int transparent_30 = 2131100576;
        public static final int transparent_42 = 2131100577;
        public static final int transparent_50 = 2131100578;
        public static final int transparent_60 = 2131100579;
        public static final int transparentno = 2131100580;
        public static final int view_line_color = 2131100609;
        public static final int view_line_color_1 = 2131100610;
        public static final int view_line_color_2 = 2131100611;
        public static final int view_line_color_3 = 2131100612;
        public static final int white = 2131100613;
        public static final int yellow = 2131100614;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int chooseTextSize = 2131165292;
        public static final int circleRadius = 2131165293;
        public static final int header_height = 2131165358;
        public static final int hintTextSize = 2131165362;
        public static final int padding = 2131166016;
        public static final int radius = 2131166022;
        public static final int settingbarview_title_width = 2131166023;
        public static final int space = 2131166025;
        public static final int space_bottom = 2131166026;
        public static final int space_home = 2131166027;
        public static final int space_left = 2131166028;
        public static final int space_right = 2131166029;
        public static final int space_top = 2131166030;
        public static final int textSize = 2131166042;
        public static final int tips_dialog_button_text_size = 2131166043;
        public static final int tips_dialog_content_text_size = 2131166044;
        public static final int tips_dialog_line = 2131166045;
        public static final int tips_dialog_radius = 2131166046;
        public static final int tips_dialog_title_text_size = 2131166047;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_10dp_gray = 2131230844;
        public static final int bg_10dp_thran50 = 2131230845;
        public static final int bg_10dp_white = 2131230846;
        public static final int bg_10dp_white_bottom = 2131230847;
        public static final int bg_10dp_white_top = 2131230848;
        public static final int bg_15dp_background_top = 2131230849;
        public static final int bg_15dp_bottom_white = 2131230850;
        public static final int bg_15dp_ca = 2131230851;
        public static final int bg_15dp_white = 2131230855;
        public static final int bg_15dp_white_top = 2131230857;
        public static final int bg_25dp_black = 2131230859;
        public static final int bg_25dp_blue = 2131230860;
        public static final int bg_25dp_ca = 2131230862;
        public static final int bg_25dp_double_bar = 2131230863;
        public static final int bg_25dp_search = 2131230864;
        public static final int bg_25dp_white = 2131230865;
        public static final int bg_5dp_add_img = 2131230866;
        public static final int bg_5dp_bottom_gray = 2131230867;
        public static final int bg_5dp_thran50 = 2131230871;
        public static final int bg_5dp_top_white = 2131230872;
        public static final int bg_5dp_white_bottom = 2131230874;
        public static final int bg_home_search = 2131230881;
        public static final int frame_10dp_line_ca = 2131230913;
        public static final int frame_10dp_line_end = 2131230914;
        public static final int frame_10dp_line_nomal = 2131230915;
        public static final int frame_10dp_line_white = 2131230916;
        public static final int frame_15dp_line_ca_1 = 2131230917;
        public static final int frame_5dp_white = 2131230918;
        public static final int frame_line = 2131230920;
        public static final int gl_bg_15dp_white = 2131230921;
        public static final int rating_star_fill_ic = 2131231101;
        public static final int rating_star_half_ic = 2131231102;
        public static final int rating_star_off_ic = 2131231103;
        public static final int selector_btn_red = 2131231105;
        public static final int tpv_5dp_white = 2131231118;
        public static final int tpv_background_ca = 2131231119;
        public static final int tpv_btn_background = 2131231120;
        public static final int tpv_btn_background_enable = 2131231121;
        public static final int tpv_btn_background_gold = 2131231122;
        public static final int tpv_btn_background_red = 2131231123;
        public static final int tpv_btn_background_red_4dp = 2131231124;
        public static final int tpv_btn_background_red_left = 2131231125;
        public static final int tpv_btn_background_red_right = 2131231126;
        public static final int tpv_frame_btn_background = 2131231127;
        public static final int tpv_purple = 2131231128;
        public static final int tpv_red = 2131231129;
        public static final int tpv_red_top_bottom = 2131231130;
        public static final int web_progress_bar_states = 2131231168;
    }

    public static final class font {
        private font() {
        }

        public static final int iconfont = 2131296256;
    }

    public static final class id {
        private id() {
        }

        public static final int DEFAULT = 2131361804;
        public static final int ICON = 2131361808;
        public static final int TEXT = 2131361820;
        public static final int btnBack = 2131361943;
        public static final int btnDialogCancel = 2131361947;
        public static final int btnDialogOK = 2131361948;
        public static final int btnFree = 2131361949;
        public static final int btn_dismiss = 2131361956;
        public static final int clamp = 2131361998;
        public static final int cpv_color = 2131362020;
        public static final int dialogContent = 2131362042;
        public static final int dialogImgDismiss = 2131362044;
        public static final int dialog_view = 2131362047;
        public static final int et_color = 2131362083;
        public static final int expand_content_tv = 2131362095;
        public static final int expand_helper_tv = 2131362096;
        public static final int expand_iv = 2131362097;
        public static final int expand_ll = 2131362098;
        public static final int expand_root_fl = 2131362099;
        public static final int expand_tv = 2131362100;
        public static final int fast = 2131362104;
        public static final int half = 2131362139;
        public static final int imgRight = 2131362164;
        public static final int item_del = 2131362177;
        public static final int item_img = 2131362179;
        public static final int item_text = 2131362181;
        public static final int line = 2131362207;
        public static final int loading = 2131362225;
        public static final int mirror = 2131362274;
        public static final int one = 2131362339;
        public static final int ordinary = 2131362358;
        public static final int pop_alipay = 2131362377;
        public static final int pop_edit_album = 2131362380;
        public static final int pop_edit_cancel = 2131362381;
        public static final int pop_edit_photograph = 2131362382;
        public static final int pop_wepay = 2131362386;
        public static final int repeat = 2131362420;
        public static final int slow = 2131362534;
        public static final int tipTextView = 2131362634;
        public static final int toBottom = 2131362640;
        public static final int toLeft = 2131362641;
        public static final int toRight = 2131362642;
        public static final int toTop = 2131362643;
        public static final int toolbar = 2131362645;
        public static final int toolbarBack = 2131362646;
        public static final int toolbarLine = 2131362647;
        public static final int toolbarRight = 2131362648;
        public static final int toolbarTitle = 2131362649;
        public static final int tvDialogContent = 2131362670;
        public static final int tvDialogTitle = 2131362671;
        public static final int tvLeft = 2131362672;
        public static final int tvName = 2131362673;
        public static final int tvRight = 2131362674;
        public static final int v_color = 2131362737;
    }

    public static final class layout {
        private layout() {
        }

        public static final int dialog_color_picker = 2131558465;
        public static final int dialog_loading = 2131558466;
        public static final int dialog_pay_1 = 2131558467;
        public static final int dialog_select_pic = 2131558469;
        public static final int dialog_tips = 2131558471;
        public static final int dialog_tips_error = 2131558472;
        public static final int framelayout_button_anim = 2131558480;
        public static final int framelayout_text = 2131558481;
        public static final int framelayout_toolbar = 2131558482;
        public static final int item_name = 2131558519;
        public static final int item_nine_img_add = 2131558520;
        public static final int item_nine_img_content = 2131558521;
        public static final int layout_expand = 2131558526;
        public static final int view_line_h = 2131558649;
        public static final int view_line_v = 2131558650;
        public static final int view_placeholder = 2131558651;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int emotionstore_progresscancelbtn = 2131755008;
        public static final int ic_orange_arrow_down = 2131755018;
        public static final int ic_orange_arrow_up = 2131755019;
        public static final int icon_back_black = 2131755021;
        public static final int icon_back_white = 2131755022;
        public static final int icon_del_img = 2131755025;
        public static final int icon_dialog_close_black = 2131755026;
        public static final int icon_dialog_dismiss_black = 2131755027;
        public static final int icon_dismiss = 2131755029;
        public static final int icon_down = 2131755030;
        public static final int icon_finish_black = 2131755035;
        public static final int icon_next = 2131755037;
        public static final int icon_next_black = 2131755038;
        public static final int icon_pay_wechat_1 = 2131755042;
        public static final int icon_pay_zfb_1 = 2131755044;
        public static final int icon_up_img = 2131755047;
    }

    public static final class string {
        private string() {
        }

        public static final int dialog_btn_cancel = 2132017217;
        public static final int dialog_btn_select_photograph = 2132017218;
        public static final int dialog_btn_take_photo = 2132017219;
        public static final int dialog_tips_error_btn_i_know = 2132017220;
        public static final int icon_add = 2132017241;
        public static final int icon_back = 2132017242;
        public static final int icon_clock = 2132017243;
        public static final int icon_close = 2132017244;
        public static final int icon_color = 2132017245;
        public static final int icon_date = 2132017247;
        public static final int icon_delete = 2132017248;
        public static final int icon_doc = 2132017249;
        public static final int icon_done = 2132017250;
        public static final int icon_download = 2132017251;
        public static final int icon_edit = 2132017252;
        public static final int icon_heart = 2132017253;
        public static final int icon_info = 2132017254;
        public static final int icon_location = 2132017255;
        public static final int icon_more = 2132017256;
        public static final int icon_msg = 2132017257;
        public static final int icon_name = 2132017258;
        public static final int icon_nav = 2132017259;
        public static final int icon_person = 2132017260;
        public static final int icon_refresh = 2132017261;
        public static final int icon_remark = 2132017262;
        public static final int icon_search = 2132017263;
        public static final int icon_send = 2132017264;
        public static final int icon_setting = 2132017265;
        public static final int icon_share = 2132017266;
        public static final int icon_star = 2132017267;
        public static final int icon_upload = 2132017268;
        public static final int mt_no_permission = 2132017325;
        public static final int network_not_good = 2132017390;
    }

    public static final class style {
        private style() {
        }

        public static final int BaseNoActionBarTheme = 2132082986;
        public static final int IconTextViewStyle = 2132082994;
        public static final int mBigTitleViewStyle = 2132083866;
        public static final int mBtnViewStyle = 2132083867;
        public static final int mMediumDescTextViewStyle = 2132083868;
        public static final int mMediumTextViewStyle = 2132083869;
        public static final int mSearchViewStyle = 2132083870;
        public static final int mSmallTextViewStyle = 2132083871;
        public static final int mTipsTextViewStyle = 2132083872;
        public static final int mTitleViewStyle = 2132083873;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] ColorPickerView = {2130968951, 2130968952};
        public static final int ColorPickerView_cpv_alphaChannelVisible = 0;
        public static final int ColorPickerView_cpv_sliderColor = 1;
        public static final int[] CountDownProgressBar = {2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944};
        public static final int CountDownProgressBar_countDown_betaAngle = 0;
        public static final int CountDownProgressBar_countDown_centerTextColor = 1;
        public static final int CountDownProgressBar_countDown_centerTextSize = 2;
        public static final int CountDownProgressBar_countDown_circleWidth = 3;
        public static final int CountDownProgressBar_countDown_firstColor = 4;
        public static final int CountDownProgressBar_countDown_isShowGradient = 5;
        public static final int CountDownProgressBar_countDown_secondColor = 6;
        public static final int[] ExpandLayout = {2130968824, 2130968825, 2130968921, 2130968922, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969409, 2130969410, 2130969514, 2130969844};
        public static final int ExpandLayout_collapseIconResId = 0;
        public static final int ExpandLayout_collapseLessText = 1;
        public static final int ExpandLayout_contentTextColor = 2;
        public static final int ExpandLayout_contentTextSize = 3;
        public static final int ExpandLayout_expandIconResId = 4;
        public static final int ExpandLayout_expandIconWidth = 5;
        public static final int ExpandLayout_expandMoreText = 6;
        public static final int ExpandLayout_expandStyle = 7;
        public static final int ExpandLayout_expandTextColor = 8;
        public static final int ExpandLayout_expandTextSize = 9;
        public static final int ExpandLayout_lineSpacingExtra = 10;
        public static final int ExpandLayout_lineSpacingMultiplier = 11;
        public static final int ExpandLayout_maxLines = 12;
        public static final int ExpandLayout_spaceMargin = 13;
        public static final int[] GradientConstraintLayout = {2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153};
        public static final int GradientConstraintLayout_gc_backgroundColor = 0;
        public static final int GradientConstraintLayout_gc_backgroundColorCenter = 1;
        public static final int GradientConstraintLayout_gc_backgroundColorEnd = 2;
        public static final int GradientConstraintLayout_gc_backgroundColorStart = 3;
        public static final int GradientConstraintLayout_gc_backgroundRadius = 4;
        public static final int GradientConstraintLayout_gc_borderColor = 5;
        public static final int GradientConstraintLayout_gc_borderColorCenter = 6;
        public static final int GradientConstraintLayout_gc_borderColorEnd = 7;
        public static final int GradientConstraintLayout_gc_borderColorStart = 8;
        public static final int GradientConstraintLayout_gc_borderWidth = 9;
        public static final int[] GradientFrameLayout = {2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164};
        public static final int GradientFrameLayout_gf_backgroundColor = 0;
        public static final int GradientFrameLayout_gf_backgroundColorCenter = 1;
        public static final int GradientFrameLayout_gf_backgroundColorEnd = 2;
        public static final int GradientFrameLayout_gf_backgroundColorStart = 3;
        public static final int GradientFrameLayout_gf_backgroundRadius = 4;
        public static final int GradientFrameLayout_gf_borderColor = 5;
        public static final int GradientFrameLayout_gf_borderColorCenter = 6;
        public static final int GradientFrameLayout_gf_borderColorEnd = 7;
        public static final int GradientFrameLayout_gf_borderColorStart = 8;
        public static final int GradientFrameLayout_gf_borderWidth = 9;
        public static final int[] GradientTextView = {2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197};
        public static final int GradientTextView_gt_backgroundColor = 0;
        public static final int GradientTextView_gt_backgroundColorCenter = 1;
        public static final int GradientTextView_gt_backgroundColorEnd = 2;
        public static final int GradientTextView_gt_backgroundColorStart = 3;
        public static final int GradientTextView_gt_backgroundRadius = 4;
        public static final int GradientTextView_gt_borderColor = 5;
        public static final int GradientTextView_gt_borderColorCenter = 6;
        public static final int GradientTextView_gt_borderColorEnd = 7;
        public static final int GradientTextView_gt_borderColorStart = 8;
        public static final int GradientTextView_gt_borderWidth = 9;
        public static final int GradientTextView_gt_isFakeBoldText = 10;
        public static final int GradientTextView_gt_textColorCenter = 11;
        public static final int GradientTextView_gt_textColorEnd = 12;
        public static final int GradientTextView_gt_textColorStart = 13;
        public static final int[] MyImageView = {2130969455};
        public static final int MyImageView_mImg_isTouchTransparent = 0;
        public static final int[] NestedScrollableHost = {2130969761};
        public static final int NestedScrollableHost_sameDirectionWithParent = 0;
        public static final int[] RoundCornerFrameLayout = {2130969726};
        public static final int RoundCornerFrameLayout_rc_radius = 0;
        public static final int[] RoundTextView = {2130969752, 2130969753, 2130969754, 2130969755};
        public static final int RoundTextView_rot_color = 0;
        public static final int RoundTextView_rot_radius = 1;
        public static final int RoundTextView_rot_troke_color = 2;
        public static final int RoundTextView_rot_troke_width = 3;
        public static final int[] RoundedImageView = {16843037, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751};
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_riv_border_color = 1;
        public static final int RoundedImageView_riv_border_width = 2;
        public static final int RoundedImageView_riv_corner_radius = 3;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static final int RoundedImageView_riv_corner_radius_top_left = 6;
        public static final int RoundedImageView_riv_corner_radius_top_right = 7;
        public static final int RoundedImageView_riv_mutate_background = 8;
        public static final int RoundedImageView_riv_oval = 9;
        public static final int RoundedImageView_riv_tile_mode = 10;
        public static final int RoundedImageView_riv_tile_mode_x = 11;
        public static final int RoundedImageView_riv_tile_mode_y = 12;
        public static final int[] SelectImgLayout = {2130969827, 2130969828};
        public static final int SelectImgLayout_si_def = 0;
        public static final int SelectImgLayout_si_on = 1;
        public static final int[] SelectorStatus = {2130969944};
        public static final int SelectorStatus_state_selector_view = 0;
        public static final int[] SettingBarView = {2130969604, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792};
        public static final int SettingBarView_onClickSettingBarView = 0;
        public static final int SettingBarView_set_content = 1;
        public static final int SettingBarView_set_content_color = 2;
        public static final int SettingBarView_set_content_gravity = 3;
        public static final int SettingBarView_set_content_hint = 4;
        public static final int SettingBarView_set_content_marginleft = 5;
        public static final int SettingBarView_set_inputType = 6;
        public static final int SettingBarView_set_is_click = 7;
        public static final int SettingBarView_set_is_edit = 8;
        public static final int SettingBarView_set_is_line = 9;
        public static final int SettingBarView_set_left_icon = 10;
        public static final int SettingBarView_set_left_icon_visible = 11;
        public static final int SettingBarView_set_right_icon = 12;
        public static final int SettingBarView_set_right_icon_visable = 13;
        public static final int SettingBarView_set_title = 14;
        public static final int[] ShadowRound = {2130968665, 2130969759, 2130969794, 2130969795};
        public static final int ShadowRound_background_color = 0;
        public static final int ShadowRound_round_radius = 1;
        public static final int ShadowRound_shadow_color = 2;
        public static final int ShadowRound_shadow_radius = 3;
        public static final int[] SimpleRatingBar = {2130969088, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969199, 2130969598};
        public static final int SimpleRatingBar_fillDrawable = 0;
        public static final int SimpleRatingBar_grade = 1;
        public static final int SimpleRatingBar_gradeCount = 2;
        public static final int SimpleRatingBar_gradeHeight = 3;
        public static final int SimpleRatingBar_gradeSpace = 4;
        public static final int SimpleRatingBar_gradeStep = 5;
        public static final int SimpleRatingBar_gradeWidth = 6;
        public static final int SimpleRatingBar_halfDrawable = 7;
        public static final int SimpleRatingBar_normalDrawable = 8;
        public static final int[] SrcLoopScrollFrameLayout = {2130969255, 2130969260, 2130969460, 2130969767, 2130969846, 2130969861};
        public static final int SrcLoopScrollFrameLayout_isInfinity = 0;
        public static final int SrcLoopScrollFrameLayout_isScroll = 1;
        public static final int SrcLoopScrollFrameLayout_maskLayerColor = 2;
        public static final int SrcLoopScrollFrameLayout_scrollOrientation = 3;
        public static final int SrcLoopScrollFrameLayout_speed = 4;
        public static final int SrcLoopScrollFrameLayout_src = 5;
        public static final int[] ringView = {2130968723, 2130969619, 2130969674, 2130970203};
        public static final int ringView_brokenMargin = 0;
        public static final int ringView_paddingSize = 1;
        public static final int ringView_proTextSize = 2;
        public static final int ringView_whitePointRadius = 3;
        public static final int[] waveSideBar = {2130968655, 2130968796, 2130968797, 2130969217, 2130969829, 2130970049, 2130970067};
        public static final int waveSideBar_backgroundColor = 0;
        public static final int waveSideBar_chooseTextColor = 1;
        public static final int waveSideBar_circleRadius = 2;
        public static final int waveSideBar_hintTextSize = 3;
        public static final int waveSideBar_sideBarRadius = 4;
        public static final int waveSideBar_textColor = 5;
        public static final int waveSideBar_textSize = 6;
    }
}
