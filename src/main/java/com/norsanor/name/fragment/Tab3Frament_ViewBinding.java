package com.norsanor.name.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.norsanor.name.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament_ViewBinding implements Unbinder {
    public Tab3Frament_ViewBinding(Tab3Frament tab3Frament, View view) {
        tab3Frament.list = c.c(view, R.id.list, "field 'list'", RecyclerView.class);
        tab3Frament.topbar = c.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }
}
