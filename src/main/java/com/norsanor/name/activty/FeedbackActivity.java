/*
 * Feedback form with a back button and a submit button. Submit accepts the text only when it has
 * at least ten characters, then shows a success toast and closes; otherwise it shows a tip. Views
 * are looked up through getViewById, which caches each lookup by id.
 */
package com.norsanor.name.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.norsanor.name.R;
import com.norsanor.name.base.BaseActivity;

import java.util.HashMap;

public final class FeedbackActivity extends BaseActivity {
    /**
     * Created on first use by getViewById; maps view ids to the views found for them.
     */
    private HashMap viewCache;

    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    protected void initView() {
        this.getViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));
        this.getViewById(R.id.submitButton).setOnClickListener(new SubmitClickListener(this));

    }

    public static final void showTip(FeedbackActivity activity, View view, String message) {
        activity.showMessageTip(view, message);
    }

    public View getViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A cached null counts as a miss, so an id with no view is searched again on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    static final class BackClickListener implements View.OnClickListener {
        final FeedbackActivity activity;

        BackClickListener(FeedbackActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View it) {
            this.activity.finish();
        }
    }

    static final class SubmitClickListener implements View.OnClickListener {
        SubmitClickListener(FeedbackActivity activity) {
            this.activity = activity;
        }

        public final void onClick(View it) {
            // length counts characters of the typed text, so ten Chinese characters pass.
            if (((EditText) activity.getViewById(R.id.feedbackInput)).length() >= 10) {
                Toast toast = Toast.makeText(activity, "提交成功！", Toast.LENGTH_SHORT);
                toast.show();
                activity.finish();
            } else {
                // The tip is anchored to the back button view.
                FeedbackActivity.showTip(activity, activity.getViewById(R.id.backButton), "请输入不少于10个字的描述");
            }

        }

        final FeedbackActivity activity;
    }
}
