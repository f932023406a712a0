/*
 * Declares how a host builds the Intent behind each settings entry, from web links and policy
 * pages to a support mail.
 */
package com.inmobi.utilmodule.commonEntities.settings

import android.content.Context
import android.content.Intent

/** Where the settings screen's entries lead. */
interface DestinationController {
    fun openWebLink(context: Context, url: String, headerTitle: String): Intent
    fun getPrivacyPolicyIntent(context: Context): Intent
    fun getOpenSourceLicenseIntent(context: Context): Intent
    fun getOneTrustIntent(context: Context): Intent
    fun getTermAndConditionsIntent(context: Context): Intent
    /**
     * Recipients come as an array; subject and body text may be null.
     */
    fun getSendEmailIntent(emails: Array<String>, subject: String?, text: String?): Intent
}
