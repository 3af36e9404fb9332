package com.cc.module_frame;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int Theme_AppSplash = 2132083272;
        public static final int App_Starting = 2132082700;
        public static final int Theme_CCSuperCerebrum = 2132083273;
        public static final int CheckBoxThemeLogout = 2132082992;
        public static final int HomeTabButton = 2132082993;
        public static final int MyTranslucent = 2132083016;
        public static final int TabLayoutTextStyle2 = 2132083122;
        public static final int TabLayoutTextStyle3 = 2132083123;
        public static final int ToolbarTextAppearance = 2132083477;
        public static final int AppTheme_PopupOverlay = 2132082701;
        public static final int MenuTextStyle = 2132083015;
        public static final int Theme_Frame = 2132083280;
        public static final int Toolbar_SubTitleText = 2132083476;
        public static final int TranslucentTheme = 2132083478;
        public static final int app_dialog_animation = 2132083863;
        public static final int expandedTitleTextAppearance = 2132083865;
        public static final int toolbar_theme = 2132083876;
        public static final int TabLayoutTextStyle1 = 2132083120;
        public static final int TabLayoutTextStyle16 = 2132083121;
        public static final int TabLayoutTextStyle = 2132083119;

        private style() {
        }
    }

    public static final class color {
        public static final int shimmer_color = 2131100554;
        public static final int shimmer_view_color = 2131100555;
        public static final int color_login_content = 2131099737;
        public static final int shimmer_bg_color = 2131100553;

        private color() {
        }
    }

    public static final class dimen {
        public static final int app_dialog_content_text_size = 2131165284;
        public static final int chooseTextSize = 2131165292;
        public static final int app_dialog_radius = 2131165286;
        public static final int app_dialog_title_text_size = 2131165287;
        public static final int app_dialog_button_text_size = 2131165283;
        public static final int circleRadius = 2131165293;
        public static final int header_height = 2131165358;
        public static final int hintTextSize = 2131165362;
        public static final int app_dialog_line = 2131165285;
        public static final int gk_txt_home_subject = 2131165356;
        public static final int gk_txt_home_subject_short = 2131165357;
        public static final int space_bottom = 2131166026;
        public static final int radius = 2131166022;
        public static final int textSize = 2131166042;
        public static final int space_right = 2131166029;
        public static final int space_top = 2131166030;
        public static final int space_left = 2131166028;
        public static final int padding = 2131166016;
        public static final int space = 2131166025;

        private dimen() {
        }
    }

    public static final class string {
        public static final int label_user_feedback = 2132017279;
        public static final int home_user_tips_agree = 2132017234;
        public static final int loading = 2132017280;
        public static final int home_user_tips_desc = 2132017236;
        public static final int input_code = 2132017269;
        public static final int home_tab_index = 2132017231;
        public static final int home_user_tips_disagree = 2132017237;
        public static final int app_slogan = 2132017181;
        public static final int home_user_tips_all = 2132017235;
        public static final int home_user_tips_title_second_desc = 2132017240;
        public static final int home_tab_square = 2132017233;
        public static final int network_not_good = 2132017390;
        public static final int login_and = 2132017283;
        public static final int safe_logout_title = 2132017487;
        public static final int home_user_tips_title = 2132017238;
        public static final int input_phone = 2132017270;
        public static final int no_data = 2132017391;
        public static final int app_name = 2132017180;
        public static final int login_privacy_policy = 2132017284;
        public static final int safe_logout_str = 2132017486;
        public static final int safe_logout = 2132017484;
        public static final int label_about_we = 2132017272;
        public static final int login_xy_tips = 2132017286;
        public static final int safe_logout_confirm = 2132017485;
        public static final int home_user_tips_title_second = 2132017239;
        public static final int home_tab_mine = 2132017232;
        public static final int login_type_code = 2132017285;
        public static final int get_code = 2132017226;
        public static final int login_agreement = 2132017282;
        public static final int login = 2132017281;

        private string() {
        }
    }

    public static final class menu {
        public static final int menu_default = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755015;
        public static final int icon_empty = 2131755033;
        public static final int icon_dt_sysz = 2131755032;
        public static final int icon_select_def = 2131755045;
        public static final int icon_login_wechat = 2131755036;
        public static final int icon_next_small = 2131755039;
        public static final int icon_error = 2131755034;
        public static final int icon_next_small_2 = 2131755040;
        public static final int icon_down = 2131755030;
        public static final int icon_dialog_diss = 2131755028;
        public static final int icon_btn_wechat_login = 2131755024;
        public static final int icon_select_on = 2131755046;
        public static final int icon_down_black = 2131755031;
        public static final int icon_add_tag = 2131755020;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_refresh = 2131558434;
        public static final int foot_add_tag = 2131558475;
        public static final int layout_error_scroll = 2131558525;
        public static final int guide_customelayout = 2131558483;
        public static final int activity_guide = 2131558431;
        public static final int layout_scrolling_toolbar = 2131558532;
        public static final int item_img_1_1 = 2131558518;
        public static final int layout_loading = 2131558529;
        public static final int activity_binding = 2131558429;
        public static final int layout_loading_shimmer = 2131558531;
        public static final int dialog_root = 2131558468;
        public static final int layout_empty = 2131558523;
        public static final int layout_loading_def = 2131558530;
        public static final int layout_frame_home_bottom = 2131558528;
        public static final int layout_toolbar = 2131558533;
        public static final int item_feedback = 2131558517;
        public static final int activity_main_frame = 2131558433;
        public static final int activity_splash = 2131558435;
        public static final int layout_error = 2131558524;
        public static final int dialog_use_tips = 2131558473;
        public static final int layout_frame_home = 2131558527;
        public static final int dialog_version = 2131558474;
        public static final int activity_webview = 2131558438;
        public static final int activity_viewpager = 2131558436;

        private layout() {
        }
    }

    public static final class id {
        public static final int dialogRoot = 2131362045;
        public static final int menu_default = 2131362266;
        public static final int load_right = 2131362223;
        public static final int tvTitle = 2131362677;
        public static final int btn_reload = 2131361959;
        public static final int btnAgreementNot = 2131361942;
        public static final int load_status = 2131362224;
        public static final int tvTips2 = 2131362676;
        public static final int view_root = 2131362747;
        public static final int line = 2131362207;
        public static final int fl_progress = 2131362118;
        public static final int guide_btn = 2131362137;
        public static final int left = 2131362204;
        public static final int pop_confirm = 2131362378;
        public static final int dialogEtSend = 2131362043;
        public static final int tvContent = 2131362669;
        public static final int finish = 2131362109;
        public static final int fragment_controller = 2131362125;
        public static final int btn_empty = 2131361957;
        public static final int tv_desc = 2131362686;
        public static final int sendRedBagEtNum = 2131362519;
        public static final int btnAgreement = 2131361941;
        public static final int shimmer_layout = 2131362522;
        public static final int guide_img = 2131362138;
        public static final int refreshLayout = 2131362419;
        public static final int app_bar = 2131361914;
        public static final int tabLayout = 2131362573;
        public static final int viewPager2 = 2131362742;
        public static final int content_parent = 2131362012;
        public static final int mWebView = 2131362233;
        public static final int loading = 2131362225;
        public static final int pop_msg = 2131362384;
        public static final int item_img = 2131362179;
        public static final int layout_root = 2131362201;
        public static final int rg_controller = 2131362425;
        public static final int main_content = 2131362237;
        public static final int progressBar = 2131362393;
        public static final int itemName = 2131362174;
        public static final int root = 2131362431;
        public static final int tvTips1 = 2131362675;
        public static final int pop_title = 2131362385;
        public static final int xbanner = 2131362770;
        public static final int back = 2131361924;
        public static final int fl_content = 2131362117;
        public static final int item_del = 2131362177;
        public static final int pop_diss = 2131362379;
        public static final int toolbar = 2131362645;
        public static final int tv_msg = 2131362696;
        public static final int view_pager = 2131362746;

        private id() {
        }
    }

    public static final class drawable {
        public static final int edittext_bg_selector_line = 2131230909;
        public static final int dash_line = 2131230900;
        public static final int bg_frame_5dp_gray = 2131230880;
        public static final int splash_icon = 2131231114;
        public static final int et_underline_selected = 2131230910;
        public static final int cursor_color_white = 2131230899;
        public static final int shimmer_view_oval = 2131231112;
        public static final int frame_btn_red = 2131230919;
        public static final int oval_banner_icon_normal = 2131231022;
        public static final int oval_white = 2131231028;
        public static final int bg_8dp_ca = 2131230875;
        public static final int bg_white_frame_5dp_gray = 2131230884;
        public static final int oval_banner_gray = 2131231021;
        public static final int bg_updata = 2131230883;
        public static final int ripple_oval = 2131231104;
        public static final int divider_default = 2131230907;
        public static final int bg_8dp_white = 2131230876;
        public static final int bg_20dp_gray = 2131230858;
        public static final int bg_15dp_home_nav = 2131230854;
        public static final int selector_textcolor = 2131231108;
        public static final int shimmer_view = 2131231111;
        public static final int bg_5dp_white = 2131230873;
        public static final int progressbar_recording_child = 2131231038;
        public static final int bg_btn_login = 2131230878;
        public static final int selector_cb = 2131231106;
        public static final int progressbar_horizontal = 2131231035;
        public static final int edittext_bg_selector = 2131230908;
        public static final int dash_line_v = 2131230901;
        public static final int progressbar_horizontal_child = 2131231036;
        public static final int oval_banner_on = 2131231025;
        public static final int oval_long_banner_nomal = 2131231026;
        public static final int et_underline_unselected = 2131230911;
        public static final int bg_5dp_props_on = 2131230870;
        public static final int bg_15dp_ca_bottom_right = 2131230853;
        public static final int bg_15dp_white_bottom = 2131230856;
        public static final int btn_use_tips_disagree = 2131230895;
        public static final int bg_25dp_btn_guide = 2131230861;
        public static final int oval_banner_normal = 2131231024;
        public static final int bg_5dp_cp = 2131230868;
        public static final int bg_5dp_gray = 2131230869;
        public static final int et_underline_unselected_line = 2131230912;
        public static final int bg_white_frame_right_5dp_gray = 2131230885;
        public static final int bg_15dp_ca_bottom = 2131230852;
        public static final int cursor_color = 2131230898;
        public static final int oval_long_banner_on = 2131231027;
        public static final int btn_use_tips_agree = 2131230894;
        public static final int bg_8dp_white_top = 2131230877;
        public static final int bg_btn_login_wechat = 2131230879;
        public static final int oval_banner_icon_select = 2131231023;
        public static final int progressbar_male_female_ratio = 2131231037;
        public static final int splash_background_drawable = 2131231113;

        private drawable() {
        }
    }

    public static final class attr {
        public static final int shimmer_angle = 2130969807;
        public static final int shimmer_animation_duration = 2130969808;
        public static final int shimmer_auto_start = 2130969809;
        public static final int shimmer_color = 2130969810;
        public static final int shimmer_gradient_center_color_width = 2130969811;
        public static final int shimmer_mask_width = 2130969812;
        public static final int shimmer_reverse_animation = 2130969813;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int ShimmerLayout_shimmer_angle = 0;
        public static final int ShimmerLayout_shimmer_animation_duration = 1;
        public static final int ShimmerLayout_shimmer_auto_start = 2;
        public static final int ShimmerLayout_shimmer_color = 3;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 4;
        public static final int ShimmerLayout_shimmer_mask_width = 5;
        public static final int ShimmerLayout_shimmer_reverse_animation = 6;
        public static final int[] ShimmerLayout = {2130969807, 2130969808, 2130969809, 2130969810, 2130969811,
                2130969812, 2130969813};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132213763;

        private xml() {
        }
    }
}
