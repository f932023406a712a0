package com.velvetro.moepluginsdk;

public final class R {

    private R() {

    }

    public static final class color {
        private color() {

        }

        public static final int moe_rich_push_progress_bar_background_color = 0x7f06036e;
        public static final int moe_rich_push_progress_bar_progress_color = 0x7f06036f;
    }
}
