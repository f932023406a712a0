package com.inmobi.swish.folder.gamesenrich.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.inmobi.swish.folder.gamesenrich.R
import com.inmobi.swish.folder.gamesenrich.analytics.EnrichAnalytics
import com.inmobi.uiFolderHomeModule.deeplink.DeepLinks
import com.inmobi.uiFolderHomeModule.main.view.FolderHomeFragment
import com.inmobi.uiwidgetmodule.ShoppingAppWidgetProvider
import com.inmobi.utilmodule.commonEntities.WidgetPopupProvider

class AddWidgetFragment : Fragment(), WidgetPopupProvider {

    private val enrichAnalytics = EnrichAnalytics()

    // ---------------------------------------------------------------
    // Show Add Widget PopUp
    // ---------------------------------------------------------------
    private fun showAddWidgetPopUp() {
        // Register this fragment as the widget popup provider
        FolderHomeFragment.widgetPopupModel.widgetPopupProvider = this
        // Open the Deep Link
        val mDeepLinks = DeepLinks(requireActivity().application)
        // The provider is set just above, before the link opens, so the popup it launches can
        // reach onWidgetFired on this fragment.
        mDeepLinks.widgetPopupDeepLink.also { openDeepLink(it) }
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, so coming back from the deep-linked screen counts as another
        // impression.
        enrichAnalytics.trackWidgetCardImpression()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // run makes the click tracking happen only after the deep link has been started. If
        // startActivity throws, the click is not tracked.
        view.findViewById<ConstraintLayout>(R.id.card_container)
            .setOnClickListener { onAddWidgetViewClick(this, it) }
    }

    override fun onWidgetFired(context: Context, status: Boolean) {
        // Ask the widget provider to open the app
        val intent = Intent(context, ShoppingAppWidgetProvider::class.java)
        intent.action = "ACTION_OPEN_APP"
        // The supplied context stays usable even if the fragment is detached when the popup callback arrives.
        context.sendBroadcast(intent)
    }

    private fun openDeepLink(deepLink: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_widget, container, false)
    }

    companion object {
        /** The add-widget card's click: the widget pop-up, then the click event. */
        @JvmStatic
        fun onAddWidgetViewClick(fragment: AddWidgetFragment, view: View?) {
            // Add Widget
            fragment.showAddWidgetPopUp().run {
                // Analytics Tracking
                fragment.enrichAnalytics.trackWidgetCardClick()
            }
        }

        fun newInstance() =
            AddWidgetFragment()
    }
}
