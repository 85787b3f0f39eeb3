/*
 * A WebViewClient that keeps each link navigation inside the same WebView. It shows the given
 * progress bar when a page starts and hides it when the page finishes.
 */
package com.brivenix.logistics.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class MyWebViewClientNormal extends WebViewClient {

    private ProgressBar pb;

    public MyWebViewClientNormal(ProgressBar pb) {
        super();
        this.pb = pb;

    }

    @SuppressLint("LongLogTag")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //在当前webview中加载链接
        loadUrlMethod(view, url);
        // Returning true marks the URL as handled here; loadUrl then loads it in this view rather
        // than handing it to another app.
        return true;
    }

    private void loadUrlMethod(WebView view, String url) {
        view.loadUrl(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The bar belongs to the caller's layout and is shown again for each new page load.
        pb.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        pb.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // This delegates to the default, so requests load unchanged.
        return super.shouldInterceptRequest(view, request);
    }
}
