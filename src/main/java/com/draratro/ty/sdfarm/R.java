package com.draratro.ty.sdfarm;

public final class R {
    public static final class anim {
        public static final int show_ts_notification_loading=0x7f040000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int loadbg=0x7f060006;
        public static final int refersh=0x7f060004;
        /**
         *The background color.
         *资源文件  color
         *
         */
        public static final int wall_back=0x7f060002;
        /**
         *Press color.
         *按钮点击后背景
         *
         */
        public static final int wall_press=0x7f060003;
        public static final int wap3_update_btn_normal=0x7f060001;
        public static final int wap3_update_btn_press=0x7f060000;
        public static final int white=0x7f060005;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        /**  For ts window
         *
         */
        public static final int show_ts_baidi=0x7f020001;
        public static final int show_ts_dengdai=0x7f020002;
        public static final int show_ts_huidi=0x7f020003;
        public static final int show_ts_lvdi=0x7f020004;
        public static final int show_ts_shezhi_1=0x7f020005;
        public static final int show_ts_shezhi_2=0x7f020006;
        public static final int show_ts_shuaxin=0x7f020007;
        public static final int show_ts_tb_shibai=0x7f020008;
        public static final int show_ts_tb_wancheng=0x7f020009;
        public static final int show_ts_tubiao_1=0x7f02000a;
        public static final int show_ts_tubiao_2=0x7f02000b;
        public static final int show_ts_tubiao_3=0x7f02000c;
        public static final int show_ts_tubiao_4=0x7f02000d;
        public static final int show_ts_tubiao_5=0x7f02000e;
        public static final int show_ts_tubiao_6=0x7f02000f;
        public static final int show_ts_wancheng=0x7f020010;
        public static final int show_ts_wancheng_2=0x7f020011;
        public static final int show_ts_x=0x7f020012;
        public static final int show_ts_xiazai_1=0x7f020013;
        public static final int show_ts_xiazai_2=0x7f020014;
        public static final int show_ts_xiazai_3=0x7f020015;
        public static final int show_ts_xiazai_4=0x7f020016;
        public static final int show_web_back=0x7f020017;
        public static final int show_web_bottom=0x7f020018;
        public static final int show_web_bottom_btn=0x7f020019;
        public static final int show_web_close=0x7f02001a;
        public static final int show_web_jump=0x7f02001b;
        public static final int show_web_line=0x7f02001c;
        public static final int show_web_press=0x7f02001d;
        public static final int show_web_refush=0x7f02001e;
        public static final int show_web_title=0x7f02001f;
        public static final int show_web_title_btn=0x7f020020;
        public static final int update_failed=0x7f020021;
        public static final int update_no_sdcard=0x7f020022;
        public static final int wap3_update_bg_pb=0x7f020023;
        public static final int wap3_update_btn_selector=0x7f020024;
    }
    public static final class id {
        public static final int ivState=0x7f070000;
        public static final int ivWancheng=0x7f070003;
        public static final int lin2=0x7f070009;
        public static final int linearLayout1=0x7f070005;
        public static final int relativeLayout=0x7f070001;
        public static final int textView1=0x7f070014;
        public static final int textView3=0x7f070017;
        public static final int title_text=0x7f070002;
        public static final int tv_progress=0x7f070004;
        public static final int update_btn_cancle=0x7f070013;
        public static final int update_btn_progress=0x7f070018;
        public static final int update_btn_retry=0x7f070011;
        public static final int update_btn_update=0x7f07001e;
        public static final int update_img_failed=0x7f07000e;
        public static final int update_progressbar=0x7f070015;
        public static final int update_tv_line1=0x7f07001a;
        public static final int update_tv_line2=0x7f07001c;
        public static final int update_tv_line3=0x7f070012;
        public static final int update_tv_progress=0x7f070016;
        public static final int webView=0x7f07000d;
        public static final int web_close=0x7f070006;
        public static final int web_jump_browse=0x7f07000c;
        public static final int web_pause=0x7f07000b;
        public static final int web_pre=0x7f07000a;
        public static final int wap3_update_tv_content=0x7f07001d;
        public static final int wap3_update_tv_errorcontent=0x7f070010;
        public static final int wap3_update_tv_errortitle=0x7f07000f;
        public static final int wap3_update_tv_title1=0x7f070019;
        public static final int wap3_update_tv_title2=0x7f07001b;
        public static final int web_par=0x7f070008;
        public static final int web_title=0x7f070007;
    }
    public static final class layout {
        public static final int show_ts_notification_down=0x7f030000;
        public static final int show_web_page=0x7f030001;
        public static final int wap3_update_failed=0x7f030002;
        public static final int wap3_update_progress=0x7f030003;
        public static final int wap3_update_window=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
}
