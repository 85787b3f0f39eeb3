package com.brivenix.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivenix.logistics.R;

/**
 * Binding for include_title, the title bar that the carrier screens include: a back area on the
 * left, the title text and a button on the right.
 */
public abstract class IncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionbarText;

  @NonNull
  public final RelativeLayout onclickLayoutLeft;

  @NonNull
  public final Button onclickLayoutRight;

  /**
   * Backing field for the clickListener variable. It is only written by the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionbarText, RelativeLayout onclickLayoutLeft, Button onclickLayoutRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarText = actionbarText;
    this.onclickLayoutLeft = onclickLayoutLeft;
    this.onclickLayoutRight = onclickLayoutRight;
  }

  /**
   * Sets the listener on the layout's clickable views, so a click reaches it with that view's
   * id. It is also reachable through setVariable with binding id 1.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, null, false, component);
  }

  /**
   * The view must be the root of include_title.
   */
  public static IncludeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTitleBinding)bind(component, view, R.layout.include_title);
  }
}
