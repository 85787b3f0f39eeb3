/*
 * Exposes the web screen's title include, progress bar and WebView as final fields. Instances are
 * built through inflate and bind, which all end in ViewDataBinding.inflateInternal or bind with
 * the activity_webhtml_withtitle layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those and let the subclass do the
 * view mapping.
 */
package com.brivenix.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivenix.logistics.R;

/**
 * Binding for activity_webhtml_withtitle: a title bar (includeTitle) over a progress bar and a
 * WebView.
 */
public abstract class ActivityWebhtmlWithtitleBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observed child bindings; the subclass passes 1, for
   * includeTitle.
   */
  protected ActivityWebhtmlWithtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBinding includeTitle, ProgressBar myProgressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.myProgressBar = myProgressBar;
    this.webview = webview;
    // Makes this binding the container of includeTitle, so rebind requests from the title go
    // through this binding.
    setContainedBinding(this.includeTitle);
  }

  @NonNull
  public static ActivityWebhtmlWithtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebhtmlWithtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebhtmlWithtitleBinding>inflateInternal(inflater, R.layout.activity_webhtml_withtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebhtmlWithtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebhtmlWithtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityWebhtmlWithtitleBinding>inflateInternal(inflater, R.layout.activity_webhtml_withtitle, null, false, component);
  }

  /**
   * The view must be the root of activity_webhtml_withtitle.
   */
  public static ActivityWebhtmlWithtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebhtmlWithtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind found this layout's binding for the view.
    return (ActivityWebhtmlWithtitleBinding)bind(component, view, R.layout.activity_webhtml_withtitle);
  }
}
