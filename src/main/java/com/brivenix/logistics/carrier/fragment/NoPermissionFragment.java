/*
 * Takes the place of the transport order screen with a title bar that shows only its title text.
 * ButterKnife binds the three title views in onCreateView, onViewCreated hides the left and right
 * controls and sets the title, and onDestroyView releases the bindings.
 */
package com.brivenix.logistics.carrier.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivenix.logistics.R;

public class NoPermissionFragment extends Fragment {

    @BindView(R.id.onclickLayoutRight)
    TextView onclickLayoutRight;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout params that a container would supply are not applied
        // to the root view.
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.fragment_no_permission,null);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onclickLayoutRight.setVisibility(View.GONE);
        onclickLayoutLeft.setVisibility(View.GONE);
        actionbarText.setText("运输单");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reference is cleared after unbinding because a second unbind throws
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
