package com.selrofen.gamecentersdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int banner_ad_container = 2131427552;
        public static final int container_ad_fragment = 2131427759;
        public static final int frContainerView = 2131427989;
        public static final int game_view = 2131428021;
        public static final int progressBar = 2131428625;
        public static final int web_game_view = 2131429207;
        public static final int webview = 2131429214;
    }

    public static final class layout {
        public static final int activity_game_container = 2131623974;
        public static final int activity_game_play = 2131623976;
        public static final int activity_live = 2131623979;
        public static final int fragment_game_container = 2131624101;
    }

    public static final class string {
        public static final int web_error_connect_to_internet = 2132083580;
        public static final int web_error_no_internet = 2132083581;
        public static final int web_error_something_wrong = 2132083582;
        public static final int web_error_try_later = 2132083583;
    }
}
