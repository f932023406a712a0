/*
 * Receives either a cancellation or the two ints of a chosen time.
 */
package com.inmobi.installer.logger;

public interface TimePickerListener {
    void onTimeDialogCancelled();

    void onTimeSelected(int i, int i2);
}
