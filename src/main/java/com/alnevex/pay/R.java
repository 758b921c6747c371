package com.alnevex.pay;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int tv30 = 0x7f07071d;
        public static final int tv36 = 0x7f07071e;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int check_circle_blue_selector = 0x7f08010a;
        public static final int pay_rect_orange_selector = 0x7f0803ff;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int bg = 0x7f0e0005;
        public static final int check_circle_blue = 0x7f0e0009;
        public static final int checked_circle_blue = 0x7f0e000d;
        public static final int left_w = 0x7f0e0058;
        public static final int pay_alipay = 0x7f0e0080;
        public static final int pay_union = 0x7f0e0082;
        public static final int pay_wx = 0x7f0e0084;
    }
}
