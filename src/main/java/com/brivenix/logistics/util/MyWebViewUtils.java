/*
 * Wraps the one WebView given at construction; setWebView applies the settings before loading url
 * and returns that same view.
 */
package com.brivenix.logistics.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 设置 WebView（JavaScript、DOM 存储、允许网页打开新窗口）并加载地址
 */
public class MyWebViewUtils {

    private WebView webView;

    public MyWebViewUtils(WebView webView) {
        this.webView = webView;
    }

    /**
     * Each call applies the settings again and starts a new load on the same view.
     */
    public WebView setWebView(String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.loadUrl(url);
        return webView;
    }
}
