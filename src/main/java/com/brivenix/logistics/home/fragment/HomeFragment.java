/*
 * Shows the home screen: a header with a fixed app label, the local version and the stored user
 * name; an image carousel built from three local drawables; and a two-column grid of menu items
 * loaded from the server. onAttach stores the host as MainActivity. onCreateView uses that host to
 * inflate the layout, binds the views, reads the stored user code, builds the carousel entries and
 * fills the header. onActivityCreated then requests the menu list with that user code. The
 * response replaces the grid adapter, and a wait dialog shown before the request is dismissed on
 * both success and failure.
 */
package com.brivenix.logistics.home.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.HomeItemBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.home.adapter.MyHomeRecycleAdapter;
import com.brivenix.logistics.imagecycleview.ADInfo;
import com.brivenix.logistics.imagecycleview.ImageCycleView;
import com.brivenix.logistics.myview.SpacesItemDecoration;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.PreforenceUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * 首页
 *
 */

public class HomeFragment extends Fragment{
	/**
	 * Set in onAttach, where the cast throws ClassCastException for any other host type. It serves
	 * as the context for inflation and for the adapter.
	 */
	private MainActivity mActivity;
	private View view;

	@BindView(R.id.appName)
	TextView appName;

	@BindView(R.id.appVersion)
	TextView appVersion;

	@BindView(R.id.userName)
	TextView userName;

	@BindView(R.id.myIcon)
	ImageView myIcon;

	@BindView(R.id.adViewHome)
	ImageCycleView adViewHome;

	@BindView(R.id.myhome_recycle)
	RecyclerView myhome_recycle;

	/**
	 * Has exactly three entries to match the loop bound in intDatas; with fewer, the loop would
	 * throw ArrayIndexOutOfBoundsException.
	 */
	int[] imageUrls_local = {R.drawable.play, R.drawable.play, R.drawable.play};

	private ArrayList<ADInfo> infos = new ArrayList<ADInfo>();

	/**
	 * Stays empty until onCreateView reads it from the "loginInfo" preferences; getHomeList sends
	 * it with the request.
	 */
	String userCode ="";

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		view = View.inflate(mActivity, R.layout.homelayout, null);

		// Must run before intDatas and initview, because initview writes to the bound fields.
		ButterKnife.bind(this,view);

		userCode = PreforenceUtils.getStringData("loginInfo","userCode");

		// Has to run before initview, which hands the filled infos list to the carousel.
		intDatas();

		initview();

		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so userCode and myhome_recycle are already set when the request
		// goes out and its answer arrives.
		refreshHomeList();

	}

	/**
	 * 刷新首页
	 */
	public void refreshHomeList(){
		// Refetches the whole list each time and rebuilds the grid through setAdapter.
		getHomeList();
	}
	/**
	 * 获取首页菜单
	 */
	private void getHomeList(){

		// Declared final so both the success and the failure callback can dismiss it.
		final LoadingDialog dialog = LoginUtils.setDialog_wait(getActivity(),"10");

		HttpUtils.getHomeList(userCode,(BaseBean<HomeItemBean> data)->{
			// Only code "0" counts as success; for any other code the server's message is shown as
			// a toast and the grid stays as it was.
			if(TextUtils.equals("0",data.getCode())){
				List<HomeItemBean> list = new ArrayList<>();

				// If data is null or empty, list stays as a new empty list, so the grid is cleared
				// rather than keeping the old items.
				if(data.getData()!=null && data.getData().size()>0){
					list = data.getData();
				}
				setAdapter(list);
			}else{
				AppUtils.showToast(data.getMsg(),getActivity());
			}

			dialog.dismiss();
		},(Throwable e)->{
			AppUtils.showToast(e.getMessage(),getActivity());
			dialog.dismiss();
		});
	}

	private void setAdapter(List<HomeItemBean> list){

		// Each call builds a new adapter that replaces the previous one.
		MyHomeRecycleAdapter adapter = new MyHomeRecycleAdapter(mActivity,list);
		myhome_recycle.setAdapter(adapter);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);

		// Decorations and the layout manager are added only when none exist yet, that is on the
		// first call. Later refreshes keep them, so the spacing does not pile up. Two decorations
		// are added: the nested one with a raw 10 px and SpacesItemDecoration with the
		// padding_size_10 dimension.
		if (myhome_recycle.getItemDecorationCount() == 0){
			myhome_recycle.addItemDecoration(new SpaceItemDecoration(10));
			myhome_recycle.setLayoutManager(gridLayoutManager);
			int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.padding_size_10);
			myhome_recycle.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
		}

	}

	private void initview(){
		appName.setText("示例应用");
		appVersion.setText("v" + MyApplication.localVersion);
		userName.setText(PreforenceUtils.getStringData("loginInfo","userName"));
		Glide.with(getActivity()).load("").into(myIcon);

		adViewHome.setImageResources(infos,mAdCycleViewListener);
	}

	private void intDatas() {

		// Fills infos with three entries whose ids are the drawable resources and whose contents
		// are "top-->0", "top-->1" and "top-->2".
		for (int i = 0; i < 3; i++) {
			ADInfo info = new ADInfo();
			info.setId(imageUrls_local[i]);
			info.setContent("top-->" + i);
			infos.add(info);
		}
	}

	private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
		@Override
		public void onImageClick(ADInfo adInfo, int position, View imageView) {

		}
		@Override
		public void displayImage_local(int id, ImageView imageView) {
			// The id received here is the drawable resource stored by info.setId in intDatas, so
			// it resolves directly to a Drawable.
			Drawable drawable = getResources().getDrawable(id);
			imageView.setImageDrawable(drawable);
		}
		@Override
		public void displayImage(String imageURL, ImageView imageView) {

		}
	};


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = (MainActivity) activity;
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	/**
	 * Gives every item space on its left, right and bottom. With space 10 in the two-column grid,
	 * neighbouring items end up 20 px apart (10 right plus 10 left) and 10 px from the outer
	 * edges.
	 */
	static class SpaceItemDecoration  extends RecyclerView.ItemDecoration {

		private final int space;

		public SpaceItemDecoration(int space) {
			this.space = space;
		}

		@Override
		public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

			outRect.left = space;
			outRect.right = space;
			outRect.bottom = space;

			// Top margin only for the first item
			if (parent.getChildPosition(view) == 0){
				outRect.top = space;
			}
		}
	}
}
