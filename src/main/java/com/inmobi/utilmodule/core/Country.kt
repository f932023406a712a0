package com.inmobi.utilmodule.core

import android.content.Context
import android.telephony.TelephonyManager

/** True when the network the device is on is an Indian one. */
fun isCountryIN(context: Context): Boolean {
    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return tm.networkCountryIso.equals("in", ignoreCase = true)
}
