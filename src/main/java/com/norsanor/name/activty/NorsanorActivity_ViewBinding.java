/*
 * Sets NorsanorActivity's top bar, list and banner fields from views under a root view and clears
 * them on unbind; a lookup throws if a view is missing or of the wrong type.
 */
package com.norsanor.name.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsanor.name.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NorsanorActivity_ViewBinding implements Unbinder {
  private NorsanorActivity target;

  /**
   * Binds topBar, list and bannerView from activity_norsanor. list is bound as a RecyclerView to
   * match the field type.
   */
  public NorsanorActivity_ViewBinding(final NorsanorActivity target, View source) {
    // The target is kept so that unbind can clear the same fields later.
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NorsanorActivity target = this.target;
    // Calling unbind again after the fields were cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.list = null;
    target.bannerView = null;
  }
}
