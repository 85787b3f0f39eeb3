/*
 * Activity that only runs the base class onCreate; it sets no content view and binds no views.
 */
package com.brivenix.logistics.transport.activity;

import android.os.Bundle;

import com.brivenix.logistics.base.BaseActivity;

public class TranPlanActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
