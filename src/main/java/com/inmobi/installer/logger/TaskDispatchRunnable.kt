/*
 * Packs one deferred call into a Runnable: the constructor stores two untyped objects and an
 * integer selector. run() casts those objects to the types the selected branch expects and
 * performs that branch's single action. The selector must match the objects passed in, and a
 * mismatch surfaces only at run time as a ClassCastException. Branches cover executor chaining,
 * view and fragment updates, work futures, an HTTPS upload, ad expansion, script injection and ad
 * callbacks. Any selector not listed falls through to the audio-track branch.
 */
package com.inmobi.installer.logger

import ai.meson.ads.MesonBanner

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.AudioTrack
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.k
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.selrofen.gamecentersdk.view.GCWebViewActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.iab.omid.library.amazon.adsession.AdSession
import com.inmobi.recommendationRepo.model.domain.model.entities.RecommendedAppEntity

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.URL
import java.util.Objects
import java.util.Random

import javax.net.ssl.HttpsURLConnection

/**
 * Runs one of several small tasks, chosen by [taskType], on [target] and [argument].
 */
class TaskDispatchRunnable(
    val target: Any?,
    val argument: Any?,
    val taskType: Int
) : Runnable {
    /**
     * Fixes taskType to 11 and stores the executor as target and the runnable as argument,
     * matching the casts in branch 11.
     */
    constructor(runnable: Runnable, executor: SequentialExecutor) : this(
        target = executor,
        argument = runnable,
        taskType = 11
    )

    /**
     * Casts happen here rather than at construction, so a taskType paired with objects of the
     * wrong types only fails when run() executes.
     */
    override fun run() {
        // Any taskType outside 0 to 28, negatives included, lands in the else branch.
        when (taskType) {
            0 -> {
                // The finally block makes the executor schedule its next task even when the
                // runnable throws, so one failing task does not stall the queue; the exception
                // still propagates out of run().
                val executor: AsyncTasks.SerialExecutor = target as AsyncTasks.SerialExecutor
                val runnable: Runnable = argument as Runnable
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
                return
            }

            1 -> {
                TrustedWebActivityServiceConnectionPool.a(
                    target as TrustedWebActivityServiceConnectionPool,
                    argument as Uri
                )
                return
            }

            2 -> {
                AndroidComposeViewAccessibilityDelegateCompat.k.a.a(
                    target as AndroidComposeViewAccessibilityDelegateCompat,
                    argument as LongSparseArray<*>
                )
                return
            }

            3 -> {
                val transition: androidx.constraintlayout.motion.widget.c =
                    target as androidx.constraintlayout.motion.widget.c
                val views: Array<View> = argument as Array<View>
                // A tag id of -1 skips that step: when p is set every view is stamped with the
                // current System.nanoTime() under p, and when q is set the tag under q is cleared
                // on every view.
                if (transition.p != -1) {
                    for (view: View in views) {
                        view.setTag(transition.p, java.lang.Long.valueOf(System.nanoTime()))
                    }
                }
                if (transition.q != -1) {
                    for (index: Int in views.indices) {
                        views[index].setTag(transition.q, null)
                    }
                }
                return
            }

            4 -> {
                (target as FontRequests.Callback).onFontRetrieved(argument as Typeface)
                return
            }

            5 -> {
                val transitionInfo: androidx.fragment.app.b.c = target as androidx.fragment.app.b.c
                val operation: k.c = argument as k.c
                // Marks the special effect held by this transition info as complete.
                transitionInfo.completeSpecialEffect()
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(operation)
                }
                return
            }

            6 -> {
                (target as StrictModePolicies.Policy).`getListener$fragment_release`().onViolation()
                return
            }

            7 -> {
                // Rethrows the stored violation on whichever thread runs this, so run() ends with
                // that exception.
                throw (argument as PolicyViolation)
            }

            8 -> {
                (target as TaskRunner).runTask(argument as Runnable)
                return
            }

            9 -> {
                val context: Context = argument as Context
                val handler: Handler = ProfileInstallerInitializer.b.createAsync(Looper.getMainLooper())
                // nextInt(1000) yields 0 to 999, and with the added 5000 the runnable fires 5000
                // to 5999 ms later on a handler for the main looper; a draw of 250, for example,
                // gives 5250 ms.
                val delay: Int = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ContextRunnable(context, 1), (delay + 5000).toLong())
                return
            }

            10 -> {
                val database: TrackedDatabase = target as TrackedDatabase
                val tables: Array<String> = argument as Array<String>
                // The spread operator passes the array as varargs; an empty array passes no table
                // names.
                database.invalidationTracker.notifyObserversByTableNames(*tables)
                return
            }

            11 -> {
                // Same contract as branch 0 but for SequentialExecutor: scheduleNext runs in
                // finally even if the runnable throws.
                val runnable: Runnable = argument as Runnable
                val executor: SequentialExecutor = target as SequentialExecutor
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
                return
            }

            12 -> {
                val work: CancellableWork = target as CancellableWork
                val future: ListenableTaskFuture<*> = argument as ListenableTaskFuture<*>
                // Cancellation flows one way: if the work's own future was cancelled, the given
                // future is cancelled with interruption allowed; otherwise nothing happens.
                if (work.future.isCancelled()) {
                    future.cancel(true)
                }
                return
            }

            13 -> {
                val listeners: List<ConstraintListener<Any?>> = target as List<ConstraintListener<Any?>>
                val tracker: ConstraintTrackerBase<*> = argument as ConstraintTrackerBase<*>
                // Each listener receives tracker.currentState, read again for every listener; an
                // empty list does nothing.
                for (listener: ConstraintListener<Any?> in listeners) {
                    listener.onConstraintChanged(tracker.currentState)
                }
                return
            }

            14 -> {
                val request: ForegroundInfoRequest = target as ForegroundInfoRequest
                val future: SettableTaskFuture<Any?> = argument as SettableTaskFuture<Any?>
                // A live request chains the settable future to the worker's foregroundInfoAsync so
                // it completes with it; a cancelled request cancels the settable future instead.
                if (!request.future.isCancelled()) {
                    future.setFuture(request.worker.foregroundInfoAsync)
                } else {
                    future.cancel(true)
                }
                return
            }

            15 -> {
                val constraintTrackingWorker: ConstraintTrackingWorker =
                    target as ConstraintTrackingWorker
                val innerFuture: ListenableTaskFuture<androidx.work.c.a> =
                    argument as ListenableTaskFuture<androidx.work.c.a>
                // Checking c and updating d under the lock on b keeps them from interleaving with
                // other code synchronized on b; when c is true d is set to retry and the inner
                // future is ignored.
                synchronized(constraintTrackingWorker.b) {
                    if (constraintTrackingWorker.c) {
                        WorkerFutures.setRetry(constraintTrackingWorker.d)
                    } else {
                        constraintTrackingWorker.d.setFuture(innerFuture)
                    }
                }
                return
            }

            16 -> {
                val sender: RemoteLogSender = target as RemoteLogSender
                val imageAssetManager: ImageAssetManager = argument as ImageAssetManager
                var connection: HttpsURLConnection? = null
                var outputStream: OutputStream? = null
                var inputStream: InputStream? = null
                // A RuntimeException, including a ClassCastException if the URL does not open an
                // HTTPS connection, or an IOException is swallowed, and closeResources in finally
                // receives whichever handles were opened, any of them possibly null.
                try {
                    connection = FirebasePerfUrlConnection.instrument(
                        URL(ScratchMatrix.getHttpUrl()).openConnection()
                    ) as HttpsURLConnection
                    // Nothing is written unless prepareConnection returns true.
                    if (sender.prepareConnection(connection)) {
                        outputStream = BufferedOutputStream(connection.outputStream)
                        // toByteArray() encodes the JSON payload as UTF-8.
                        outputStream.write(imageAssetManager.toJsonPayload().toByteArray())
                        outputStream.flush()
                        // The response body is read only on HTTP 200.
                        if (connection.responseCode == 200) {
                            val buffer: ByteArray = ByteArray(1024)
                            inputStream = BufferedInputStream(connection.inputStream)
                            inputStream.read(buffer)
                            String(buffer)
                        }
                    }
                } catch (e: RuntimeException) {
                    // Failed sends are dropped; the resources are closed below.
                } catch (e: IOException) {
                } finally {
                    sender.closeResources(inputStream, outputStream, connection)
                }
                return
            }

            17 -> {
                val controller: ExpandableAdController = target as ExpandableAdController
                val map: Map<String, Any?> = argument as Map<String, Any?>
                // Without a url the ad expands in place inside the current window; with a url the
                // branch below opens ExpandedAdActivity instead.
                if (map.get("url") == null) {
                    controller.adView.getX()
                    controller.adView.getY()
                    val rootView: ViewGroup? = StoreLauncher.getRootView(controller.adView)
                    // With no root view there is nowhere to host the expansion, so the error is
                    // reported and the expand command is still marked completed before returning.
                    if (rootView == null) {
                        controller.fireError(
                            "expand",
                            "rootview doesn't exist in one part expand"
                        )
                        controller.commandCompleted("expand")
                        return
                    }
                    // The ad's window position is read before it is detached, because the start
                    // bounds are measured from where it sits now.
                    val adLocation: IntArray = IntArray(2)
                    controller.adView.getLocationInWindow(adLocation)
                    // Parent and layout params are saved before removeView, because after removal
                    // getParent no longer returns the old parent.
                    controller.originalParent = controller.adView.getParent() as ViewGroup
                    controller.originalLayoutParams = controller.adView.getLayoutParams()
                    Objects.requireNonNull(controller.adView)
                    controller.originalParent.removeView(controller.adView)
                    val rootLocation: IntArray = IntArray(2)
                    rootView.getLocationInWindow(rootLocation)
                    var height: Int = rootView.getHeight()
                    val width: Int = rootView.getWidth()
                    // Start bounds are the ad's offset inside the root view: with the ad at window
                    // (40, 300) and the root at (0, 80), left is 40 and top is 220, keeping the
                    // ad's current width and height.
                    controller.startBounds = ExpandableAdController.Rect(
                        adLocation[0] - rootLocation[0],
                        adLocation[1] - rootLocation[1], controller.adView.getWidth(),
                        controller.adView.getHeight()
                    )
                    val position: Map<String, Any?>? =
                        map.get("position") as? Map<String, Any?>
                    var expandedWidth: Int = width
                    var useCustomClose: Boolean = false
                    if (position != null) {
                        // Only positive width and height in position replace the root's size,
                        // after conversion by sizeToDevicePixels; a non-Int value throws
                        // ClassCastException, which nothing in this method catches.
                        if (position.containsKey("width") && position.get("width") as Int > 0) {
                            expandedWidth =
                                StoreLauncher.sizeToDevicePixels(position.get("width") as Int)
                        }
                        if (position.containsKey("height") && position.get("height") as Int > 0) {
                            height =
                                StoreLauncher.sizeToDevicePixels(position.get("height") as Int)
                        }
                        // useCustomClose stays false unless the key exists, and its value must
                        // then be a Boolean.
                        if (position.containsKey("useCustomClose")) {
                            useCustomClose = position.get("useCustomClose") as Boolean
                        }
                    }
                    val container: ExpandableAdController.ExpandContainer =
                        ExpandableAdController.ExpandContainer(controller.adView.getContext())
                    controller.expandContainer = container
                    // Color 0 makes the container transparent, and -1 for both width and height is
                    // MATCH_PARENT, so the container covers the whole root view.
                    container.setBackgroundColor(0)
                    rootView.addView(
                        container, -1,
                        -1
                    )
                    // The ad keeps its original size and is placed by margins at its start bounds,
                    // with setX and setY below pinning the same offsets, so it stays where it was
                    // when reparented.
                    val layoutParams: ViewGroup.MarginLayoutParams =
                        ViewGroup.MarginLayoutParams(
                            controller.adView.getWidth(),
                            controller.adView.getHeight()
                        )
                    val startBounds: ExpandableAdController.Rect = controller.startBounds
                    layoutParams.leftMargin = startBounds.left
                    layoutParams.topMargin = startBounds.top
                    // Raising the container above the root's other children makes the expanding ad
                    // draw on top.
                    rootView.bringChildToFront(container)
                    container.addView(controller.adView, layoutParams)
                    controller.adView.setX(
                        controller.startBounds.left.toFloat()
                    )
                    controller.adView.setY(
                        controller.startBounds.top.toFloat()
                    )
                    // End bounds run from the root's top-left corner to the requested or default
                    // size, and setExpandedSize reports that size converted back to
                    // density-independent pixels.
                    controller.endBounds = ExpandableAdController.Rect(0, 0, expandedWidth, height)
                    controller.setExpandedSize(
                        StoreLauncher.pixelsToDeviceIndependenPixels(expandedWidth),
                        StoreLauncher.pixelsToDeviceIndependenPixels(height)
                    )
                    // ObjectAnimator drives a property named animationProgress on the controller
                    // from 0 to 1 over 500 ms, finding its setter by reflection at run time; the
                    // update listener receives the root width and the custom-close flag.
                    controller.expandAnimator = ObjectAnimator.ofFloat(
                        controller,
                        "animationProgress",
                        *floatArrayOf(0f, 1f)
                    )
                    controller.expandAnimator.addUpdateListener(
                        ExpandAnimationListener(controller, width, useCustomClose)
                    )
                    controller.expandAnimator.setDuration(500)
                    controller.expandAnimator.start()
                    return
                }
                // Two-part expand builds an intent for ExpandedAdActivity from the activity of the
                // ad view, carrying the url and the expanded state.
                val url: String? = map.get("url") as String?
                val currentActivity: Activity = StoreLauncher.getActivity(controller.adView)
                val intent: Intent = Intent(
                    currentActivity,
                    ExpandedAdActivity::class.java
                )
                if (url != null) {
                    intent.putExtra("url", url)
                }
                intent.putExtra("ad_state", "expanded")
                // The controller index and the two_part_expand flag go into the extras;
                // orientation is added only when present and must be Serializable.
                intent.putExtra("cntrl_index", controller.controllerIndex)
                intent.putExtra("two_part_expand", true)
                if (map.get("orientation") != null) {
                    intent.putExtra(
                        "orientation", map.get("orientation") as Serializable?
                    )
                }
                currentActivity.startActivity(intent)
                // The command is marked completed and the state set to EXPANDED right after
                // startActivity, without waiting for the activity to appear.
                controller.commandCompleted("expand")
                controller.setState(AdState.EXPANDED)
                // A WeakReference keeps this list from holding the controller in memory once
                // nothing else refers to it.
                ExpandableAdController.expandedControllers.add(WeakReference(controller))
                return
            }

            18 -> {
                (target as ExpandableAdController).adListener.onAdClicked(argument as View?)
                return
            }

            19 -> {
                val controller: JavascriptAdController = target as JavascriptAdController
                val script: String = argument as String
                // The script runs only while the controller still has an ad view, and the result
                // callback is built with the same script.
                if (controller.adView != null) {
                    controller.adView.evaluateJavascript(
                        script,
                        JavascriptResultCallback(
                            script
                        )
                    )
                }
                return
            }

            20 -> {
                val loadResult: AdLoadResult = target as AdLoadResult
                // onSuccess fires only when an error object exists and its code is NO_ERROR; any
                // other code goes to onFailure with that error, and without a callback only an
                // error is logged.
                if (loadResult.callback != null) {
                    if (loadResult.error != null && loadResult.error.getCode() == AdError.ErrorCode.NO_ERROR) {
                        AdLog.debug(
                            TextBuilders.startWith("Invoking onSuccess() callback for pricepoints: [")
                                .append(loadResult.response.getDefaultPricePoints()).append("]").toString()
                        )
                        loadResult.callback.onSuccess(loadResult.response)
                        AdLog.debug("Performing SDK wrapping detection. Will submit a report if needed.")
                        Objects.requireNonNull(AdSdkRegistry.getInstance())
                        val report: WrappingReport? = SdkWrappingState.report
                        return
                    }
                    AdLog.debug(
                        TextBuilders.startWith("Invoking onFailure() callback with errorCode: ")
                            .append(loadResult.error.getCode())
                            .append("[").append(loadResult.error.getMessage()).append("]").toString()
                    )
                    loadResult.callback.onFailure(loadResult.error)
                } else {
                    AdLog.error("No callback -DTBAdCallback- provided to loadAd() to handle success or failure.")
                }
                return
            }

            21 -> {
                InterstitialController.onInterstitialClosed(
                    target as InterstitialController,
                    argument as String?
                )
                return
            }

            22 -> {
                val measurementManager: OpenMeasurementManager = target as OpenMeasurementManager
                val webView: WebView = argument as WebView
                val session: AdSession? = measurementManager.adSession
                // Without an ad session the view cannot be registered, so this is logged as a
                // FATAL event rather than thrown.
                if (session == null) {
                    AdLog.error(
                        "yb1",
                        "OMSDK : Open measurement ad Session not created"
                    )
                    ScratchMatrix.logEvent(
                        LogLevel.FATAL,
                        LogEventType.LOG,
                        "OMIDSDK Failed to create ad session on register Ad View"
                    )
                } else {
                    // A RuntimeException from registerAdView is caught and reported as a FATAL
                    // exception event, so it does not escape run().
                    try {
                        session.registerAdView(webView)
                        AdLog.info(
                            "yb1",
                            "OMSDK : Open measurement ad view registered"
                        )
                    } catch (e: RuntimeException) {
                        AdLog.error(
                            "yb1",
                            "OMIDSDK Failed to register ad view"
                        )
                        ScratchMatrix.logEvent(
                            LogLevel.FATAL,
                            LogEventType.EXCEPTION,
                            "OMIDSDK Failed to register ad view",
                            e
                        )
                        return
                    }
                }
                return
            }

            23 -> {
                val viewHolder: RecommendedAppViewHolder = target as RecommendedAppViewHolder
                val appDetail: RecommendedAppEntity = argument as RecommendedAppEntity
                // After the image load starts, the holder is marked loaded and its item layout
                // asked to measure again.
                viewHolder.appImage.loadImage(appDetail.imgUrl)
                viewHolder.imageLoaded = true
                viewHolder.itemLayout.requestLayout()
                return
            }

            24 -> {
                val bannerAdManagerWrapper: BannerAdManagerWrapper = target as BannerAdManagerWrapper
                val weakReference: WeakReference<BannerAdUpdater>? =
                    argument as WeakReference<BannerAdUpdater>?
                val mesonBanner: MesonBanner? = bannerAdManagerWrapper.banner
                // The banner is destroyed first; then, if a reference was given and its updater is
                // still alive, the banner view is hidden with visibility 8, which is View.GONE. A
                // null argument or a cleared reference skips the hide.
                if (mesonBanner != null) {
                    mesonBanner.destroy()
                }
                if (weakReference != null) {
                    val bannerAdUpdater: BannerAdUpdater? = weakReference.get()
                    bannerAdUpdater?.updateBannerViewVisibility(8)
                    return
                }
                return
            }

            25 -> {
                val scriptRunner: WebViewScriptRunner = target as WebViewScriptRunner
                val js: String = argument as String
                val webView: WebView? = scriptRunner.webView
                // A missing web view makes this branch a no-op.
                if (webView == null) {
                    return
                }
                try {
                    // Wrapping the script in a JavaScript try/catch keeps errors thrown by the
                    // script inside the page; the Kotlin catch below only covers exceptions from
                    // the evaluateJavascript call itself.
                    val script: String = "javascript:try{$js}catch(e){}"
                    DebugLog.i("Injecting js: $script")
                    webView.evaluateJavascript(script, null)
                    return
                } catch (e: Exception) {
                    DebugLog.e(
                        e,
                        TextJoiner.concat("Error in injecting javascript: ", js)
                    )
                    return
                }
            }

            26 -> {
                // The argument order is reversed from branch 25, with the script as target and the
                // activity as argument; the script is wrapped the same way.
                val js: String = target as String
                val gcWebViewActivity: GCWebViewActivity = argument as GCWebViewActivity
                try {
                    val script: String = "javascript:try{$js}catch(e){}"
                    DebugLog.i("Injecting javascript: %s", script)
                    gcWebViewActivity.a.evaluateJavascript(script, null)
                    return
                } catch (e: Exception) {
                    DebugLog.e(
                        e,
                        "SDK encountered an unexpected error injecting JavaScript: %s",
                        js
                    )
                    return
                }
            }

            // Passing false to jobFinished tells the job scheduler that this job does not need
            // rescheduling.
            27 -> {
                (target as JobInfoSchedulerService).jobFinished(
                    argument as JobParameters?,
                    false
                )
                return
            }

            28 -> {
                AudioRendererEventListener.EventDispatcher.g(
                    target as AudioRendererEventListener.EventDispatcher,
                    argument as String?)
                return
            }

            else -> {
                // In the default branch target must be an AudioTrack and argument a
                // ConditionVariable, or the casts throw.
                DefaultAudioSink.a(
                    target as AudioTrack,
                    argument as ConditionVariable
                )
                return
            }
        }
    }
}
