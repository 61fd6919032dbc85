/*
 * Shows one news article from the "news" extra: its title, author and formatted time above a
 * WebView that loads the article URL. With no extra, the screen closes at once.
 */
package com.syrifen.template.ui.news

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.syrifen.template.R
import com.syrifen.template.ext.timeFormat
import com.template.common.base.BaseActivity
import com.template.common.net.News
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/** 资讯详情 /app/NewsDetailActivity, extra "news": title, author, time and the article page. */
class NewsDetailActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_news_detail

    override fun initView() {
        // Without a News extra there is nothing to show, so the activity finishes before touching
        // any view.
        val item = intent.getParcelableExtra<News>("news") ?: return finish()
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "资讯详情"
        findViewById<TextView>(R.id.tvTitle).text = item.title
        findViewById<TextView>(R.id.tvAuthor).text = item.author
        // The timestamp is a string of epoch seconds. A non-numeric value becomes 0 and shows the
        // epoch start instead of throwing.
        findViewById<TextView>(R.id.tvTime).text = (item.timestamp.toLongOrNull() ?: 0L).timeFormat()
        findViewById<WebView>(R.id.webView).apply {
            // Links open inside the page instead of a browser.
            webViewClient = WebViewClient()
            loadUrl(item.url)
        }
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
    }
}
