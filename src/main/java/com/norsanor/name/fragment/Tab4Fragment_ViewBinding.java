package com.norsanor.name.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.norsanor.name.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment_ViewBinding implements Unbinder {
    public Tab4Fragment_ViewBinding(Tab4Fragment tab4Fragment, View view) {
        tab4Fragment.list = c.c(view, R.id.list, "field 'list'", RecyclerView.class);
        tab4Fragment.topbar = c.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }
}
