package com.norsanor.name.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import com.norsanor.name.R;
import com.norsanor.name.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BaijiaxingActivity_ViewBinding implements Unbinder {
  /**
   * Binds topbar, webView, input and bannerView from activity_baijiaxing by id. Renaming a field
   * or an id needs the matching change here.
   */
  public BaijiaxingActivity_ViewBinding(final BaijiaxingActivity target, View source) {
    target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.webView = c.c(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.input = c.c(source, R.id.input, "field 'input'", EditText.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }
}
