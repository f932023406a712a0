/*
 * Hosts a web view that shows an already extracted game page and decides where the system Back
 * press goes. In onViewCreated, the fragment asks GameRepository for the name of the last unzipped
 * game. It resolves that game's file location and loads the page only if GameFileUtils reports the
 * archive as extracted; in every other case the progress bar stays visible. The page talks back
 * through the JavaScript bridge, and pageListener records whether the page wants Back.
 * backCallback reads that flag on each press. The callback is registered with the activity's
 * dispatcher on every onResume.
 */
package com.selrofen.gamecentersdk.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import com.selrofen.gamecentersdk.R
import androidx.activity.OnBackPressedCallback as BackPressedCallback
import com.inmobi.installer.logger.GameCenterManager
import com.inmobi.installer.logger.GameEvent
import com.inmobi.installer.logger.GameFileUtils
import com.inmobi.installer.logger.GameJsInterface
import com.inmobi.installer.logger.GameRepository
import com.inmobi.installer.logger.GameWebView
import com.inmobi.installer.logger.SdkInitializer
import com.inmobi.installer.logger.fileLocation
import com.inmobi.installer.logger.getPwaGcUrl
import com.inmobi.installer.logger.isZipUrlExtracted

class GameContainerFragment : Fragment() {
    private lateinit var webView: GameWebView
    private lateinit var progressBar: ProgressBar
    private var backAfterGamePlayPending: Boolean = false
    /**
     * Set and cleared only by pageListener from the page's own calls, and read by backCallback on
     * each Back press.
     */
    private var gameHandlesBack: Boolean = false
    private var backPressedDispatcher: OnBackPressedDispatcher ?= null

    private val gameManager: GameRepository by lazy {
        GameRepository.get(requireContext())
    }

    private val backCallback = object : BackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (gameHandlesBack) {
                webView.injectJavaScript("backbuttonPressed()")
            } else {
                // The callback disables itself before re-dispatching, so the dispatcher skips it
                // and falls through to the next callback or the activity default. While still
                // enabled, onBackPressed would land here again.
                isEnabled = false
                backPressedDispatcher?.onBackPressed()
            }
        }
    }

    /** The page says that it takes Back (Back then goes to its backbuttonPressed()), or gives it up. */
    private val pageListener = object : GameJsInterface.Listener {
        override fun enableGamePlayBackButton() {
            gameHandlesBack = true
        }

        override fun quitGamePlay() {
            gameHandlesBack = false
        }

        override fun sendGamingAnalyticEvent(event: String?, data: String?) {}
        override fun setLandScape() {}
        override fun setPortrait() {}
    }

    companion object {
        /**
         * The query string goes into the arguments bundle under "deeplink_params", which survives
         * fragment recreation, unlike a constructor argument.
         */
        fun getInstance(queryParams: String): GameContainerFragment {
            val fragment = GameContainerFragment()
            val args = Bundle().apply {
                putString("deeplink_params", queryParams)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("deeplink_params", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_game_container, container, false)
    }

    override fun onResume() {
        super.onResume()
        backPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Passing this fragment as LifecycleOwner means the callback only receives presses while
        // the fragment is at least started, and it is removed when the fragment is destroyed.
        backPressedDispatcher?.addCallback(this, backCallback)

        if (backAfterGamePlayPending) {
            webView.injectJavaScript("backAfterGamePlay()")
            backAfterGamePlayPending = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progressBar)
        webView = view.findViewById(R.id.web_game_view)
        // The bridge is registered before any page is loaded, so the game page's scripts can reach
        // pageListener from their first run.
        webView.addJavascriptInterface(GameJsInterface(pageListener), GameJsInterface.NAME)
        val context = requireContext()
        SdkInitializer(context, false)
        // The progress bar stays visible unless the extracted page is actually loaded below.
        progressBar.visibility = View.VISIBLE

        // Check if game is already unzipped correctly
        val packageName = getGamePackageName()

        // With no recorded unzipped game, nothing is loaded and the progress bar keeps showing.
        if (packageName == null || packageName.isEmpty()) {
            GameCenterManager.get()
            return
        }
        var pathToHtml= GameFileUtils.fileLocation(requireContext(), packageName)
        // The page is loaded only when isZipUrlExtracted confirms the files are in place;
        // getPwaGcUrl turns the resolved location into the URL to load.
        if (packageName.length > 0 && GameFileUtils.isZipUrlExtracted(pathToHtml)) {
            webView.loadUrl(GameFileUtils.getPwaGcUrl(pathToHtml))
            progressBar.visibility = View.GONE
            GameEvent.Builder().timestamp(System.currentTimeMillis())
            GameCenterManager.get()
            return
        }
        GameCenterManager.get()
    }

    /**
     * May return null, which onViewCreated treats the same as an empty name.
     */
    private fun getGamePackageName(): String? {
        return gameManager.getLastUnZippedGame();
    }

}
