/*
 * Inflates a layout holding a WebView and, once the view exists, loads into it the address stored
 * in a string resource.
 */
package kiti.team.screentranslator.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import kiti.team.screentranslator.R

/**
 * Shows the privacy policy page.
 */
class WebViewFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no webView id; the page is loaded again each time the
        // view is recreated.
        view.findViewById<WebView>(R.id.webView)!!.loadUrl(getString(R.string.privacy_policy_url))
    }
}
