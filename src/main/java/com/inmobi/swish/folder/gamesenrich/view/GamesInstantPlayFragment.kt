/*
 * Shows one game card in a pager page and launches that game when the card or its play button is
 * tapped. The game, its position and a flag are read from the arguments bundle set by newInstance.
 * setUpView fills the banner, icon, name, description, rating and category, and routes both click
 * targets to onGameClick. That method either applies the ads config and launches at once, or first
 * shows the age-verification dialog when age gating is needed and privacy has not been accepted.
 * The launch adds minor and consent flags to the game link and records the click time.
 * onActivityResult then reports the time spent in the game.
 */
package com.inmobi.swish.folder.gamesenrich.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.sellara.gamecenter.view.gameplay.GamePlayActivity
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.inmobi.configprovider.ConfigProvider
import com.inmobi.consentSdkHelper.ConsentSdk
import com.inmobi.consentSdkHelper.OptOutApiListener
import com.inmobi.installer.logger.AdConfig2
import com.inmobi.installer.logger.AgeVerificationDialogFragment
import com.inmobi.installer.logger.CoppaPreferences
import com.inmobi.installer.logger.NetworkUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy as d61
import com.inmobi.swish.folder.gamesenrich.EnrichModuleInitializer
import com.inmobi.swish.folder.gamesenrich.GamesEnrichUtils
import com.inmobi.swish.folder.gamesenrich.R
import com.inmobi.swish.folder.gamesenrich.analytics.EnrichAnalytics
import com.inmobi.utilmodule.identifier.getConsentBasedDeviceIdentifier
import com.velvetro.gamefolders.data.enrich.model.GamesEnrich
import java.util.Date
import java.util.Locale
import com.inmobi.installer.logger.w

class GamesInstantPlayFragment : Fragment() {
    /**
     * The cast throws if the argument is absent, so the fragment must be built through
     * newInstance. Being lazy, it is read on first use, after the arguments are attached.
     */
    private val game by lazy { arguments?.getParcelable<GamesEnrich>(EXTRA_INSTANT_GAME) as GamesEnrich }
    private val position by lazy { arguments?.getInt(EXTRA_CARD_POSITION) ?: 0 }
    private val showCoppaDialog by lazy { arguments?.getBoolean(EXTRA_SHOW_COPPA_DIALOG) ?: false }
    /**
     * An age below this marks the player as a minor in the launch link. In the dialog path it also
     * triggers the opt-out-of-sale request.
     */
    private val minAgeForPersonalisedAds = 16

    private val enrichAnalytics = EnrichAnalytics()
    /**
     * Overwritten on each successful launch, so the time reported in onActivityResult runs from
     * the latest launch.
     */
    private var playClickTime: Long = Date().time
    /**
     * Lazy because requireContext only succeeds once the fragment is attached.
     */
    private val coppaPreferences by lazy { CoppaPreferences(requireContext().applicationContext) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.game_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView(view)
    }

    /**
     * The dialog path is taken only when all three hold: the utility reports that an age popup is
     * required (the config flag defaults to true when missing), the shared AdConfig2 gating flag
     * is set, and privacy is not yet accepted. Otherwise the game plays directly.
     */
    private fun onGameClick() {
        if (GamesEnrichUtils.isAgePopupRequired(
                requireContext(),
                ConfigProvider.getInstance()
                    .getBoolean(EnrichModuleInitializer.get().ageGatingConstant(), true) == true
            )
            && AdConfig2.shouldShowAgeGating && !coppaPreferences.isPrivacyAccepted()
        ) {
            initAndShowPrivacyDialog()
        } else {
            playWithAdsConfig()
        }
    }

    /** Applies the ads config for the age given (a missing config key counts as true) and starts the game. */
    private fun playWithAdsConfig() {
        GamesEnrichUtils.handleAdsConfig(
            requireContext(),
            ConfigProvider.getInstance()
                .getBoolean(EnrichModuleInitializer.get().ageGatingConstant(), true) == true
        )
        handlePlayButtonClick()
    }

    private fun setUpView(view: View) {
        val gameImage = view.findViewById<ImageView>(R.id.game_banner)
        val logo = view.findViewById<ImageView>(R.id.game_icon)
        val playButton = view.findViewById<Button>(R.id.play)
        val gameCategory = view.findViewById<TextView>(R.id.game_category)
        val gameName = view.findViewById<TextView>(R.id.game_name)
        val gameDesc = view.findViewById<TextView>(R.id.game_desc)
        val gameRating = view.findViewById<TextView>(R.id.game_rating)

        val container: ConstraintLayout = view.findViewById(R.id.games_play_container)
        gameImage.clipToOutline = true
        loadImage(gameImage, game.cardImageUrl)
        loadLogo(logo, game.swishGame.iconImage)
        gameName.text = game.swishGame.name
        gameDesc.text = game.swishGame.description
        // A rating of exactly 0.0 is treated as no rating and hides the view.
        if (game.swishGame.rating != 0.0) {
            gameRating.text = game.swishGame.rating.toString()
        } else {
            gameRating.visibility = View.GONE
        }
        gameRating.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star, 0)

        container.setOnClickListener { onGameClick() }
        playButton.setOnClickListener { onGameClick() }
        // The type is matched against the string constants below. Any other value leaves the
        // category text and button label as the layout defines them.
        when (game.type) {
            DAILY_MISSION -> gameCategory.text = requireContext().getString(R.string.daily_missions)
            INSTANT_GAME ->
                gameCategory.text =
                    game.swishGame.category.uppercase(Locale.ROOT)
            CONTINUE_PLAYING -> {
                gameCategory.text =
                    requireContext().getString(R.string.continue_playing).uppercase(Locale.ROOT)
                playButton.text = requireContext().getString(R.string.continue_playing)
            }
        }
    }

    /**
     * AUTOMATIC lets Glide choose the disk caching strategy from the image source.
     */
    private fun loadImage(view: ImageView, image: String?) {
        val requestManager = Glide.with(requireContext())
        requestManager
            .load(image)
            .diskCacheStrategy(d61.AUTOMATIC)
            .into(view)
    }

    /**
     * Same loading as loadImage, but circle-cropped for the round icon.
     */
    private fun loadLogo(view: ImageView, image: String?) {
        val requestManager = Glide.with(requireContext())
        requestManager
            .load(image)
            .diskCacheStrategy(d61.AUTOMATIC)
            .circleCrop()
            .into(view)
    }

    /**
     * The game only launches when a network is connected; otherwise a snackbar is shown.
     * trackCardClick runs in both cases, so a click is counted even when nothing launches.
     */
    private fun handlePlayButtonClick() {
        if (NetworkUtils.isNetworkConnected(requireContext())) {
            playClickTime = Date().time
            val gamePlayActivityIntent = Intent(context, GamePlayActivity::class.java)
            val gameLink =
                game.swishGame.gameLink.w(requireContext().getConsentBasedDeviceIdentifier())
            // True only if the age dialog has been shown and the stored age is under 16. For
            // example, age 14 after the dialog gives isMinor=true. If the dialog never appeared,
            // the result is false whatever the stored age.
            val isMinor = if (
                AgeVerificationDialogFragment.isAgeVerificationDialogShown(requireContext()) &&
                AgeVerificationDialogFragment.userSelectedAge(requireContext()) < minAgeForPersonalisedAds
            ) {
                true
            } else {
                false
            }
            gamePlayActivityIntent.putExtra(
                "game_meta",
                game.swishGame.copy(gameLink = gameLink + "&isMinor=$isMinor" + "&isConsent=${!isMinor}") as Parcelable,
            )
            gamePlayActivityIntent.putExtra("game_source", "Folders_Enrich")
            // Request code 101 lets onActivityResult pick out the return from this activity.
            startActivityForResult(gamePlayActivityIntent, GAME_PLAY_ACTIVITY_RESULT)
        } else {
            Snackbar.make(requireView(), R.string.no_internet_connection, Snackbar.LENGTH_LONG)
                .show()
        }
        trackCardClick()
    }

    private fun initAndShowPrivacyDialog() {

        // A stored age of 0 means no age has been chosen yet, so the dialog is shown. Otherwise
        // the game plays directly, as in the else branch of onGameClick.
        if (AgeVerificationDialogFragment.userSelectedAge(requireContext()) == 0) {
            // Refreshes the shared gating flag from config before the dialog opens, with a missing
            // key counting as true.
            AdConfig2.shouldShowAgeGating =
                ConfigProvider.getInstance()
                    .getBoolean(
                        EnrichModuleInitializer.get().ageGatingConstant(),
                        true,
                    ) ==
                    true

            AgeVerificationDialogFragment.show(
                requireContext(),
                parentFragmentManager,
                "",
                object : AgeVerificationDialogFragment.OnAgeSelectedListener {
                    override fun onAgeSelected(age: Int) {
                        // Applies the ads config with true whatever the config says. It then marks
                        // privacy as accepted, so later clicks skip the dialog.
                        GamesEnrichUtils.handleAdsConfig(requireContext(), true)
                        coppaPreferences.setPrivacyAccepted(true)
                        // For an age under 16 the consent SDK is set up and asked to opt out of
                        // data sale. If getInstance returns null, this step is skipped and only
                        // the game launch follows.
                        if (age < minAgeForPersonalisedAds) {
                            val consentSdk = ConsentSdk.getInstance()
                            consentSdk?.let {
                                it.setUpConsentSdk(it.optOutApiResponseCallback_2)
                                // The activity is captured before the asynchronous call, so the
                                // success callback does not need the fragment to still be
                                // attached.
                                val hostActivity = requireActivity()
                                it.addOptOutApiListener(
                                    object : OptOutApiListener {
                                        override fun onResponseSuccess(
                                            isConsentGiven: Boolean,
                                            isOptedOut: Boolean,
                                        ) {
                                            enrichAnalytics.disableAdTracking(hostActivity)

                                            // The listener removes itself on success and on
                                            // failure alike, so it handles a single response.
                                            it.removeOptOutApiListener()
                                        }

                                        override fun onResponseFailure(throwable: Throwable) {
                                            it.removeOptOutApiListener()
                                        }
                                    },
                                )
                                // The listener is registered before this call so the response
                                // cannot arrive unobserved.
                                it.callOptOutSellDataAPI(true)
                            }
                        }
                        // The game starts right away, without waiting for the opt-out response.
                        handlePlayButtonClick()
                    }
                },
            )
        } else {
            playWithAdsConfig()
        }
    }

    /**
     * Sends the click event matching the card type, with a 1-based slot; for example, position 0
     * is sent as "1". Types outside the three constants send nothing.
     */
    private fun trackCardClick() {
        when (game.type) {
            DAILY_MISSION ->
                enrichAnalytics.trackDailyMissionClick(
                    game.swishGame.name,
                    game.swishGame.category,
                    (position + 1).toString(),
                    game.swishGame.description,
                )
            INSTANT_GAME ->
                enrichAnalytics.trackInstantGameClick(
                    game.swishGame.name,
                    game.swishGame.category,
                    (position + 1).toString(),
                    game.swishGame.description,
                )
            CONTINUE_PLAYING ->
                enrichAnalytics.trackContinuePlayingClick(
                    game.swishGame.name,
                    game.swishGame.category,
                    (position + 1).toString(),
                    game.swishGame.description,
                )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GAME_PLAY_ACTIVITY_RESULT) {
            enrichAnalytics.trackFolderEnrichBack()
            // Milliseconds since the latest launch, converted to seconds; for example, 95,500 ms
            // gives 95.5.
            val timeSpent: Double = (Date().time - playClickTime).toDouble() / 1000
            enrichAnalytics.trackTimeSpentOnActivityScreen(timeSpent)
        }
    }

    /**
     * Fires on every resume, including the return from the game activity, so one card can log
     * several impressions.
     */
    override fun onResume() {
        super.onResume()
        enrichAnalytics.trackEnrichCardImpression(
            game.swishGame.name,
            game.swishGame.category,
            (position + 1).toString(),
            game.swishGame.description,
        )
    }

    companion object {
        private const val EXTRA_INSTANT_GAME = "instant_game"
        private const val DAILY_MISSION = "Daily Mission"
        private const val INSTANT_GAME = "Instant Game"
        private const val CONTINUE_PLAYING = "Continue Playing"
        private const val GAME_PLAY_ACTIVITY_RESULT = 101
        private const val EXTRA_CARD_POSITION = "Card Position"
        private const val EXTRA_SHOW_COPPA_DIALOG = "EXTRA_SHOW_COPPA_DIALOG"

        /**
         * The only intended way to create the fragment: it stores the game, position and flag in
         * the arguments bundle, which survives fragment recreation and feeds the lazy fields.
         */
        fun newInstance(
            game: GamesEnrich,
            position: Int,
            showCoppaDialog: Boolean,
        ): GamesInstantPlayFragment {
            return GamesInstantPlayFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(EXTRA_INSTANT_GAME, game)
                        putInt(EXTRA_CARD_POSITION, position)
                        putBoolean(EXTRA_SHOW_COPPA_DIALOG, showCoppaDialog)
                    }
            }
        }
    }
}
