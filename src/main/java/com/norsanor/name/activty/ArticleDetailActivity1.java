/*
 * Detail screen for an ArticleModel1 taken from the intent: its name becomes the title, its image
 * is loaded with Glide and its url field is shown as the body text, plus a back button and a
 * banner.
 */
package com.norsanor.name.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norsanor.name.R;
import com.norsanor.name.ad.AdBaseActivity;
import com.norsanor.name.entity.ArticleModel1;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity1 extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab2_ui;
    }

    @Override
    protected void initView() {
        // Expects a Serializable ArticleModel1 under "model"; the url field is displayed as plain
        // text, not fetched.
        ArticleModel1 model = (ArticleModel1) getIntent().getSerializableExtra("model");
        topbar.setTitle(model.name);
        content.setText(model.url);
        Glide.with(this).load(model.img).into(img);
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
        showBanner(bannerView);
    }

    private void onBackClick(View v) {
        finish();
    }

}
