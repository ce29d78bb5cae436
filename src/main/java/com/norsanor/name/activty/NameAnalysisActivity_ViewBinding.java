/*
 * Binds NameAnalysisActivity's views on construction: each field is looked up by id under the
 * given root and cast to its type, and the button's clicks are forwarded to the activity's
 * onClick. unbind undoes this once, clearing the fields and the listener; a second unbind throws.
 */
package com.norsanor.name.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsanor.name.R;
import com.norsanor.name.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NameAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can clear the activity's fields; its being null is how a repeated unbind
     * is detected.
     */
    private NameAnalysisActivity target;
    private View viewBtn;

    public NameAnalysisActivity_ViewBinding(final NameAnalysisActivity nameAnalysisActivity, View view) {
        this.target = nameAnalysisActivity;
        nameAnalysisActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        nameAnalysisActivity.ming = Utils.findRequiredViewAsType(view, R.id.ming, "field 'ming'", EditText.class);
        nameAnalysisActivity.xing = Utils.findRequiredViewAsType(view, R.id.xing, "field 'xing'", EditText.class);
        nameAnalysisActivity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", ProgressWebView.class);
        nameAnalysisActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // Kept in a field so unbind can detach the listener; the description string names the
        // bound method in the error a missing view raises.
        viewBtn = Utils.findRequiredView(view, R.id.btn, "method 'onClick'");
        viewBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                nameAnalysisActivity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        NameAnalysisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call fails at the check above.
        this.target = null;

        target.topbar = null;
        target.ming = null;
        target.xing = null;
        target.webView = null;
        target.bannerView = null;

        // Detaching the listener drops the button's reference to the activity.
        viewBtn.setOnClickListener(null);
        viewBtn = null;
    }
}
