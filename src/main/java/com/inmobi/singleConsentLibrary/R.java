package com.inmobi.singleConsentLibrary;

public final class R {

    public static final class color {
        public static final int accent = 2131099674;
        public static final int cl_bg_dark_blue = 2131099730;
        public static final int cl_button_gray = 2131099731;
        public static final int cl_checkbox_blue = 2131099732;
        public static final int cl_di_allow_blue = 2131099733;
        public static final int cl_di_text_gray = 2131099734;
        public static final int cl_icon_gray = 2131099735;
        public static final int cl_text_blue = 2131099736;
        public static final int cl_text_white = 2131099737;
        public static final int cl_transparent = 2131099738;
        public static final int di_bg_black = 2131099823;

        private color() {
        }
    }

    public static final class id {
        public static final int acceptBtn = 2131427347;
        public static final int appIconImg = 2131427483;
        public static final int consentWebView = 2131427751;
        public static final int dialogDescription = 2131427817;
        public static final int dialogParentLayout = 2131427818;
        public static final int dialogTitle = 2131427819;
        public static final int toolbar = 2131428990;

        private id() {
        }
    }

    public static final class string {
        public static final int app_not_available = 2132082766;
        public static final int consent_dialog = 2132082844;
        public static final int close = 2132082816;
        public static final int network_unavailable = 2132083334;
        public static final int ok = 2132083373;
        public static final int update_now = 2132083563;
        public static final int update_required = 2132083564;

        private string() {
        }
    }

    private R() {
    }

    public static final class dimen {
        public static final int dp_1 = 2131166663;
        public static final int dp_10 = 2131166664;
        public static final int dp_102 = 2131166665;
        public static final int dp_15 = 2131166666;
        public static final int dp_156 = 2131166667;
        public static final int dp_16 = 2131166668;
        public static final int dp_18 = 2131166669;
        public static final int dp_2 = 2131166670;
        public static final int dp_20 = 2131166671;
        public static final int dp_22 = 2131166672;
        public static final int dp_24 = 2131166673;
        public static final int dp_26 = 2131166674;
        public static final int dp_30 = 2131166675;
        public static final int dp_31 = 2131166676;
        public static final int dp_32 = 2131166677;
        public static final int dp_34 = 2131166678;
        public static final int dp_4 = 2131166679;
        public static final int dp_40 = 2131166680;
        public static final int dp_50 = 2131166681;
        public static final int dp_56 = 2131166682;
        public static final int dp_6 = 2131166683;
        public static final int dp_60 = 2131166684;
        public static final int dp_64 = 2131166685;
        public static final int dp_8 = 2131166686;
        public static final int sp_12 = 2131167541;
        public static final int sp_14 = 2131167542;
        public static final int sp_16 = 2131167543;
        public static final int sp_18 = 2131167544;

        private dimen() {
        }
    }

    public static final class layout {
        public static final int activity_consent_web_view = 2131623967;
        public static final int dialog_consent = 2131624030;

        private layout() {
        }
    }

    public static final class style {
        public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 2132149143;

        private style() {
        }
    }
}
