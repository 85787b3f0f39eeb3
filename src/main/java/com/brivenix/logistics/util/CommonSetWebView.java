/*
 * One static call sets up the settings, installs both clients and only then loads url, so the
 * first page already runs with JavaScript, the viewport settings and progress updates.
 */
package com.brivenix.logistics.util;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 网页页面的 WebView 设置：开启 JavaScript 与 DOM 存储，链接在本 WebView 中打开，进度条显示加载进度
 */
public class CommonSetWebView {

    public static void setIntWebSetting(Activity activity, WebView webView, String url, final ProgressBar progressBar) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lets a page that lacks its own viewport tag
        // open zoomed out to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new MyWebViewClientNormal(progressBar));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and is passed on as it is, so the bar fills
                // completely only if its max is 100.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.loadUrl(url);
    }
}
