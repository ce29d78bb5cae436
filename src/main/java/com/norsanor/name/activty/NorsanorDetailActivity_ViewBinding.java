/*
 * Looks up the top bar, web view and banner container by id in source and assigns them to
 * NorsanorDetailActivity's fields; findRequiredViewAsType fails if a view is missing or of another
 * type. unbind() sets all three fields and its target to null, so a second call throws
 * IllegalStateException.
 */
package com.norsanor.name.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsanor.name.R;
import com.norsanor.name.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NorsanorDetailActivity_ViewBinding implements Unbinder {

    private NorsanorDetailActivity target;

    public NorsanorDetailActivity_ViewBinding(NorsanorDetailActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        NorsanorDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.webView = null;
        target.bannerView = null;
    }

}
