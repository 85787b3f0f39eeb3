package com.brivenix.logistics.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * <p>碎片基类</p>
 * <p>创建视图时加载 {@link #getContentViewId()} 的布局，依次调用 {@link #initView(View)} 和
 * {@link #initData()}。</p>
 * <p>Works with a plain FragmentTransaction.add: nothing waits for a ViewPager to make the page
 * visible. Views are not bound here; subclasses bind them in initView.</p>
 */
public abstract class LazyFragment extends Fragment {
    protected Context mContext;
    protected View mRoot;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set before onCreate, so initBundle and everything after it can use it.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRoot = inflater.inflate(getContentViewId(), container, false);
        // initView comes first, so the first request is already made when initData runs.
        initView(mRoot);
        initData();
        return mRoot;
    }

    /**
     * 返回布局id
     */
    protected abstract int getContentViewId();

    /**
     * 初始化控件
     */
    protected void initView(View root) {
    }

    /**
     * 初始化数据，在initView之后调用
     */
    protected void initData() {
    }
}
