/*
 * Inflates fragment_tab4 and clears the top bar title; its performPendingAction override has an
 * empty body, so this screen launches nothing.
 */
package com.norsanor.name.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norsanor.name.R;
import com.norsanor.name.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("");


    }

    @Override
    protected void performPendingAction() {

    }
}
