/*
 * Connects Tab2Frament to its inflated layout by assigning the top bar, images, list and two image
 * buttons to the fragment's fields. Clicks on xmjx, gxqm, cl1, cl2 and cl3 are sent to the
 * fragment's onClick. The five clicked views are also kept here so unbind can detach their
 * listeners after clearing the fragment's fields. initView relies on topbar and rv already having
 * been set by this constructor.
 */
package com.norsanor.name.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsanor.name.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
    private Tab2Frament target;
    private View viewXmjx;
    private View viewGxqm;
    private View viewCl3;
    private View viewCl2;
    private View viewCl1;

    public Tab2Frament_ViewBinding(final Tab2Frament tab2Frament, View view) {
        this.target = tab2Frament;
        tab2Frament.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // For xmjx and gxqm one lookup serves both the field and the click target:
        // findRequiredView checks that the id exists, and castView then checks the type before the
        // view is assigned.
        View view2 = Utils.findRequiredView(view, R.id.xmjx, "field 'xmjx' and method 'onClick'");
        tab2Frament.xmjx = Utils.castView(view2, R.id.xmjx, "", QMUIAlphaImageButton.class);
        viewXmjx = view2;
        // The debouncing listener drops a second tap that arrives before the first was handled, so
        // onClick does not request the same action twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tab2Frament.onClick(view);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.gxqm, "field 'gxqm' and method 'onClick'");
        tab2Frament.gxqm = Utils.castView(view3, R.id.gxqm, "", QMUIAlphaImageButton.class);
        viewGxqm = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tab2Frament.onClick(view);
            }
        });
        // These views have no click handling, so each is only looked up, type-checked and stored.
        tab2Frament.line = Utils.findRequiredViewAsType(view, R.id.line, "field 'line'", ImageView.class);
        tab2Frament.wzbg = Utils.findRequiredViewAsType(view, R.id.wzbg, "", ImageView.class);
        tab2Frament.iv1 = Utils.findRequiredViewAsType(view, R.id.iv1, "field 'iv1'", ImageView.class);
        tab2Frament.iv2 = Utils.findRequiredViewAsType(view, R.id.iv2, "field 'iv2'", ImageView.class);
        tab2Frament.iv3 = Utils.findRequiredViewAsType(view, R.id.iv3, "field 'iv3'", ImageView.class);
        tab2Frament.line1 = Utils.findRequiredViewAsType(view, R.id.line1, "field 'line1'", ImageView.class);
        tab2Frament.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        // cl1, cl2 and cl3 are looked up only as click targets, because the fragment has no fields
        // for them.
        viewCl3 = Utils.findRequiredView(view, R.id.cl3, "method 'onClick'");
        viewCl3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tab2Frament.onClick(view);
            }
        });
        viewCl2 = Utils.findRequiredView(view, R.id.cl2, "method 'onClick'");
        viewCl2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tab2Frament.onClick(view);
            }
        });
        viewCl1 = Utils.findRequiredView(view, R.id.cl1, "method 'onClick'");
        viewCl1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                tab2Frament.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        Tab2Frament target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.xmjx = null;
        target.gxqm = null;
        target.line = null;
        target.wzbg = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.line1 = null;
        target.rv = null;

        // Each listener holds the fragment, so detaching it removes that reference from the views.
        viewXmjx.setOnClickListener(null);
        viewXmjx = null;
        viewGxqm.setOnClickListener(null);
        viewGxqm = null;
        viewCl3.setOnClickListener(null);
        viewCl3 = null;
        viewCl2.setOnClickListener(null);
        viewCl2 = null;
        viewCl1.setOnClickListener(null);
        viewCl1 = null;
    }
}
