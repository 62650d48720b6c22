package dev.environment;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int dev_environment_bg = 0x7f060227;
        public static final int dev_environment_color = 0x7f060228;
        public static final int dev_environment_divider = 0x7f060229;
        public static final int dev_environment_pressed = 0x7f06022a;
        private color(){}
    }

    public static final class drawable {
        public static final int dev_environment_back = 0x7f08020c;
        public static final int dev_environment_item_selector = 0x7f08020d;
        public static final int dev_environment_mark = 0x7f08020e;
        private drawable(){}
    }

    public static final class id {
        public static final int vid_back_iv = 0x7f0a0e65;
        public static final int vid_lv = 0x7f0a1479;
        public static final int vid_mark_iv = 0x7f0a147c;
        public static final int vid_name_tv = 0x7f0a1485;
        public static final int vid_restart_tv = 0x7f0a1518;
        public static final int vid_value_tv = 0x7f0a1564;
        private id(){}
    }

    public static final class layout {
        public static final int dev_environment_activity = 0x7f0d0135;
        public static final int dev_environment_item_environment = 0x7f0d0136;
        public static final int dev_environment_item_module = 0x7f0d0137;
        private layout(){}
    }

    public static final class string {
        public static final int dev_environment_restart = 0x7f120062;
        public static final int dev_environment_title = 0x7f120063;
        private string(){}
    }

}
