package com.cc.module_share;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231152;
        public static final int umeng_socialize_btn_bg = 2131231153;
        public static final int umeng_socialize_copy = 2131231154;
        public static final int umeng_socialize_copyurl = 2131231155;
        public static final int umeng_socialize_delete = 2131231156;
        public static final int umeng_socialize_edit_bg = 2131231157;
        public static final int umeng_socialize_fav = 2131231158;
        public static final int umeng_socialize_menu_default = 2131231159;
        public static final int umeng_socialize_more = 2131231160;
        public static final int umeng_socialize_qq = 2131231161;
        public static final int umeng_socialize_qzone = 2131231162;
        public static final int umeng_socialize_share_music = 2131231163;
        public static final int umeng_socialize_share_video = 2131231164;
        public static final int umeng_socialize_share_web = 2131231165;
        public static final int umeng_socialize_wechat = 2131231166;
        public static final int umeng_socialize_wxcircle = 2131231167;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_cancel = 2131361952;
        public static final int btn_share_circle = 2131361961;
        public static final int btn_share_copy_link = 2131361962;
        public static final int btn_share_friend = 2131361963;
        public static final int btn_share_qq = 2131361964;
        public static final int btn_share_save_pic = 2131361966;
        public static final int btn_share_wechat = 2131361967;
        public static final int btn_share_weibo = 2131361968;
        public static final int pop_img = 2131362383;
        public static final int progress_bar_parent = 2131362394;
        public static final int root = 2131362431;
        public static final int socialize_image_view = 2131362539;
        public static final int socialize_text_view = 2131362540;
        public static final int umeng_back = 2131362718;
        public static final int umeng_del = 2131362719;
        public static final int umeng_image_edge = 2131362720;
        public static final int umeng_share_btn = 2131362721;
        public static final int umeng_share_icon = 2131362722;
        public static final int umeng_socialize_follow = 2131362723;
        public static final int umeng_socialize_follow_check = 2131362724;
        public static final int umeng_socialize_share_bottom_area = 2131362725;
        public static final int umeng_socialize_share_edittext = 2131362726;
        public static final int umeng_socialize_share_titlebar = 2131362727;
        public static final int umeng_socialize_share_word_num = 2131362728;
        public static final int umeng_socialize_titlebar = 2131362729;
        public static final int umeng_title = 2131362730;
        public static final int umeng_web_title = 2131362731;
        public static final int webView = 2131362756;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_share = 2131558470;
        public static final int socialize_share_menu_item = 2131558635;
        public static final int umeng_socialize_oauth_dialog = 2131558647;
        public static final int umeng_socialize_share = 2131558648;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int share_icon_circle = 2131755055;
        public static final int share_icon_friend = 2131755056;
        public static final int share_icon_link = 2131755057;
        public static final int share_icon_qq = 2131755058;
        public static final int share_icon_qqzone = 2131755059;
        public static final int share_icon_sacn = 2131755060;
        public static final int share_icon_save_img = 2131755061;
        public static final int share_icon_wechat = 2131755062;
        public static final int share_icon_weibo = 2131755063;
        public static final int share_icon_xiangce = 2131755064;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int qq_appid = 2132017481;
        public static final int qq_scheme = 2132017482;
        public static final int qq_secret = 2132017483;
        public static final int umeng_appkey = 2132017508;
        public static final int umeng_appkey_um = 2132017509;
        public static final int umeng_message_secret = 2132017510;
        public static final int umeng_socialize_sharetodouban = 2132017511;
        public static final int umeng_socialize_sharetolinkin = 2132017512;
        public static final int umeng_socialize_sharetorenren = 2132017513;
        public static final int umeng_socialize_sharetosina = 2132017514;
        public static final int umeng_socialize_sharetotencent = 2132017515;
        public static final int umeng_socialize_sharetotwitter = 2132017516;
        public static final int wx_appid = 2132017517;
        public static final int wx_gh_id = 2132017518;
        public static final int wx_secret = 2132017519;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2132083361;
        public static final int umeng_socialize_popup_dialog = 2132083883;

        private style() {
        }
    }

    public static final class xml {
        public static final int umeng_provider_paths = 2132213766;

        private xml() {
        }
    }
}
