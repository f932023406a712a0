/*
 * Names the analytics events, parameter keys and parameter values for the full-screen takeover
 * feature as static string constants, so callers use them without an instance. Callers pass on the
 * literal text, so editing a literal changes what they send, while renaming a field does not.
 */
package com.inmobi.uifullscreentakeover.analytics;

import org.jetbrains.annotations.NotNull;

public final class FstEventsKt {
    /**
     * Event names with the FST prefix cover the open, dismiss, proceed and settings actions,
     * onboarding, and shortcut impressions and placements.
     */
    @NotNull
    public static final String FST_APP_OPEN_CTA_CLICK = "FST_APP_OPEN_CTA_CLICK";
    @NotNull
    public static final String FST_STATUS = "FST_STATUS";
    @NotNull
    public static final String FST_DISMISS_CLICK = "FST_DISMISS_CLICK";
    @NotNull
    public static final String FST_PROCEED_CLICK = "FST_PROCEED_CLICK";
    @NotNull
    public static final String FST_SETTINGS_CLICK = "FST_SETTINGS_CLICK";
    @NotNull
    public static final String FST_SETTINGS_STATUS_CHANGE = "FST_SETTINGS_STATUS_CHANGE";
    @NotNull
    public static final String FST_ONBOARDING_IMPRESSION = "FST_ONBOARDING_IMPRESSION";
    @NotNull
    public static final String FST_FOLDER_SHORTCUT_SELECT = "FST_FOLDER_SHORTCUT_SELECT";
    @NotNull
    public static final String FST_FOLDER_SHORTCUT_IMPRESSION = "FST_FOLDER_SHORTCUT_IMPRESSION";
    @NotNull
    public static final String FST_SF_SHORTCUT_IMPRESSION = "FST_SF_SHORTCUT_IMPRESSION";
    @NotNull
    public static final String FST_APP_SHORTCUT_IMPRESSION = "FST_APP_SHORTCUT_IMPRESSION";
    @NotNull
    public static final String FST_FOLDER_OPEN = "FST_FOLDER_OPEN";
    @NotNull
    public static final String FST_FOLDER_IMPRESSION = "FST_FOLDER_IMPRESSION";
    /**
     * This event name starts with FW rather than FST, unlike most of the events above.
     */
    @NotNull
    public static final String FW_APP_SHORTCUT_SWIPE = "FW_APP_SHORTCUT_SWIPE";
    @NotNull
    public static final String FST_FOLDER_SHORTCUT_PLACED = "FST_FOLDER_SHORTCUT_PLACED";
    @NotNull
    public static final String FST_SF_SHORTCUT_PLACED = "FST_SF_SHORTCUT_PLACED";
    @NotNull
    public static final String FST_APP_SHORTCUT_PLACED = "FST_APP_SHORTCUT_PLACED";
    @NotNull
    public static final String FW_FST_SERVICE_STARTED = "FW_FST_SERVICE_STARTED";
    @NotNull
    public static final String FW_FST_SERVICE_NOTIFICATION_CLICKED = "FW_FST_SERVICE_NOTIFICATION_CLICKED";
    @NotNull
    public static final String FW_FST_NOTIFICATION_DISMISS = "FW_FST_NOTIFICATION_DISMISS";
    @NotNull
    public static final String FW_SWIPE_APP_SHORTCUT_ADD_CLICK = "FW_SWIPE_APP_SHORTCUT_ADD_CLICK";
    @NotNull
    public static final String FW_SWIPE_APP_SHORTCUT_FINAL_ADD_CLICK = "FW_SWIPE_APP_SHORTCUT_FINAL_ADD_CLICK";
    /**
     * Each parameter key from here down is the upper-case text of its own name without the KEY_
     * prefix.
     */
    @NotNull
    public static final String KEY_FOLDER_LIST = "FOLDER_LIST";
    @NotNull
    public static final String KEY_FOLDER_NAME = "FOLDER_NAME";
    @NotNull
    public static final String KEY_VISIT_COUNT = "VISIT_COUNT";
    @NotNull
    public static final String KEY_CAMPAIGN_ID = "CAMPAIGN_ID";
    @NotNull
    public static final String KEY_SETTINGS_STATUS = "SETTINGS_STATUS";
    @NotNull
    public static final String KEY_DISMISS_TYPE = "DISMISS_TYPE";
    /**
     * Dismiss values: the literal text does not always follow the field name, as
     * VALUE_DISMISS_AUTO_OPEN shows, whose text is AUTO_OPEN_OCCUR.
     */
    @NotNull
    public static final String VALUE_DISMISS_OPEN_CTA_CLICKED = "OPEN_CTA_CLICKED";
    @NotNull
    public static final String VALUE_DISMISS_AUTO_OPEN = "AUTO_OPEN_OCCUR";
    @NotNull
    public static final String VALUE_DISMISS_CROSS = "CROSS";
    @NotNull
    public static final String VALUE_DISMISS_CTA = "DISMISS_CTA";
    @NotNull
    public static final String VALUE_OUTSIDE_CLICK = "OUTSIDE_CLICK";
    @NotNull
    public static final String KEY_APP_SOURCE = "APP_SOURCE";
    @NotNull
    public static final String KEY_FST_TYPE = "FST_TYPE";
    /**
     * These two values use mixed case, unlike the upper-case values around them.
     */
    @NotNull
    public static final String VALUE_DT_LINK_NOTIF = "DT_Link_Notif";
    @NotNull
    public static final String VALUE_IN_APP = "In_App";
    @NotNull
    public static final String KEY_SERVICE_START_SOURCE = "SERVICE_START_SOURCE";
    /**
     * Service start values; the text of VALUE_SERVICE_SOURCE_REBOOT is DEVICE_REBOOT, not REBOOT.
     */
    @NotNull
    public static final String VALUE_SERVICE_SOURCE_SELF = "SELF";
    @NotNull
    public static final String VALUE_SERVICE_SOURCE_REBOOT = "DEVICE_REBOOT";
    @NotNull
    public static final String VALUE_SERVICE_SOURCE_DESTROY_START = "DESTROY_START";
    @NotNull
    public static final String KEY_IS_DISMISS_TAP = "IS_DISMISS_TAP";
    /**
     * STATE is mixed case and has no KEY_ or VALUE_ prefix, so it fits neither naming pattern.
     */
    @NotNull
    public static final String STATE = "State";
    @NotNull
    public static final String KEY_COUNT = "COUNT";
    /**
     * VALUE_SOURCE_FST uses the feature prefix FST as its text.
     */
    @NotNull
    public static final String VALUE_SOURCE_FST = "FST";
}
