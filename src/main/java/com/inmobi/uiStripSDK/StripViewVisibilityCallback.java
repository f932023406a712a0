/*
 * Callback that receives a visibility value for showing or hiding the strip view.
 */
package com.inmobi.uiStripSDK;

public interface StripViewVisibilityCallback {
    void showHideStripView(int visibility);
}
