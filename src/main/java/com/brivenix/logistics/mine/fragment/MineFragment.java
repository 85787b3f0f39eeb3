/*
 * Builds the account screen: when its view is created it inflates the layout, binds the annotated
 * views through ButterKnife, and fills them from strings stored under the "loginInfo" preferences
 * group. One onClick method serves every tappable row and the three bottom-dialog entries, and it
 * either starts the matching activity or opens one of two dialogs. The shared dialog field is set
 * by showBottomDialog, and only the dialog-entry branches read it. Confirming the exit dialog
 * writes empty strings for the stored user, company and password keys, calls the application's
 * exit, and opens the login screen.
 */
package com.brivenix.logistics.mine.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.activity.CarAdmissionActivity;
import com.brivenix.logistics.mine.activity.CarManageActivity;
import com.brivenix.logistics.mine.activity.ChangePassActivity;
import com.brivenix.logistics.mine.activity.DriverAdmissionActivity;
import com.brivenix.logistics.mine.activity.DriverManageActivity;
import com.brivenix.logistics.mine.activity.InformationActivity;
import com.brivenix.logistics.util.PreforenceUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;

public class MineFragment extends Fragment implements View.OnClickListener {


    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.tvLoginCode)
    TextView tvLoginCode;
    @BindView(R.id.tvCheckStatus)
    TextView tvCheckStatus;
    @BindView(R.id.llInfo)
    LinearLayout llInfo;
    @BindView(R.id.llPersonCar)
    LinearLayout llPersonCar;
    @BindView(R.id.llPersonDriver)
    LinearLayout llPersonDriver;
    @BindView(R.id.llSocialInclusion)
    LinearLayout llSocialInclusion;
    @BindView(R.id.llCenterLayout)
    LinearLayout llCenterLayout;
    @BindView(R.id.llCarManage)
    LinearLayout llCarManage;
    @BindView(R.id.llCarLayout)
    LinearLayout llCarLayout;
    @BindView(R.id.llTel)
    LinearLayout llTel;
    @BindView(R.id.llNews)
    LinearLayout llNews;
    @BindView(R.id.llChangePass)
    LinearLayout llChangePass;
    @BindView(R.id.tvExit)
    TextView tvExit;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    /**
     * Company type code read in initview; it decides which blocks stay visible.
     */
    private String corpType;
    private TextView tv_cancel;
    private TextView tv_xiangce;
    private TextView tv_camera;
    /**
     * Replaced by each showBottomDialog call; the onClick branches for the three dialog entries
     * dismiss whichever dialog was created last.
     */
    private Dialog dialog;
    private String loginName;
    private String userName;
    private String checkStatus;
    private String driverType;
    @BindView(R.id.llTitle)
    ConstraintLayout llTitle;
    private View view;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_* attributes are not resolved
        // against container.
        view = View.inflate(getActivity(), R.layout.minefragment, null);
        // Binding must come before initview, because initview uses the bound fields straight away
        // and would hit null views otherwise.
        ButterKnife.bind(this, view);
        initview();
        return view;
    }

    public void refreshMefragment() {
    }

    private void initview() {
        // Each value is read as a string from the "loginInfo" group, so status and type codes are
        // compared as text, such as "2", and not as numbers.
        loginName = PreforenceUtils.getStringData("loginInfo", "loginName");
        userName = PreforenceUtils.getStringData("loginInfo", "userName");
        driverType = PreforenceUtils.getStringData("loginInfo", "driverType");
        corpType = PreforenceUtils.getStringData("loginInfo", "corpType");
        checkStatus = PreforenceUtils.getStringData("loginInfo", "checkStatus");
        // Only "2", "0" and "1" set a status label. Any other value, including empty, leaves the
        // text that the layout defines.
        if ("2".equals(checkStatus)) {
            tvCheckStatus.setText("已审核");
        } else if ("0".equals(checkStatus)) {
            tvCheckStatus.setText("未审核");
        } else if ("1".equals(checkStatus)) {
            tvCheckStatus.setText("审核未通过");
        }
        actionbarText.setText("我的");
        onclickLayoutLeft.setVisibility(View.GONE);
        onclickLayoutRight.setVisibility(View.GONE);
        // The version text comes from the localVersion field of the application singleton.
        tvVersion.setText(MyApplication.getInstance().localVersion);
        tvname.setText(userName);

        tvLoginCode.setText(loginName);

        // Each row registers this fragment as its listener, and onClick tells them apart by view
        // id.
        llInfo.setOnClickListener(this);
        tvExit.setOnClickListener(this);
        llChangePass.setOnClickListener(this);
        llSocialInclusion.setOnClickListener(this);
        llPersonCar.setOnClickListener(this);
        llPersonDriver.setOnClickListener(this);
        llCarManage.setOnClickListener(this);
        llTitle.setOnClickListener(this);
        // corpType "0" and "3" hide the personal-car entry, the center block and the car block.
        // "2" shows the center block and hides the car block. Any other value, including empty,
        // keeps the layout's own visibility.
        if ("0".equals(corpType)) {
            llPersonCar.setVisibility(View.GONE);
            llCenterLayout.setVisibility(View.GONE);
            llCarLayout.setVisibility(View.GONE);
        } else if ("2".equals(corpType)) {
            llCenterLayout.setVisibility(View.VISIBLE);
            llCarLayout.setVisibility(View.GONE);
        } else if ("3".equals(corpType)) {
            llPersonCar.setVisibility(View.GONE);
            llCenterLayout.setVisibility(View.GONE);
            llCarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by id alone. The same method also receives taps from the bottom dialog's
        // views, so ids from both layouts share this switch.
        switch (view.getId()) {
            // llInfo and llTitle fall through to one branch, so tapping either one opens
            // InformationActivity.
            case R.id.llInfo:
            case R.id.llTitle:
                Intent intent = new Intent(getActivity(), InformationActivity.class);
                getActivity().startActivity(intent);
                break;
            // The personal-car row and llCarManage open the same activity. The existing corpType
            // block decides which of them is visible.
            case R.id.llPersonCar:
                startActivity(new Intent(getActivity(), CarManageActivity.class));
                break;
            case R.id.llPersonDriver:
                startActivity(new Intent(getActivity(), DriverManageActivity.class));
                break;
            case R.id.llSocialInclusion:
                showBottomDialog();
                break;
            case R.id.llCarManage:
                startActivity(new Intent(getActivity(), CarManageActivity.class));
                break;
            case R.id.llChangePass:
                startActivity(new Intent(getActivity(), ChangePassActivity.class));
                break;
            case R.id.tvExit:
                exitDialog();
                break;

            // These three ids belong to the bottom dialog layout. They reach this method only
            // after showBottomDialog has set the dialog field, and that is why dismiss can use it.
            case R.id.tv_xiangce:
                startActivity(new Intent(getActivity(), DriverAdmissionActivity.class));
                dialog.dismiss();
                break;
            case R.id.tv_camera:
                startActivity(new Intent(getActivity(), CarAdmissionActivity.class));
                dialog.dismiss();
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            default:
                break;

        }
    }

    private void showBottomDialog() {
        // A new dialog and a newly inflated view are built on every call. Nothing is cached
        // between openings.
        dialog = new Dialog(getActivity(), R.style.dialog_bottom_style);
        View view = View.inflate(getActivity(), R.layout.bottom_dialog, null);
        tv_xiangce = view.findViewById(R.id.tv_xiangce);
        tv_camera = view.findViewById(R.id.tv_camera);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_xiangce.setText("司机收纳");
        tv_camera.setText("自营车辆收纳");

        tv_xiangce.setOnClickListener(this);
        tv_camera.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        dialog.setContentView(view);
        // Back presses and taps outside the dialog also close it, in addition to the cancel entry.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 93% of the screen width, truncated toward zero. For example, a 1080 px
        // screen gives 1004.4, which becomes 1004.
        attributes.width = (int) (ScreenSizeUtil.getScreenWidth(getActivity()) * 0.93);
        // The attributes are changed on the copy returned by getAttributes, so they must be
        // written back with setAttributes before they take effect.
        window.setAttributes(attributes);
        // Combined with the width set above, this makes a bar at the bottom of the screen,
        // slightly narrower than the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();
    }

    private void exitDialog() {
        final AlertDialog dlg = new AlertDialog.Builder(getActivity(), R.style.custom_dialog).create();
        // An AlertDialog installs its own content when it is shown. Calling show before
        // setContentView lets the custom layout replace that content instead of being overwritten
        // by it.
        dlg.show();
        // The dialog can't be dismissed by back presses or outside taps, so only the two buttons
        // close it.
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_normal);
        // These views are looked up in the window after the custom layout has been set, so they
        // come from dialog_normal.
        TextView btnCancel = (TextView) window.findViewById(R.id.bt1_quxiao);
        TextView btnConfirm = (TextView) window.findViewById(R.id.bt2_queding);
        TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
        TextView title = (TextView) window.findViewById(R.id.title);
        // The title is hidden and only the confirmation text is shown.
        title.setVisibility(View.GONE);
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText("确认退出登录？");
        tvContent.setTextColor(getActivity().getResources().getColor(R.color.black));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.cancel();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreforenceUtils.getSharedPreferences("loginInfo");
                // Each of these keys gets an empty string, so later reads of them return empty
                // text instead of the previous session's values.
                PreforenceUtils.setData("userName", "");
                PreforenceUtils.setData("userCode", "");
                PreforenceUtils.setData("corpCode", "");
                PreforenceUtils.setData("corpName", "");
                PreforenceUtils.setData("corpType", "");
                PreforenceUtils.setData("driverType", "");
                PreforenceUtils.setData("password", "");
                // The application exit runs first, then the login screen starts, and the dialog is
                // cancelled last.
                MyApplication.getInstance().exit();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                dlg.cancel();
            }
        });
    }
}
