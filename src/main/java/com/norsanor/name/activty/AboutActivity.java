/*
 * About screen: sets the top bar title, adds a back button that closes the screen and shows a
 * fixed version label.
 */
package com.norsanor.name.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norsanor.name.R;
import com.norsanor.name.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));

        // Fixed text, not read from the package version.
        version.setText("V1.3");
    }

    private void onBackClick(View v) {
        finish();
    }

}
