/*
 * Shows the trace page for one dispatch order inside a WebView. initview reads the
 * "dispatchOrderCode" extra and builds a relative path. setUrl prefixes that path with
 * NetURL.BASEURL and hands the URL to MyWebViewUtils. The WebView it returns gets a WebViewClient
 * and a WebChromeClient. The WebViewClient keeps link navigation in this view and shows or hides
 * the progress bar around page loads. The WebChromeClient turns script alerts and confirms into
 * native dialogs, hosts script-opened windows in a child WebView, and drives the progress bar.
 * newWebView is shared state between onCreateWindow and onCloseWindow, holding the one open child
 * window.
 */
package com.brivenix.logistics.transport.activity;

import com.brivenix.logistics.consts.NetURL;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.util.MyWebViewUtils;

public class LocusActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    /**
     * Order code taken from the launching intent and placed in the trace URL's query.
     */
    private String dispatchOrderCode;

    @BindView(R.id.wvContent)
    WebView wvContent;

    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    /**
     * Child WebView for a window opened by the page. A later onCreateWindow overwrites the
     * reference with a new one.
     */
    private WebView newWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locusactivity);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        actionbarText.setText("查看轨迹");
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setVisibility(View.GONE);
        dispatchOrderCode=getIntent().getStringExtra("dispatchOrderCode");
        // The code is concatenated into the query as it stands, without URL encoding.
        setUrl("/orderTrace/listPageTrace?dispatchOrderCode="+dispatchOrderCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
        }
    }

    private void setUrl(String urlstr) {
        String url;
        // For example, NetURL.BASEURL followed by "/orderTrace/listPageTrace?dispatchOrderCode="
        // and the code.
        String ip= NetURL.BASEURL;
        url=ip+urlstr;
        // The field is reassigned to whatever WebView the helper returns, and both clients below
        // are installed on that instance.
        wvContent = new MyWebViewUtils(wvContent).setWebView(url);
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The null check guards against callbacks arriving after the bound fields are
                // cleared.
                if (myProgressBar != null)

                    myProgressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (myProgressBar != null)

                    myProgressBar.setVisibility(View.GONE);
            }
        });


        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(LocusActivity.this);
                b.setTitle("提示");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });

                b.setCancelable(false);
                b.create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(LocusActivity.this);
                b.setTitle("提示");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });

                b.setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        });
                b.setCancelable(false);
                b.create().show();
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {      //响应应用的新一次页面访问的方法
                newWebView = new WebView(LocusActivity.this);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                wvContent.addView(newWebView, layoutParams1);
                newWebView.setWebViewClient(new WebViewClient());
                newWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onCloseWindow(WebView webView) {
                        super.onCloseWindow(webView);
                        if (newWebView != null) {
                            wvContent.removeView(newWebView);
                            newWebView = null;
                        }
                    }
                });
                newWebView.getSettings().setJavaScriptEnabled(true);
                WebView.WebViewTransport wvt = (WebView.WebViewTransport) resultMsg.obj;
                wvt.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onCloseWindow(WebView webView) {
                super.onCloseWindow(webView);
                if (newWebView != null) {
                    wvContent.removeView(newWebView);
                    newWebView = null;
                }
            }

            // 设置网页加载的进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs 0 to 100. Reaching 100 hides the bar, as onPageFinished also does.
                myProgressBar.setProgress(newProgress);
                if (newProgress == 100) {  //网页加载完毕，关闭ProgressBar
                    myProgressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            /**
             * 网页请求选择文件时回调，此处不做处理
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                // Returning true means the WebView opens no chooser of its own.
                return true;
            }
        });
    }

}
