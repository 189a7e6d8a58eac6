/*
 * Shows a WebView built in code rather than from a layout. It loads a page only when the intent
 * carries the nested bundle with a URL string.
 */
package com.evrofen.secretphoto.browser

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.evrofen.secretphoto.core.constants.AppConstants
import com.tg.lazy.view.AI

/**
 * In-app browser of route /browser/browser_activity: loads the browser_url of its activity bundle.
 */
class BrowserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // Makes link clicks load inside this WebView.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // A missing bundle or key leaves the view blank.
        intent.getBundleExtra(AI.Keys.ACTIVITY_BUNDLE_KEY)?.getString(AppConstants.BKeys.BROWSER_URL)?.let {
            webView.loadUrl(it)
        }
    }
}
