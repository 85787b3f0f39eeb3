/*
 * Hosts the temporary vehicle list. initWindow sets the title and places a new
 * TemCarMRecyclerFragment into fl_content, which sits in the layout named by getContentView.
 */
package com.brivenix.logistics.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseBackActivity;
import com.brivenix.logistics.home.fragment.TemCarMRecyclerFragment;
import com.brivenix.logistics.util.InitTopBar;

public class TemCarManageActivity extends BaseBackActivity {

    /**
     * Starts the screen with no extras, so this activity has nothing to read in initBundle.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, TemCarManageActivity.class);
        Bundle bundle = new Bundle();
        context.startActivity(intent);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        InitTopBar.initiTopText(this, "临时车辆管理");
        addFragment(R.id.fl_content, new TemCarMRecyclerFragment());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_temcar_recycler_manage;
    }

    @Override
    protected void initData() {
        super.initData();
    }

}
