/*
 * Shows a swipeable carousel of instant-game cards inside a tile and logs how the user moves
 * through it. onViewCreated binds the views and starts fetchEnrichGames, which shows a shimmer
 * placeholder and observes the view model's card list. Every emission rebuilds the ViewPager2
 * adapter, fills either the content or the empty layout, and queues zip downloads for downloadable
 * games. Page changes reach analytics by two routes: the arrow buttons log click events and set
 * viewPagerArrowClick, while the page callback logs swipe events only when that flag is false and
 * then clears it.
 */
package com.inmobi.swish.folder.gamesenrich.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.example.uienrichexperience.customView.FlexibleDotsIndicator
import com.facebook.shimmer.ShimmerFrameLayout
import com.inmobi.configprovider.ConfigProvider
import com.inmobi.installer.logger.ChangeForwarder
import com.inmobi.installer.logger.InstantGame
import com.inmobi.installer.logger.WidgetAdditionItem
import com.inmobi.installer.logger.dpToPx
import com.inmobi.installer.logger.setMargins
import com.inmobi.swish.folder.gamesenrich.EnrichModuleInitializer
import com.inmobi.swish.folder.gamesenrich.R
import com.inmobi.swish.folder.gamesenrich.analytics.EnrichAnalytics
import com.inmobi.swish.folder.gamesenrich.viewmodels.EnrichViewModel
import com.inmobi.uiBaseEnrichModule.BaseTileFragment
import com.inmobi.utilmodule.functions.checkIfFolderWidgetExist
import com.inmobi.utilmodule.identifier.getConsentBasedDeviceIdentifier
import com.velvetro.gamefolders.data.enrich.model.GamesEnrich

/**
 * newInstance sets the arguments bundle; the public constructor lets a FragmentManager re-create
 * the fragment.
 */
class GamesEnrichFragment : BaseTileFragment() {

    /**
     * Obtained through viewModels(), so it belongs to this fragment; its viewPagerArrowClick flag
     * is shared state between the arrow handlers and the page callback.
     */
    private val viewModel: EnrichViewModel by viewModels()

    /**
     * Read once, on first access; it is false when there are no arguments or the key is absent, as
     * with a fragment built by the bare constructor.
     */
    private val showCoppaDialog: Boolean by lazy {
        arguments?.getBoolean(EXTRA_SHOW_COPPA_DIALOG) ?: false
    }

    private lateinit var viewPager: ViewPager2
    /**
     * Replaced by a new instance on every setUpViewPager call; the arrow handlers and the page
     * callback index into its instantGames list.
     */
    private lateinit var enrichAdapter: InstantGamesAdapter
    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var emptyLayout: ConstraintLayout
    private lateinit var contentLayout: ConstraintLayout
    private lateinit var dotsIndicator: FlexibleDotsIndicator
    /**
     * Index of the last selected page, compared in onPageSelected to tell a forward swipe from a
     * backward one; its start value of 0 matches the first page.
     */
    var lastPosition:Int = 0
    /**
     * Kept so setUpViewPager can unregister the old callback before adding a new one; without
     * that, each payload emission would add another callback and log every swipe more than once.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private val enrichAnalytics: EnrichAnalytics by lazy {
        EnrichAnalytics()
    }

    /**
     * The shimmer stays visible and both result layouts stay hidden until a payload arrives.
     */
    private fun fetchEnrichGames() {
        shimmerLayout.visibility = View.VISIBLE
        emptyLayout.visibility = View.GONE
        contentLayout.visibility = View.GONE
        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed; each
        // emission rebuilds the pager first, so the new list goes to a fresh adapter.
        viewModel.getEnrichCards(checkIfFolderWidgetExist(requireActivity()),requireActivity().getConsentBasedDeviceIdentifier()).observe(viewLifecycleOwner) { payload ->
            shimmerLayout.visibility = View.GONE
            setUpViewPager()
            setUpEnrichUI(payload)
            downloadGameFiles(payload)
        }
    }

    /**
     * Only GamesEnrich cards flagged as downloadable contribute URLs; widget-addition and other
     * cards are dropped, and the downloader is called even when the array is empty.
     */
    private fun downloadGameFiles(payload: List<InstantGame>) {
        payload.filterIsInstance<GamesEnrich>()
            .filter { it.isDownloadable }
            .map { it.gameZipUrl }
            .toTypedArray()
            .also {
                // The application context is passed, not the activity, so the download does not
                // hold a reference to the host activity.
                EnrichModuleInitializer.get().gameFileDownloader()
                    .downloadFiles(requireActivity().applicationContext, it)
            }
    }

    private fun setUpViewPager() {
        enrichAdapter =
            InstantGamesAdapter(this@GamesEnrichFragment, showCoppaDialog)

        viewPager.adapter = enrichAdapter
        // Raw pixel values, unlike the dp-converted margin in setUpDotIndicator.
        viewPager.setPadding(40,0,40,0)
        viewPager.setPageTransformer(GamesZoomOutSlideTransformer())
        // Keeps three pages on each side of the current one built.
        viewPager.offscreenPageLimit = 3
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The card at the selected index; the (position + 1) below makes the reported slot
                // one-based, so page 0 is sent as "1".
                val gameLabel = enrichAdapter.instantGames[position]
                // Equal positions log nothing, for example when the current page is selected
                // again.
                if(position>lastPosition)
                {
                    trackNextCard(gameLabel,position)
                }
                else if(position<lastPosition)
                {
                    trackPreviousCard(gameLabel,position)
                }
                lastPosition = position
                // Cleared after every selection, so only the single page change caused by an arrow
                // tap is left out of swipe tracking.
                viewModel.viewPagerArrowClick = false
            }
        }.also { pageChangeCallback = it })
    }

    private fun trackPreviousCard(gameLabel: InstantGame, position: Int) {
        // Skips logging when the move came from an arrow tap, because the tap has already logged
        // its own click event.
        if (!viewModel.viewPagerArrowClick) {
            if (gameLabel is GamesEnrich) {
                enrichAnalytics.trackSwipePreviousCard(
                    gameLabel.swishGame.name,
                    gameLabel.swishGame.category,
                    (position + 1).toString(),
                    gameLabel.swishGame.description
                )
            } else if (gameLabel is WidgetAdditionItem) {
                // Widget-addition cards carry no game data, so the constant fills the name,
                // category and description fields.
                enrichAnalytics.trackSwipePreviousCard(
                    ENRICH_CARD_WIDGET_ADDITION,
                    ENRICH_CARD_WIDGET_ADDITION,
                    (position + 1).toString(),
                    ENRICH_CARD_WIDGET_ADDITION
                )
            }
        }
    }

    private fun trackNextCard(gameLabel: InstantGame, position: Int) {
        if (!viewModel.viewPagerArrowClick) {
            if (gameLabel is GamesEnrich) {
                enrichAnalytics.trackSwipeNextCard(
                    gameLabel.swishGame.name,
                    gameLabel.swishGame.category,
                    (position + 1).toString(),
                    gameLabel.swishGame.description
                )
            } else if (gameLabel is WidgetAdditionItem) {
                enrichAnalytics.trackSwipeNextCard(
                    ENRICH_CARD_WIDGET_ADDITION,
                    ENRICH_CARD_WIDGET_ADDITION,
                    (position + 1).toString(),
                    ENRICH_CARD_WIDGET_ADDITION
                )
            }
        }
    }

    private fun setUpClickListeners(view: View) {
        val backButton = view.findViewById<ImageView>(R.id.back)
        val nextButton = view.findViewById<ImageView>(R.id.next)
        backButton.setOnClickListener { handleBackButtonClick() }
        nextButton.setOnClickListener { handleNextButtonClick() }
    }

    private fun handleBackButtonClick() {
        // Set before setCurrentItem so the page callback fired by this move treats it as a click,
        // not a swipe.
        viewModel.viewPagerArrowClick = true
        val previousPosition = viewPager.currentItem - 1
        // Wraps around to the last card when moving back from the first one
        val nextPosition =
            Math.floorMod(previousPosition, viewPager.adapter?.itemCount ?: 1)
        viewPager.setCurrentItem(nextPosition)
        // Analytics describe the target card, not the one being left.
        val gameLabel = enrichAdapter.instantGames[nextPosition]
        if (gameLabel is GamesEnrich) {
            enrichAnalytics.trackEnrichPreviousClick(
                gameLabel.swishGame.name,
                gameLabel.swishGame.category,
                (nextPosition + 1).toString(),
                gameLabel.swishGame.description
            )
        } else if (gameLabel is WidgetAdditionItem) {
            enrichAnalytics.trackEnrichPreviousClick(
                ENRICH_CARD_WIDGET_ADDITION,
                ENRICH_CARD_WIDGET_ADDITION,
                (nextPosition + 1).toString(),
                ENRICH_CARD_WIDGET_ADDITION
            )
        }
    }

    private fun handleNextButtonClick() {
        viewModel.viewPagerArrowClick = true
        val nextPosition = viewPager.currentItem + 1
        val currentPosition =
            nextPosition % (viewPager.adapter?.itemCount ?: 1)
        viewPager.setCurrentItem(currentPosition)
        val gameLabel = enrichAdapter.instantGames[currentPosition]
        if (gameLabel is GamesEnrich) {
            enrichAnalytics.trackEnrichNextClick(
                gameLabel.swishGame.name,
                gameLabel.swishGame.category,
                (currentPosition + 1).toString(),
                gameLabel.swishGame.description
            )
        } else if (gameLabel is WidgetAdditionItem) {
            enrichAnalytics.trackEnrichNextClick(
                ENRICH_CARD_WIDGET_ADDITION,
                ENRICH_CARD_WIDGET_ADDITION,
                (currentPosition + 1).toString(),
                ENRICH_CARD_WIDGET_ADDITION
            )
        }
    }

    private fun setUpEnrichUI(payload: List<InstantGame>?) {
        // A null payload and an empty payload both show the empty layout and leave the adapter's
        // list unchanged.
        if (payload.isNullOrEmpty()) {
            contentLayout.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
        } else {
            contentLayout.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
            // setUpViewPager created this adapter in the same emission, so the list goes to the
            // adapter that is attached to the pager.
            enrichAdapter.instantGames = payload
            setUpDotIndicator()
        }
    }

    private fun setUpDotIndicator() {
        // Rebinds the indicator to the current pager, starting at dot 0.
        dotsIndicator.setViewPager2(viewPager, 0)
        // More cards than the dots_visible resource get a zero margin; a count equal to that limit
        // or below it gets the 12dp margin.
        if (enrichAdapter.instantGames.size > resources.getInteger(R.integer.dots_visible)) {
            dotsIndicator.setMargins(0)
        } else {
            dotsIndicator.setMargins(12f.dpToPx())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.games_enrich_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shimmerLayout = view.findViewById(R.id.shimmer_layout)
        emptyLayout = view.findViewById(R.id.empty_games)
        contentLayout = view.findViewById(R.id.enrich_content)
        viewPager = view.findViewById(R.id.ig_view_pager)
        dotsIndicator = view.findViewById(R.id.ig_dots_indicator)
        val categoryTitle = view.findViewById<TextView>(R.id.zapp_collection_title)
        // The remote config value is used when present, with the local string resource as the
        // fallback.
        categoryTitle.text = ConfigProvider.getInstance().getString(
            "Folder_DealsZapp_Name",
            requireContext().getString(R.string.enrich_shopping_experience)
        )
        fetchEnrichGames()
        // Gives the pager an adapter and a page callback before any payload arrives; each payload
        // calls it again and replaces both.
        setUpViewPager()
        setUpClickListeners(view)
    }

    /**
     * Empty strings: this tile reports no item ID and no bundle category to BaseTileFragment.
     */
    override fun getCurrentItemID(): String = ""

    override fun getBundleCategory(): String = ""

    /**
     * The tile focus and visibility hooks do nothing here; analytics come only from pager and
     * arrow events.
     */
    override fun onTileFocus(params: Map<String, String>) {

    }

    override fun onTileOutOfFocus(params: Map<String, String>) {
    }

    override fun onTileShown(params: Map<String, String>) {
    }

    override fun onTileHidden(params: Map<String, String>) {
    }

    /**
     * Holds the analytics label for widget-addition cards and the arguments key that
     * showCoppaDialog reads.
     */
    companion object : ChangeForwarder() {

        const val ENRICH_CARD_WIDGET_ADDITION = "Widget Addition"
        private const val EXTRA_SHOW_COPPA_DIALOG = "EXTRA_SHOW_COPPA_DIALOG"

        /**
         * The flag is stored in the arguments bundle rather than a field, so it is still there
         * when the fragment is re-created, and showCoppaDialog reads it lazily.
         */
        fun newInstance(showCoppaDialog: Boolean): GamesEnrichFragment {
            return GamesEnrichFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_SHOW_COPPA_DIALOG, showCoppaDialog)
                }
            }
        }
    }
}
