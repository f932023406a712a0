package com.inmobi.uicrosspromomodule;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int cross_promo_image = 2131231005;

        private drawable() {
        }
    }

    public static final class id {
        public static final int barrier_footer = 2131427568;
        public static final int brand = 2131427606;
        public static final int explore = 2131427958;
        public static final int logo = 2131428363;
        public static final int price = 2131428614;
        public static final int product_name = 2131428621;
        public static final int shapeableImageView = 2131428754;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_cross_promo = 2131624089;

        private layout() {
        }
    }

    public static final class string {
        public static final int f_cross_promo_action_add_widget_text = 2132083004;
        public static final int f_cross_promo_add_widget_info_text = 2132083005;
        public static final int f_cross_promo_stay_updated_text = 2132083006;
        public static final int oops_no_internet = 2132083381;

        private string() {
        }
    }
}
