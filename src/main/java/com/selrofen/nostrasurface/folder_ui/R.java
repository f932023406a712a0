package com.selrofen.nostrasurface.folder_ui;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int cannon_ball = 2131230971;
        public static final int error_folder_icon = 2131231037;
        public static final int heroes_and_tanks = 2131231196;
        public static final int ic_download = 2131231277;
        public static final int ic_eye = 2131231282;
        public static final int ic_install = 2131231313;
        public static final int ic_live_circle = 2131231323;
        public static final int ic_right_arrow = 2131231387;
        public static final int ic_star = 2131231407;
        public static final int ic_timer = 2131231419;
    }

    public static final class font {
        public static final int graphik_black = 2131296257;
        public static final int graphik_bold = 2131296258;
        public static final int graphik_light = 2131296259;
        public static final int graphik_medium = 2131296260;
        public static final int graphik_regular = 2131296261;
        public static final int graphik_semibold = 2131296262;
    }

    public static final class id {
        public static final int composeView = 2131427742;
        public static final int fragment_container = 2131427991;
        public static final int tiles_player_view = 2131428956;
    }

    public static final class layout {
        public static final int activity_game_center = 2131623973;
        public static final int fragment_surface = 2131624127;
        public static final int nostra_video_view = 2131624358;
    }

    public static final class raw {
        public static final int game_icon = 2132017159;
    }

    public static final class style {
        public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 2132149143;
    }
}
