package com.inmobi.consentSdkHelper

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.inmobi.compliancesdk.entity.PrivacyFlags
import com.inmobi.installer.logger.ChangeForwarder
import com.inmobi.singleConsent.SingleConsentRetryPolicy
import com.inmobi.singleHandShake.SingleHandShakeRetryPolicy
import com.inmobi.singleHandShake.data.network.model.GetHandShakeNetworkResponse
import com.inmobi.utilmodule.commonEntities.ConsentSdkData
import com.inmobi.utilmodule.commonEntities.FolderAnalyticsCallbacks
import com.inmobi.utilmodule.functions.logExceptionToFirebase
import com.inmobi.utilmodule.identifier.getConsentBasedDeviceIdentifier
import com.velvetro.game.data.Constants
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The user's privacy choices: the "do not sell my data" (DSR) opt-out and the consent given in the
 * last handshake with the consent service, both kept in the app's preferences. Building one shakes hands with the
 * consent service ([Constants.consentBaseURL]). [getInstance] is null until a [Builder] has built one.
 */
class ConsentSdk private constructor(
    context: Context,
    val consentSdkData: ConsentSdkData,
    val analyticsCallbacks: FolderAnalyticsCallbacks?
) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val userId = context.applicationContext.getConsentBasedDeviceIdentifier()
    private val client = OkHttpClient()

    companion object : ChangeForwarder() {
        private const val PREFS_NAME = "consent_sdk"
        private const val OPT_OUT_DSR_TOGGLE = "OPT_OUT_DSR_TOGGLE"
        private const val HANDSHAKE_DATA = "HANDSHAKE_DATA"

        @Volatile
        private var instance: ConsentSdk? = null

        fun getInstance(): ConsentSdk? = instance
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
                .also { instance = it; it.callHandShakeAPI() }
    }

    /**
     * Posts [body] to the consent service's [path], retried as the policy's three values say (the delay grows by the
     * factor after each try), and reads the answer as [T].
     */
    private fun <T> post(path: String, body: Map<String, Any>, type: Class<T>, numRetries: Long, delayMillis: Long, delayFactor: Long): T {
        val request = Request.Builder().url(Constants.consentBaseURL() + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType())).build()
        var delay = delayMillis
        for (attempt in 0..numRetries) {
            try {
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("${response.code} from $path")
                    return Gson().fromJson(response.body!!.charStream(), type)
                }
            } catch (e: IOException) {
                if (attempt == numRetries) throw e
                Thread.sleep(delay)
                delay *= delayFactor
            }
        }
        throw IOException("no try of $path")
    }

    /** Asks the consent service for this app's settings and this user's consent, and saves the answer. */
    private fun callHandShakeAPI() = CoroutineScope(Dispatchers.IO).launch {
        val policy = SingleHandShakeRetryPolicy()
        val request = mapOf(
            "applicationID" to consentSdkData.applicationID, "applicationDataTag" to consentSdkData.applicationDataTag,
            "authCode" to consentSdkData.authCode, "partnerId" to consentSdkData.partnerId,
            "appVersionCode" to consentSdkData.appVersionCode, "userId" to userId
        )
        try {
            val answer = post("handshake", request, GetHandShakeNetworkResponse::class.java,
                policy.numRetries, policy.delayMillis, policy.delayFactor)
            prefs.edit().putString(HANDSHAKE_DATA, Gson().toJson(HandshakeData(answer))).apply()
        } catch (e: Exception) {
            e.logExceptionToFirebase()
        }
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
     * Sends the data-selling opt-out to the consent service; its answer is kept as the DSR toggle and in the saved
     * handshake, and handed on (on the main thread) to the callback set in [setUpConsentSdk].
     */
    fun callOptOutSellDataAPI(optOut: Boolean) = CoroutineScope(Dispatchers.IO).launch {
        val policy = SingleConsentRetryPolicy()
        val request = mapOf(
            "applicationID" to consentSdkData.applicationID, "authCode" to consentSdkData.authCode,
            "userId" to userId, "optout_data_sell" to optOut
        )
        try {
            val answer = post("optout", request, PrivacyFlags::class.java,
                policy.numRetries, policy.delayMillis, policy.delayFactor).body
            val handshake = (lastSavedHandshakeData ?: HandshakeData()).copy(optout_data_sell = answer.isOptedOut)
            prefs.edit().putBoolean(OPT_OUT_DSR_TOGGLE, answer.isOptedOut).putString(HANDSHAKE_DATA, Gson().toJson(handshake)).apply()
            withContext(Dispatchers.Main) { optOutResponseCallback?.onResponseSuccess(answer.isConsentGiven, answer.isOptedOut) }
        } catch (e: Exception) {
            e.logExceptionToFirebase()
            withContext(Dispatchers.Main) { optOutResponseCallback?.onResponseFailure(e) }
        }
    }
}
