/*
 * Displays a vertical list of Tab1Model items plus several tappable views, and turns every tap
 * into a deferred navigation. Handlers only record what to open in actionType, selectedModel and
 * detailPosition and then call the inherited requestPendingAction. performPendingAction switches
 * on actionType to launch the matching activity and resets all three fields.
 * Tab2Frament_ViewBinding routes clicks on xmjx, gxqm, cl1, cl2 and cl3 to onClick.
 */
package com.norsanor.name.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsanor.name.R;
import com.norsanor.name.activty.NorsanorActivity;
import com.norsanor.name.activty.NorsanorDetailActivity;
import com.norsanor.name.activty.NameAnalysisActivity;
import com.norsanor.name.activty.Tab2detailsActivity;
import com.norsanor.name.ad.AdFragment;
import com.norsanor.name.adapter.Tab1ModelAdapter;
import com.norsanor.name.entity.Tab1Model;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.xmjx)
    QMUIAlphaImageButton xmjx;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.gxqm)
    QMUIAlphaImageButton gxqm;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.line1)
    ImageView line1;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.wzbg)
    ImageView wzbg;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private Tab1ModelAdapter modelAdapter;
    /**
     * -1 means nothing is pending; 0 opens a list item's detail, 1 and 2 open fixed activities,
     * and 3 opens Tab2detailsActivity at detailPosition.
     */
    private int actionType = -1;
    /**
     * Used only when actionType is 0.
     */
    private Tab1Model selectedModel = null;
    /**
     * Used only when actionType is 3, and holds 0, 1 or 2 depending on whether cl1, cl2 or cl3 was
     * tapped.
     */
    private int detailPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("");
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        modelAdapter = new Tab1ModelAdapter(Tab1Model.getData());
        rv.setAdapter(modelAdapter);
        modelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The model is captured when the item is tapped, so the detail screen gets that
                // item even though the launch happens later.
                selectedModel = modelAdapter.getItem(position);
                actionType = 0;
                requestPendingAction();
            }
        });
    }

    @Override
    protected void performPendingAction() {
        // Posting to the top bar runs the launch on the UI thread after the current callback
        // finishes; with actionType -1 no case matches and only the reset runs.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                switch (actionType) {
                    case 0:
                        NorsanorDetailActivity.launch(getActivity(), selectedModel);
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), NameAnalysisActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), NorsanorActivity.class));
                        break;
                    case 3:
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), Tab2detailsActivity.class);
                        // Tapping cl2 sets detailPosition to 1, so the activity receives the extra
                        // "pos" = 1.
                        intent.putExtra("pos", detailPosition);
                        startActivity(intent);
                        break;
                }
                // Resetting all three fields keeps a later request from repeating this action or
                // seeing an old model.
                actionType = -1;
                selectedModel = null;
                detailPosition = -1;
            }
        });
    }

    @OnClick({R.id.xmjx, R.id.gxqm, R.id.cl3, R.id.cl2, R.id.cl1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xmjx:
                actionType = 1;
                break;
            case R.id.gxqm:
                actionType = 2;
                break;
            case R.id.cl1:
                actionType = 3;
                detailPosition = 0;
                break;
            case R.id.cl2:
                actionType = 3;
                detailPosition = 1;
                break;
            case R.id.cl3:
                actionType = 3;
                detailPosition = 2;
                break;
            // Unknown ids return without calling requestPendingAction, so no action is queued for
            // them.
            default:
                return;
        }
        requestPendingAction();
    }
}
