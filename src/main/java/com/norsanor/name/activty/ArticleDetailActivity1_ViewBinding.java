package com.norsanor.name.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.norsanor.name.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity1_ViewBinding implements Unbinder {
  /**
   * Binds the four views of activity_tab2_ui. In this activity the field is spelled topbar in
   * lower case, and the string here must match that spelling.
   */
  public ArticleDetailActivity1_ViewBinding(final ArticleDetailActivity1 target, View source) {
    target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.img = c.c(source, R.id.img, "field 'img'", ImageView.class);
    target.content = c.c(source, R.id.content, "field 'content'", TextView.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }
}
