package com.brinevo.plan;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int cbSundayFirst = 0x7f0a00b9;

        public static final int cb_lunar = 0x7f0a00bb;

        public static final int day = 0x7f0a00ee;

        public static final int hour = 0x7f0a0166;

        public static final int imgAdDismiss = 0x7f0a0172;

        public static final int item_root = 0x7f0a0184;

        public static final int item_tv_day = 0x7f0a0187;

        public static final int item_tv_title = 0x7f0a0188;

        public static final int item_tv_unit = 0x7f0a0189;

        public static final int iv_cancel = 0x7f0a018f;

        public static final int ll_day_num = 0x7f0a01a5;

        public static final int main = 0x7f0a01bc;

        public static final int min = 0x7f0a01e0;

        public static final int month = 0x7f0a01e3;

        public static final int options1 = 0x7f0a0232;

        public static final int options2 = 0x7f0a0233;

        public static final int options3 = 0x7f0a0234;

        public static final int optionspicker = 0x7f0a0235;

        public static final int rootAd = 0x7f0a0280;

        public static final int second = 0x7f0a02d2;

        public static final int timepicker = 0x7f0a0349;

        public static final int tv_finish = 0x7f0a0383;

        public static final int year = 0x7f0a03d4;
    }

    public static final class layout {
        private layout() {
        }

        public static final int plan_activity_count_down_add = 0x7f0d00ca;

        public static final int plan_activity_count_down_details = 0x7f0d00cb;

        public static final int plan_activity_list = 0x7f0d00cc;

        public static final int plan_activity_list_item = 0x7f0d00cd;

        public static final int plan_activity_list_item_top = 0x7f0d00ce;

        public static final int plan_activity_still_cut_photo_item_color = 0x7f0d00cf;

        public static final int plan_picker_custom = 0x7f0d00d0;

        public static final int plan_picker_custom_lunar = 0x7f0d00d1;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int icon_background_shuwen = 0x7f10000f;

        public static final int plan_icon_add = 0x7f100029;

        public static final int plan_icon_details_zczy = 0x7f10002a;

        public static final int plan_icon_one_top = 0x7f10002b;

        public static final int plan_icon_select_color = 0x7f10002c;
    }

    public static final class string {
        private string() {
        }

        public static final int label_count_down = 0x7f140079;

        public static final int label_count_down_add = 0x7f14007a;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int plan_bg_background = 0x7f080135;

        public static final int plan_bg_details = 0x7f080136;

        public static final int plan_bg_details_event = 0x7f080137;

        public static final int plan_bg_details_event_bottom = 0x7f080138;

        public static final int plan_edit_bg_selector_line = 0x7f080139;

        public static final int plan_oval_normal = 0x7f08013a;
    }
}
