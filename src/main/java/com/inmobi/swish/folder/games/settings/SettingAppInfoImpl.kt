/*
 * Supplies SettingAppInfo with this app's version name and code, read from the generated
 * BuildConfig on every access.
 */
package com.inmobi.swish.folder.games.settings

import com.inmobi.swish.folder.games.BuildConfig
import com.inmobi.utilmodule.commonEntities.settings.SettingAppInfo

class SettingAppInfoImpl : SettingAppInfo {
    override val versionName: String
        get() = BuildConfig.VERSION_NAME
    override val versionCode: Int
        get() = BuildConfig.VERSION_CODE
}
