/*
 * Base fragment for a paged list of T, shown in a RecyclerView inside a pull-to-refresh layout
 * with an EmptyLayout over it. initView binds the views, installs the subclass's adapter and
 * layout manager, builds the success and error consumers and fires the first getDatas request.
 * Subclasses pass those consumers to their own request code. Pull-down sets isRefresh and requests
 * again, while pull-up requests only while hasMore is true, and setDatas then replaces or appends
 * the page. currPage is kept here for subclasses, and nothing in this class changes it.
 */
package com.brivenix.logistics.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.myview.EmptyLayout;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.decoration.NormalDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * <p>封装的RecyclerView+BaseRecyclerAdapter的碎片
 * <p>支持默认效果，暂无更多效果</p>
 * <p>默认使用EmptyLayout控件作为空页面</p>
 * <p>必须实现的方法 {@link #getRecyclerAdapter() } 返回自己的RecyclerAdapter</p>
 * <p>默认内置mRecyclerView 和 smartRefreshLayout, errorLayout</p>
 *
 * @param <T> 需要封装的实体(Data中的对象)
 */
public abstract class BaseRecyclerViewFragment<T> extends LazyFragment implements OnRefreshLoadMoreListener,
        BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Filled by ButterKnife.bind in initView and set back to null by the generated binding's
     * unbind.
     */
    @BindView(R.id.recycler)
    protected RecyclerView recycler;
    @BindView(R.id.smartRefreshLayout)
    protected SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ib_top)
    protected ImageButton ibTop;
    /**
     * Looked up again in initView from the same id as recycler, so both fields point to the same
     * view; every method here uses this one.
     */
    protected RecyclerView mRecyclerView;
    /**
     * Created once per initView by the subclass's getRecyclerAdapter; setDatas is the only place
     * here that changes its items.
     */
    protected BaseRecyclerAdapter<T> mAdapter;
    protected Bundle mBundle;
    //请求数据句柄
    protected Consumer<BaseBean<T>> mSuccessConsumer;
    /**
     * Both consumers exist only after initView has run, so getDatas must not pass them to a
     * request before then.
     */
    protected Consumer<Throwable> mErrorConsumer;
    /**
     * Wait dialog created before a request and dismissed by either consumer when a response or an
     * error arrives; it stays null until the first refresh when isNeedEmptyView returns true.
     */
    protected LoadingDialog mLoadingDialog;

    private final String TAG = getClass().getSimpleName();
    //是否存在下一页
    protected boolean hasMore = false;
    //缓存名称
    protected String CACHE_NAME = getClass().getName();
    //是否为刷新
    protected boolean isRefresh = true;
    @BindView(R.id.error_layout)
    protected EmptyLayout errorLayout;
    //当前页面
    protected int currPage = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_tab_base_recycler_view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments gives null when the fragment was created without arguments, so initBundle
        // overrides must allow for a null bundle.
        mBundle = getArguments();
        initBundle(mBundle);
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // Fills recycler, smartRefreshLayout, ibTop and errorLayout through the generated binding
        // class, which throws if any of those ids is missing from the layout.
        ButterKnife.bind(this, view);
        mRecyclerView = view.findViewById(R.id.recycler);

        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        mAdapter = getRecyclerAdapter();
        // The adapter's footer starts hidden, before any data arrives.
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        errorLayout.setOnLayoutClickListener(this);
        mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, false);
        // A vertical LinearLayoutManager unless a subclass overrides getLayoutManager.
        mRecyclerView.setLayoutManager(getLayoutManager());
        // Code "0" passes the data list to setDatas, "2" opens LoginActivity without touching the
        // list, and any other code shows the server message as a toast; only the "0" path goes
        // through setDatas, which ends the refresh or load-more indicator.
        mSuccessConsumer = new Consumer<BaseBean<T>>() {
            @Override
            public void accept(BaseBean<T> baseBean) throws Exception {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                if ("0".equals(baseBean.getCode())) {
                    List<T> list = baseBean.getData();
                    setDatas(list);
                } else if("2".equals(baseBean.getCode())){
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }else {
                    MyToastView.showToast(baseBean.getMsg(), mContext);
                }
            }
        };


        // On a failed request this shows the network error text, dismisses the wait dialog,
        // ends the refresh or load-more and shows the list.
        mErrorConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyToastView.showToast(getResources().getString(R.string.net_exception), mContext);
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }
        };
        // The default divider is added only while the field is null or holds the default, so a
        // subclass that assigns decoration earlier gets no divider from here.
        if (decoration == null || decoration == mDefaultDecoration) {
            //分割线,如果需要改成自己的
            decoration = mDefaultDecoration = new NormalDecoration(mContext, 2);
            mRecyclerView.addItemDecoration(decoration);
        }
        // If the layout has no ib_top, setting the listener throws; the exception is printed and
        // ignored, so such layouts still load.
        try {
            ibTop = view.findViewById(R.id.ib_top);
            ibTop.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With an empty view, the list is hidden behind the loading page until the first response
        // arrives. Otherwise the list stays visible and a wait dialog covers the first load.
        if (isNeedEmptyView()) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            smartRefreshLayout.setVisibility(View.GONE);
            getDatas();
        } else {
            mLoadingDialog = AppUtils.setDialog_wait(mContext,"1");
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            getDatas();
        }
        // Runs after the first getDatas call, so that request has already started.
        intLiveDatas();
    }


    //    当view创建后，可以初始化一些LiveDatas，例如一些点击事件
    protected void intLiveDatas() {
    }


    /**
     * 滚动到底
     *
     * @return
     */
    private boolean isScrollBottom() {
        // Compares the last visible position with the last adapter index; with 10 items it is true
        // once position 9 is on screen.
        return mRecyclerView != null && mRecyclerView.getAdapter() != null
                && getLastVisiblePosition() == mRecyclerView.getAdapter().getItemCount() - 1;
    }

    /**
     * 获取最后一个被显示在屏幕上的条目位置
     *
     * @return
     */
    public int getLastVisiblePosition() {
        int position;
        // This check also matches GridLayoutManager, because it is a subclass of
        // LinearLayoutManager.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        } else if (mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            position = ((GridLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        } else if (mRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
            // A staggered grid reports one last-visible position per span, and the largest is
            // taken; spans showing 7 and 8 give 8.
            int[] lastPositions = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
            position = getMaxPosition(lastPositions);
        } else {
            // Any other layout manager is treated as showing its last item.
            position = mRecyclerView.getLayoutManager().getItemCount() - 1;
        }
        return position;
    }

    /**
     * Returns the largest entry, or Integer.MIN_VALUE for an empty array.
     */
    private int getMaxPosition(int[] positions) {
        int size = positions.length;
        int maxPosition = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            maxPosition = Math.max(maxPosition, positions[i]);
        }
        return maxPosition;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_error_layout:
            // Tapping the error image or the layout shows loading and requests data again.
            case R.id.error_layout:
                // The loading page replaces the error page; the next response then sets the layout
                // again through setDatas or the error consumer.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                getDatas();
                break;
            case R.id.ib_top:

                mRecyclerView.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Opens a new wait dialog and marks the result as a refresh, so setDatas clears the list
        // before adding the new page.
        mLoadingDialog = AppUtils.setDialog_wait(mContext,"1");
        isRefresh = true;
        // Shows the adapter's loading footer while the refresh request runs.
        mAdapter.setState(BaseRecyclerAdapter.STATE_LOADING, true);
        getDatas();
    }


    /**
     * 上拉加载更多，存在下一页时才请求数据
     *
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without a further page no request is made and nothing here finishes the load-more
        // indicator; setDatas already disables load-more after a short page.
        if (hasMore) {
            isRefresh = false;
            mAdapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
            getDatas();
        }

    }


    /**
     * item的点击时间
     *
     * @param position 点击的索引
     * @param itemId   点击的id
     */
    @Override
    public void onItemClick(int position, long itemId) {
    }


    /**
     * 初始化Bundle中的参数，在onCreate()中调用
     *
     * @param bundle bundle参数
     */
    protected void initBundle(Bundle bundle) {
    }


    /**
     * 获取数据
     * 请求结果交给mSuccessConsumer和mErrorConsumer处理
     */
    protected abstract void getDatas();

    /**
     * 返回自己实现的RecyclerAdapter
     */
    protected abstract BaseRecyclerAdapter<T> getRecyclerAdapter();

    /**
     * Returning true makes the first load show EmptyLayout's loading page instead of a wait
     * dialog, and makes an empty refresh show the no-data page.
     */
    protected boolean isNeedEmptyView() {
        return false;
    }


    /**
     * A subclass may set this before initView to skip the default divider; mDefaultDecoration
     * remembers which value initView created.
     */
    protected RecyclerView.ItemDecoration decoration;
    private RecyclerView.ItemDecoration mDefaultDecoration;

    /**
     * 返回LayoutManager 来更改 里面的LayoutManager (GridLayoutManager or StaggeredGridLayoutManager)
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Overrides may return a grid or staggered manager; getLastVisiblePosition handles those
        // types.
        return new LinearLayoutManager(getActivity());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //返回顶部,父容器使用此方法
    public void scrollTop() {
        // Guards calls from a parent container before initView has set the list view.
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }


    /**
     * 把加载到的数据设置到适配器中
     */
    private void setDatas(List<T> list) {
        // A refresh clears the adapter before adding the new page. When the page is empty, the
        // adapter state is set to no-more and the no-data page is shown only if isNeedEmptyView is true.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(true);
            mAdapter.clear();
            mAdapter.addAll(list);
            int listSize = list == null ? 0 : list.size();
            if (listSize > 0) {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
                errorLayout.setErrorType(isNeedEmptyView() ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);

            }

        } else {
            smartRefreshLayout.finishLoadMore(true);
            mAdapter.addAll(list);
        }

        // Ten items is the page-size threshold. A page of 10 or more keeps load-more on, while 9
        // or fewer, or null, marks the end; for example, pages of 10 and then 4 items give two
        // pages and then load-more off.
        if (list != null && list.size() >= 10) {
            smartRefreshLayout.setEnableLoadMore(true);
            hasMore = true;
        } else {
            // The footer switches to its no-more state, for a refresh as well as for a load-more.
            mAdapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
            smartRefreshLayout.setEnableLoadMore(false);//禁用加载更多,显示没有更多数据
            hasMore = false;
        }
    }


}
