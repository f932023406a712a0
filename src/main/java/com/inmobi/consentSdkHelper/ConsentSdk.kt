package com.inmobi.consentSdkHelper

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.inmobi.utilmodule.commonEntities.ConsentSdkData
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks

/**
 * The user's privacy choices: the "do not sell my data" (DSR) opt-out and the consent given in the
 * last handshake with the consent service, both kept in the app's preferences.
 * [getInstance] is null until a [Builder] has built one.
 */
class ConsentSdk private constructor(
    context: Context,
    val consentSdkData: ConsentSdkData,
    val analyticsCallbacks: FolderAnalyticsCallbacks?
) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS_NAME = "consent_sdk"
        private const val OPT_OUT_DSR_TOGGLE = "OPT_OUT_DSR_TOGGLE"
        private const val HANDSHAKE_DATA = "HANDSHAKE_DATA"

        @Volatile
        private var instance: ConsentSdk? = null

        fun getInstance(): ConsentSdk? = instance

        /** Hands an observed value on to the observer's handler. */
        @JvmStatic
        fun forwardChange(handler: (Any?) -> Unit, value: Any?) = handler(value)
    }

    /** The builder block runs at construction; it must call [build]. */
    class Builder(block: Builder.() -> Unit) {
        private var context: Context? = null
        private var consentSdkData: ConsentSdkData? = null
        private var analyticsCallbacks: FolderAnalyticsCallbacks? = null

        init {
            block()
        }

        fun addBuilderParam(context: Context, consentSdkData: ConsentSdkData) {
            this.context = context
            this.consentSdkData = consentSdkData
        }

        fun addAnalyticsCallbackProvider(callbacks: FolderAnalyticsCallbacks) {
            analyticsCallbacks = callbacks
        }

        fun build(): ConsentSdk =
            ConsentSdk(checkNotNull(context), checkNotNull(consentSdkData), analyticsCallbacks)
                .also { instance = it }
    }

    /** The answer of the last handshake with the consent service, null before the first one. */
    val lastSavedHandshakeData: HandshakeData?
        get() = prefs.getString(HANDSHAKE_DATA, null)?.let { Gson().fromJson(it, HandshakeData::class.java) }

    /** True when the user turned on the opt-out of selling their data. */
    fun getOptOutDSRToggleStatus(): Boolean = prefs.getBoolean(OPT_OUT_DSR_TOGGLE, false)

    fun isUserConsentGranted(): Boolean = lastSavedHandshakeData?.consentProvided == true

    fun getPrivacyPolicyUrl(): String? = lastSavedHandshakeData?.privacyPolicyUrl

    private var optOutApiListener: OptOutApiListener? = null
    private var optOutResponseCallback: OptOutApiListener? = null

    /** Where the consent service's answer to an opt-out goes: on to the listener added last. */
    val optOutApiResponseCallback_2: OptOutApiListener = object : OptOutApiListener {
        override fun onResponseSuccess(isConsentGiven: Boolean, isOptedOut: Boolean) {
            optOutApiListener?.onResponseSuccess(isConsentGiven, isOptedOut)
        }

        override fun onResponseFailure(throwable: Throwable) {
            optOutApiListener?.onResponseFailure(throwable)
        }
    }

    /** Sets the callback that [callOptOutSellDataAPI] answers through. */
    fun setUpConsentSdk(responseCallback: OptOutApiListener) {
        optOutResponseCallback = responseCallback
    }

    fun addOptOutApiListener(listener: OptOutApiListener) {
        optOutApiListener = listener
    }

    fun removeOptOutApiListener() {
        optOutApiListener = null
    }

    /**
     * Turns the data-selling opt-out on or off. No consent service is reached from here: the choice is kept as the
     * DSR toggle and in the saved handshake, and answered as accepted.
     */
    fun callOptOutSellDataAPI(optOut: Boolean) {
        val handshake = (lastSavedHandshakeData ?: HandshakeData()).copy(optout_data_sell = optOut)
        prefs.edit().putBoolean(OPT_OUT_DSR_TOGGLE, optOut).putString(HANDSHAKE_DATA, Gson().toJson(handshake)).apply()
        optOutResponseCallback?.onResponseSuccess(isUserConsentGranted(), optOut)
    }
}
