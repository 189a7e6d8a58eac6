/*
 * Lets layouts render an HTML string into a WebView through the render data-binding attribute.
 */
package com.tg.lazyext.binding.viewadapter.webview

import android.text.TextUtils
import android.webkit.WebView

import androidx.databinding.BindingAdapter

public object WebViewAdapter {
    /**
     * 加载html富文本
     * @param webView WebView控件
     * @param html  html字符串
     */
    @BindingAdapter(value = ["render"], requireAll = true)
    public fun loadHtml(webView: WebView, html: String?) {
        // Null or empty input leaves the WebView's current content untouched. Any other string is
        // loaded as UTF-8 HTML with no base URL.
        if (html != null && !TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }
}
