/*
 * Connects SettingFragment to its inflated layout by looking up the top bar and four clickable
 * views and sending each click to viewClick. The four views are kept in fields so that unbind can
 * detach their listeners later.
 */
package com.norsanor.name.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsanor.name.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;
    private View viewFeedback;
    private View viewPolicy;
    private View viewLayoutPrivacy;
    private View viewLayoutAbout;

    /**
     * Each findRequiredView throws if its id is absent from the layout, so the layout must contain
     * topbar and all four clickable ids.
     */
    public SettingFragment_ViewBinding(final SettingFragment settingFragment, View view) {
        this.target = settingFragment;
        settingFragment.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        viewFeedback = Utils.findRequiredView(view, R.id.feedback, "method 'viewClick'");
        // DebouncingOnClickListener drops extra taps that arrive before the previous one has been
        // handled, so a quick double tap opens one activity rather than two.
        viewFeedback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.viewClick(view);
            }
        });
        viewPolicy = Utils.findRequiredView(view, R.id.policy, "method 'viewClick'");
        viewPolicy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.viewClick(view);
            }
        });
        viewLayoutPrivacy = Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'viewClick'");
        viewLayoutPrivacy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.viewClick(view);
            }
        });
        viewLayoutAbout = Utils.findRequiredView(view, R.id.layoutAbout, "method 'viewClick'");
        viewLayoutAbout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.viewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;

        // Removing each listener drops the listener's reference to the fragment, and nulling the
        // field releases the view.
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewPolicy.setOnClickListener(null);
        viewPolicy = null;
        viewLayoutPrivacy.setOnClickListener(null);
        viewLayoutPrivacy = null;
        viewLayoutAbout.setOnClickListener(null);
        viewLayoutAbout = null;
    }
}
