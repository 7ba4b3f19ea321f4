package cn.Miletec;

public final class R {

    public static final class drawable {
        public static final int ic_launcher = 2130837651;
        public static final int test = 2130837710;
    }

    public static final class id {
        public static final int button_change_to_block = 2131361976;
        public static final int button_change_to_gray = 2131361968;
        public static final int button_change_to_hdr = 2131361981;
        public static final int button_change_to_invert = 2131361974;
        public static final int button_change_to_light = 2131361979;
        public static final int button_change_to_lomo = 2131361980;
        public static final int button_change_to_neon = 2131361972;
        public static final int button_change_to_oid = 2131361971;
        public static final int button_change_to_old = 2131361977;
        public static final int button_change_to_pixelate = 2131361973;
        public static final int button_change_to_relief = 2131361969;
        public static final int button_change_to_sharpen = 2131361978;
        public static final int button_change_to_source = 2131361982;
        public static final int button_change_to_tv = 2131361975;
        public static final int button_change_to_vague = 2131361970;
        public static final int image = 2131361871;
    }

    public static final class layout {
        public static final int main = 2130903074;
    }

    public static final class string {
        public static final int app_name = 2131427390;
        public static final int hello = 2131427389;
    }
}
