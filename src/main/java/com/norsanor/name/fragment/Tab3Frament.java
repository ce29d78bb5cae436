/*
 * Inflates fragment_tab3 and clears the top bar title; its performPendingAction override has an
 * empty body, so this screen launches nothing.
 */
package com.norsanor.name.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norsanor.name.R;
import com.norsanor.name.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setTitle("");
    }

    @Override
    protected void performPendingAction() {

    }

}
