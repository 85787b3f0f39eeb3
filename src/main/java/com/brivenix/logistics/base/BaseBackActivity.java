package com.brivenix.logistics.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.ButterKnife;

/**
 * Base of the screens with a back title bar: reads the extras, sets the layout, binds the views,
 * then sets up the window, the widgets and the data, in that order.
 */
public abstract class BaseBackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
        MyApplication.currentActivity = this;
        Bundle extras = getIntent().getExtras();
        initBundle(extras == null ? new Bundle() : extras);
        setContentView(getContentView());
        ButterKnife.bind(this);
        initWindow();
        initWidget();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.currentActivity = this;
    }

    protected abstract int getContentView();

    protected boolean initBundle(Bundle bundle) {
        return true;
    }

    protected void initWindow() {
    }

    protected void initWidget() {
    }

    protected void initData() {
    }

    protected void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    protected void finishLoadAnimation(RefreshLayout refreshLayout, boolean success) {
        refreshLayout.finishRefresh(success);
        refreshLayout.finishLoadMore(success);
    }
}
