/*
 * Publishes five fixed elevation levels as dp-valued floats built with DpUtils.constructor_impl,
 * read through getters on the singleton INSTANCE. Levels 0 to 4 are 0, 1, 3, 6 and 8 dp.
 */
package com.inmobi.installer.logger;

import org.jetbrains.annotations.NotNull;

public final class ElevationTokens {

	@NotNull
	public static final ElevationTokens INSTANCE = new ElevationTokens();

	public static final float level0 = DpUtils.constructor_impl(0);

	public static final float level1 = DpUtils.constructor_impl(1);

	public static final float level2 = DpUtils.constructor_impl(3);

	public static final float level3 = DpUtils.constructor_impl(6);

	public static final float level4 = DpUtils.constructor_impl(8);

	static {
		DpUtils.constructor_impl(12);
	}

	public final float getLevel0_D9Ej5fM() {
		return level0;
	}

	public final float getLevel1_D9Ej5fM() {
		return level1;
	}

	public final float getLevel2_D9Ej5fM() {
		return level2;
	}

	public final float getLevel3_D9Ej5fM() {
		return level3;
	}

	public final float getLevel4_D9Ej5fM() {
		return level4;
	}
}
