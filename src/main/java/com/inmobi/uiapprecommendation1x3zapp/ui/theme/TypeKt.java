package com.inmobi.uiapprecommendation1x3zapp.ui.theme;

import com.inmobi.installer.logger.or5;
import com.inmobi.installer.logger.pw5;
import com.inmobi.installer.logger.rw1;
import com.inmobi.installer.logger.ww5;
import com.inmobi.installer.logger.x56;
import com.inmobi.installer.logger.yx1;

import org.jetbrains.annotations.NotNull;

public final class TypeKt {
    @NotNull
    private static final x56 Typography;

    static {
        or5 fontFamily = rw1.a.getDefault();
        yx1 normal = yx1.b.getNormal();
        long fontSize = ww5.getSp(16);
        long lineHeight = ww5.getSp(24);
        long letterSpacing = ww5.getSp(0.5d);
        // Body text style: default family, normal weight, 16sp size, 24sp line height and 0.5sp
        // letter spacing.
        pw5 bodyStyle = new pw5(0L, fontSize, normal, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
        Typography = new x56(null, null, null, null, null, null, null, null, null, bodyStyle, null, null, null, null, null, 32255, null);
    }

    @NotNull
    public static final x56 getTypography() {
        return Typography;
    }
}
