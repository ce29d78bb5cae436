package com.norsanor.name.activty;

import android.widget.TextView;

import com.norsanor.name.R;
import com.norsanor.name.base.BaseActivity;
import com.norsanor.name.data.NamingReference;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * One of the three readings, chosen by the extra "pos" (0..2): its title in the top bar, its text
 * below.
 */
public class Tab2detailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        int pos = getIntent().getIntExtra("pos", 0);
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(NamingReference.getTitles().get(pos));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.content);
        content.setText(NamingReference.getArticles().get(pos));
    }

}
