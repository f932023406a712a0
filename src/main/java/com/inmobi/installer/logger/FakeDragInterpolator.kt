package com.inmobi.installer.logger

import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Paces a fake page drag: slow at its start and end, fast in between.
 */
class FakeDragInterpolator : TimeInterpolator by AccelerateDecelerateInterpolator()
