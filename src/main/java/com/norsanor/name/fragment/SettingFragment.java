/*
 * Shows the settings screen, clears the top bar title, and sends taps on four views to other
 * activities; SettingFragment_ViewBinding routes those taps to viewClick.
 */
package com.norsanor.name.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsanor.name.R;
import com.norsanor.name.activty.AboutActivity;
import com.norsanor.name.activty.FeedbackActivity;
import com.norsanor.name.activty.PrivacyActivity;
import com.norsanor.name.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("");
    }

    /**
     * The privacy and policy rows both open PrivacyActivity and differ only in the int passed: 0
     * for layoutPrivacy, 1 for policy.
     */
    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.layoutAbout})
    public void viewClick(final View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutAbout:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
        }
    }

}
