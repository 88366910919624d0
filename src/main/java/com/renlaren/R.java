package com.renlaren;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int b1=0x7f020000;
        public static final int b2=0x7f020001;
        public static final int b3=0x7f020002;
        public static final int b4=0x7f020003;
        public static final int b5=0x7f020004;
        public static final int b6=0x7f020005;
        public static final int b7=0x7f020006;
        public static final int e1=0x7f020007;
        public static final int e2_1=0x7f020008;
        public static final int e2_10=0x7f020009;
        public static final int e2_11=0x7f02000a;
        public static final int e2_12=0x7f02000b;
        public static final int e2_2=0x7f02000c;
        public static final int e2_3=0x7f02000d;
        public static final int e2_4=0x7f02000e;
        public static final int e2_5=0x7f02000f;
        public static final int e2_6=0x7f020010;
        public static final int e2_7=0x7f020011;
        public static final int e2_8=0x7f020012;
        public static final int e2_9=0x7f020013;
        public static final int e3=0x7f020014;
        public static final int ic_launcher=0x7f020015;
    }
    public static final class id {
        public static final int menu_settings=0x7f080004;
        public static final int spinner1=0x7f080001;
        public static final int spinner2=0x7f080003;
        public static final int textView1=0x7f080000;
        public static final int textView2=0x7f080002;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int setting=0x7f030001;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
        public static final int menu_settings=0x7f040002;
        public static final int title_activity_main=0x7f040003;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
    }
    public static final class xml {
        public static final int wallpaper=0x7f060000;
    }
}
