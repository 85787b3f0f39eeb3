/*
 * Shows one child screen in the transport tab, chosen by the "corpType" value stored under
 * "loginInfo" in preferences. onCreateView reads that value before building the child, so the
 * choice follows the stored login. intFragment adds the chosen fragment into three_center_layout
 * through the activity's fragment manager. refresh forwards to whichever of the platform or driver
 * fragments that choice selected.
 */
package com.brivenix.logistics.carrier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivenix.logistics.R;
import com.brivenix.logistics.carrier.fragment.DriverFragment;
import com.brivenix.logistics.carrier.fragment.NoPermissionFragment;
import com.brivenix.logistics.carrier.fragment.PlatFormFragment;
import com.brivenix.logistics.databinding.TransportTreeFragmentBinding;
import com.brivenix.logistics.util.PreforenceUtils;

public class TransportFragment extends Fragment {
    private TransportTreeFragmentBinding fragmentBinding;
    private PlatFormFragment platFormFragment;
    private DriverFragment driverFramgent;
    private NoPermissionFragment noPermissionFragment;
    /**
     * Read once per onCreateView, and refresh reuses it so it targets the same branch that
     * intFragment added.
     */
    private String corpType;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.transport_tree_fragment, container, false);
        corpType = PreforenceUtils.getStringData("loginInfo", "corpType");
        intFragment();
        return fragmentBinding.getRoot();

    }

    /**
     * Maps "0" or "2" to PlatFormFragment, "3" to DriverFragment, and any other value to
     * NoPermissionFragment. An existing instance is reused instead of recreated, and each is
     * tagged with its class name. commitAllowingStateLoss lets the commit go through even after
     * the activity has saved its state, at the cost of that change being lost on restore.
     */
    private void intFragment() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        //0、2 平台页面  3 司机页面  其他无权限
        if (corpType.equals("0") || corpType.equals("2")) {
            if (platFormFragment == null) platFormFragment = new PlatFormFragment();
            transaction.add(R.id.three_center_layout, platFormFragment, platFormFragment.getClass().getName());
        } else if (corpType.equals("3")) {   //司机
            if (driverFramgent == null) driverFramgent = new DriverFragment();
            transaction.add(R.id.three_center_layout, driverFramgent, driverFramgent.getClass().getName());
        } else {
            if (noPermissionFragment == null) noPermissionFragment = new NoPermissionFragment();
            transaction.add(R.id.three_center_layout, noPermissionFragment, noPermissionFragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * For corpType "2" this calls platFormFragment.refresh(). For any value other than "0", "2" or
     * "3" nothing is called, because the no-permission screen has no refresh.
     */
    public void refresh() {
        if (corpType.equals("0") || corpType.equals("2")) {
            platFormFragment.refresh();
        } else if ("3".equals(corpType)) {
            driverFramgent.refresh();
        }
    }
}
