/*
 * Shows a web page under a title bar, using the "webUrl" and "titleName" extras. WebView setup,
 * including the progress bar, is handed to CommonSetWebView.setIntWebSetting. The right title
 * button is hidden, and the left one closes the screen.
 */
package com.brivenix.logistics.carrier.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.brivenix.logistics.R;
import com.brivenix.logistics.databinding.ActivityWebhtmlWithtitleBinding;
import com.brivenix.logistics.util.CommonSetWebView;

public class NormalWebViewActivity extends FragmentActivity {
    private ActivityWebhtmlWithtitleBinding viewBinding;
    private String webUrl, titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webhtml_withtitle);
        webUrl = getIntent().getStringExtra("webUrl");
        titleName = getIntent().getStringExtra("titleName");
        intDatas();
        addListener();
    }

    /**
     * The title text is set from the extra, so a missing "titleName" extra leaves the title null.
     */
    private void intDatas() {
        viewBinding.includeTitle.actionbarText.setText(titleName);
        viewBinding.includeTitle.onclickLayoutRight.setVisibility(View.GONE);
        CommonSetWebView.setIntWebSetting(this, viewBinding.webview, webUrl, viewBinding.myProgressBar);
    }

    private void addListener() {
        viewBinding.includeTitle.onclickLayoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
