/*
 * Decides whether a rich push payload can be shown with a rich template, and checks template
 * content. The public check pulls the collapsed and expanded template types out of a JSON string
 * in the payload bundle. Any read failure becomes a null type. Both types and the device API level
 * then go to an internal rule that is exposed for tests. Helper checks report timer templates,
 * banner image placement and whether default text has both a title and a message.
 */
package com.inmobi.installer.logger

import android.os.BaseBundle
import android.os.Build

import androidx.annotation.VisibleForTesting

import org.json.JSONObject

/**
 * The logger is used only to record failures while parsing template types.
 */
class RichPushEvaluator(private val logger: SdkLogger) {
   
    private val tag = "RichPush_4.7.2_Evaluator"

    fun isTemplateSupported(payload: PushMessage): Boolean {
        // A state whose type cannot be read is treated as missing.
        val collapsedBundle: BaseBundle = payload.payload
        // The read path is moeFeatures string, then the richPush object, then the collapsed
        // object, then type. A missing moeFeatures or collapsed key gives null quietly. Malformed
        // JSON, a missing richPush key or a missing type makes the JSONObject getters throw, which
        // is logged and also gives null.
        val collapsedType = try {
            val features = collapsedBundle.getString("moeFeatures")
            if (features != null) {
                val richPush = JSONObject(features).getJSONObject("richPush")
                if (richPush.has("collapsed")) {
                    richPush.getJSONObject("collapsed").getString("type")
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag isTemplateSupported() : " }
            null
        }

        val expandedBundle: BaseBundle = payload.payload
        // The expanded state is read from the same bundle in the same way, so one state can be
        // null while the other parses: {"richPush":{"collapsed":{"type":"timer"}}} gives collapsed
        // timer and expanded null.
        val expandedType = try {
            val features = expandedBundle.getString("moeFeatures")
            if (features != null) {
                val richPush = JSONObject(features).getJSONObject("richPush")
                if (richPush.has("expanded")) {
                    richPush.getJSONObject("expanded").getString("type")
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag isTemplateSupported() : " }
            null
        }

        // The device API level is supplied here; the internal overload takes it as a parameter.
        return isTemplateSupported(
            collapsedType = collapsedType,
            expandedType = expandedType,
            sdkVersion = Build.VERSION.SDK_INT
        )
    }


    @VisibleForTesting
    internal fun isTemplateSupported(
        collapsedType: String?,
        expandedType: String?,
        sdkVersion :Int,
    ): Boolean {
        // When both states are null, empty or whitespace only, the payload is rejected at once.
        val missingBoth =
            (collapsedType.isNullOrBlank()) &&
            (expandedType.isNullOrBlank())
        if (missingBoth) return false

        // Timer templates need API level 24 or higher.
        val isTimer = collapsedType == "timer" ||
                expandedType == "timer" ||
                collapsedType == "timerWithProgressbar" ||
                expandedType == "timerWithProgressbar"

        // Because the last two terms also appear inside the bracket, this is true exactly when the
        // collapsed type is outside SUPPORTED_COLLAPSED_STATES and the expanded type is outside
        // SUPPORTED_EXPANDED_STATES; one listed state is enough to pass.
        val isUnsupported = (expandedType.isNullOrBlank() ||
                collapsedType !in RichPushConstants.SUPPORTED_COLLAPSED_STATES ||
                expandedType !in RichPushConstants.SUPPORTED_EXPANDED_STATES) &&
                (collapsedType !in RichPushConstants.SUPPORTED_COLLAPSED_STATES) &&
                (expandedType !in RichPushConstants.SUPPORTED_EXPANDED_STATES)

        // Example: collapsed timer on API 23 makes this true and the method returns false; on API
        // 24 the timer condition no longer blocks.
        val isTooOldForTimer = isTimer && sdkVersion < 24

        return !isUnsupported && !isTooOldForTimer
    }

    @VisibleForTesting
    internal fun isTimerTemplate(collapsedType: String?, expandedType: String?): Boolean {
        // Unlike the timer test in isTemplateSupported, this requires both types to be non-null:
        // collapsed timer with expanded null returns false.
        return collapsedType != null && expandedType != null &&
            (collapsedType == "timer" ||
             expandedType == "timer" ||
             collapsedType == "timerWithProgressbar" ||
             expandedType == "timerWithProgressbar")
    }

    @VisibleForTesting
    internal fun isTimerWithProgressbarTemplate(collapsedType: String?, expandedType: String?): Boolean {
        // Same both-non-null rule, but only the progress-bar variant counts; a plain timer returns
        // false.
        return collapsedType != null && expandedType != null &&
               (collapsedType == "timerWithProgressbar" ||
               expandedType == "timerWithProgressbar")
    }

    /**
     * Any widget in the list may match; an empty widget list returns false.
     */
    fun isValidBannerTextTemplate(
        card: RichPushTemplatePayload.RichPushTemplate.State.Card
    ): Boolean {
        // Valid when the widget with id 0 is an image.
        return card.widgets.any { it.id == 0 && "image" == it.type }
    }

    /**
     * Blank means empty or whitespace only, so a title of spaces counts as missing; both title and
     * message must contain text.
     */
    fun hasMinimumText(defaultText: DefaultText): Boolean {
        val hasTitle = defaultText.title.isBlank().not()
        val hasMessage = defaultText.message.isBlank().not()

        return hasTitle && hasMessage
    }
    
}
