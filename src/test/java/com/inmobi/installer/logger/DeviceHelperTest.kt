/*
 * Checks the battery helpers against sticky ACTION_BATTERY_CHANGED broadcasts. Each call to
 * battery replaces the sticky intent, so the helpers read whatever was sent last.
 */
package com.inmobi.installer.logger

import android.content.Intent
import android.os.BatteryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceHelperTest {

    private fun battery(level: Int, scale: Int, plugged: Int) = RuntimeEnvironment.getApplication().sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, scale)
            .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
    )

    @Test
    fun powerLevelIsAPercentageOfTheScaleAndChargingMeansPluggedIn() {
        val context = RuntimeEnvironment.getApplication()
        // A null context yields -1.0 before any broadcast has been sent.
        assertEquals(-1.0, getPowerLevel(null), 0.0)

        battery(level = 30, scale = 200, plugged = 0)
        // A level of 30 on a scale of 200 is 15 percent, and a plugged value of 0 counts as not
        // charging.
        assertEquals(15.0, getPowerLevel(context), 0.001)
        assertFalse(isDeviceCharging(context))

        battery(level = 30, scale = 0, plugged = BatteryManager.BATTERY_PLUGGED_USB)
        // A zero scale gives -1.0 instead of a divided result, while the USB plug value counts as
        // charging.
        assertEquals(-1.0, getPowerLevel(context), 0.0)
        assertTrue(isDeviceCharging(context))
    }
}
