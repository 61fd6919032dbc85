package com.template.user.activity

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import com.template.common.base.BaseActivity
import com.template.user.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/**
 * 网页：extras "url" (a web address, or an article's HTML content) and "title".
 */
class WebActivity : BaseActivity() {

    private lateinit var titleBar: CommonTitleBar
    private lateinit var webView: WebView

    override fun getLayoutId(): Int = R.layout.activity_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        titleBar = findViewById(R.id.titleBar)
        webView = findViewById(R.id.webView)
        titleBar.centerTextView.text = intent.getStringExtra("title") ?: ""

        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        val url = intent.getStringExtra("url") ?: ""
        if (WEB_ADDRESS.containsMatchIn(url)) {
            webView.loadUrl(url)
        } else {
            // Articles pass their HTML content instead of an address.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        }
    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener { finish() }
    }

    companion object {
        private val WEB_ADDRESS = Regex("^(https?|file)://", RegexOption.IGNORE_CASE)
    }
}
