/*
 * Attaches BaijiaxingActivity's top bar, WebView, search box and banner to views found under a
 * root view, and releases them on unbind.
 */
package com.norsanor.name.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsanor.name.R;
import com.norsanor.name.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BaijiaxingActivity_ViewBinding implements Unbinder {
  private BaijiaxingActivity target;

  public BaijiaxingActivity_ViewBinding(final BaijiaxingActivity target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    // The search box must be an EditText, matching the field the typed name is read from.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaijiaxingActivity target = this.target;
    // target doubles as the bound flag: null means already unbound, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.webView = null;
    target.input = null;
    target.bannerView = null;
  }
}
