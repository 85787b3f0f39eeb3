/*
 * Shows a transport-plan screen: it inflates the layout, has ButterKnife fill the annotated view
 * fields, sets a fixed title and makes the left action-bar layout visible. The bindings are
 * released again when the view is destroyed. Clicks on seven views (the two time fields, reset,
 * confirm, type, status and the right action-bar button) all arrive at one handler, which branches
 * on the clicked view's id.
 */
package com.brivenix.logistics.transport.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivenix.logistics.R;
import com.brivenix.logistics.view.xlistview.XListView;

public class TrackPlanFragment extends Fragment {


    /**
     * The bound fields are package-private because the binding class assigns them directly. They
     * are null until onCreateView binds them and null again after onDestroyView.
     */
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.xl_list)
    XListView xlList;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.resetButton)
    TextView resetButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;
    @BindView(R.id.bottom_bar_slide)
    LinearLayout bottomBarSlide;
    @BindView(R.id.menu_right)
    LinearLayout menuRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.etTransContractNo)
    EditText etTransContractNo;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.etItemName)
    EditText etItemName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    /**
     * Root of the inflated layout; it is held only between onCreateView and onDestroyView.
     */
    private View view;
    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root layout params are not resolved
        // against the container, and the container argument goes unused.
        view = View.inflate(getActivity(),R.layout.fragment_transport_plan,null);
        // Binding must happen before initView, because initView dereferences actionbarText and
        // onclickLayoutLeft, which are null until this call fills them.
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView() {
        actionbarText.setText("运输计划");
        onclickLayoutLeft.setVisibility(View.VISIBLE);
    }

    /**
     * unbind nulls every bound field and detaches the click listeners. The null check together
     * with resetting unbinder keeps a second call from reaching the binding's unbind, which throws
     * IllegalStateException once bindings are cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        view = null;
    }



    /**
     * One handler serves every annotated id. The binding class passes in the clicked view, so
     * view.getId() selects the case and the parameter shadows the view field.
     */
    @OnClick({R.id.tvStartTime, R.id.tvEndTime, R.id.resetButton, R.id.confirmButton, R.id.tvType, R.id.tvStatus, R.id.onclickLayoutRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStartTime:
                break;
            case R.id.tvEndTime:
                break;
            case R.id.resetButton:
                break;
            case R.id.confirmButton:
                break;
            case R.id.tvType:
                break;
            case R.id.tvStatus:
                break;
            case R.id.onclickLayoutRight:
                break;
        }
    }
}
