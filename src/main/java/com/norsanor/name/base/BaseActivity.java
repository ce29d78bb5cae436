package com.norsanor.name.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout, binds its views, then calls initView. Also shows the
 * loading dialog and the tips that close by themselves.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * How long a tip stays up, in milliseconds.
     */
    private static final long TIP_DURATION = 1500;

    protected Context mContext;

    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    /**
     * Called once the layout is set and its views are bound.
     */
    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    /**
     * Shows a loading dialog with the text until hideLoading; a second call replaces the first.
     */
    protected void showLoading(String text) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showErrorTip(View anchor, String text) {
        showTip(this, anchor, QMUITipDialog.Builder.ICON_TYPE_FAIL, text);
    }

    protected void showMessageTip(View anchor, String text) {
        showTip(this, anchor, QMUITipDialog.Builder.ICON_TYPE_INFO, text);
    }

    /**
     * Shows a tip that the anchor closes after TIP_DURATION, unless the screen is gone by then.
     */
    static void showTip(final Activity activity, View anchor, int iconType, String text) {
        final QMUITipDialog dialog = new QMUITipDialog.Builder(activity)
                .setIconType(iconType)
                .setTipWord(text)
                .create();
        dialog.show();
        anchor.postDelayed(() -> {
            if (!activity.isDestroyed()) dialog.dismiss();
        }, TIP_DURATION);
    }
}
