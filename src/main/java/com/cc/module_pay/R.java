package com.cc.module_pay;

public final class R {
  private R() {}

  public static final class id {
    public static final int ll_wechat = 2131362216;
    public static final int ll_zhifubao = 2131362218;
    public static final int cb_wechat = 2131361981;
    public static final int cb_fabei = 2131361978;
    public static final int ll_fabei = 2131362214;
    public static final int cb_zhifubao = 2131361983;

    private id() {}
  }

  public static final class layout {
    public static final int common_pay = 2131558448;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 2132017180;

    private string() {}
  }

  public static final class mipmap {
    public static final int icon_pay_zfb = 2131755043;
    public static final int icon_pay_wechat = 2131755041;

    private mipmap() {}
  }

  public static final class color {
    public static final int teal_700 = 2131100568;
    public static final int black = 2131099710;
    public static final int purple_500 = 2131100540;
    public static final int teal_200 = 2131100567;
    public static final int purple_700 = 2131100541;
    public static final int purple_200 = 2131100539;
    public static final int white = 2131100613;

    private color() {}
  }
}
