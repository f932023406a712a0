/*
 * Values a host supplies to set up the settings screen: support mail contents, policy URLs and
 * feature switches.
 */
package com.inmobi.utilmodule.commonEntities.settings

/** Texts and switches of the settings screen. */
interface SettingConfig {
    val supportEmailBody: String
    val supportEmailSubject: String
    val privacyPolicyUrl: String
    val tnCUrl: String
    val isSettingEnabled: Boolean
    val supportMail: String
    val enrichSettingSubTitle: Int
    val enrichSettingTitle: Int
    val dSREnabled: Boolean
}
