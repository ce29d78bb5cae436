package com.norsanor.name.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.norsanor.name.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NorsanorActivity_ViewBinding implements Unbinder {
  /**
   * Binds topBar, list and bannerView from activity_norsanor. list is bound as a RecyclerView to
   * match the field type.
   */
  public NorsanorActivity_ViewBinding(final NorsanorActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }
}
