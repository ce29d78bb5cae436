/*
 * Shows either the privacy policy or the user agreement, chosen by the int extra that start puts
 * in the intent. Both use the same text layout with the matching title and body, and the back
 * button finishes the screen.
 */
package com.norsanor.name.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.norsanor.name.R;
import com.norsanor.name.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * One of the two documents as plain text: type 0 the privacy policy, 1 the user agreement.
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        // Only 0 means the privacy policy, and a missing extra also defaults to 0; any other
        // value, not just 1, shows the user agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getString(privacy ? R.string.privacy_policy : R.string.user_agreement));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.content);
        content.setText(privacy ? R.string.privacy_policy_text : R.string.user_agreement_text);
    }

}
