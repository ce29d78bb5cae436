/*
 * Lists naming entries from Tab1Model in a vertical RecyclerView and opens NorsanorDetailActivity
 * for the tapped entry, with a back button and a banner ad.
 */
package com.norsanor.name.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norsanor.name.R;
import com.norsanor.name.ad.AdBaseActivity;
import com.norsanor.name.adapter.NorsanorAdapter;
import com.norsanor.name.entity.Tab1Model;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class NorsanorActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Created in initView; the click listener reads items from it by position.
     */
    private NorsanorAdapter adapter;
    /**
     * Holds the entry tapped last; set just before the detail screen is launched.
     */
    private Tab1Model selectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_norsanor;
    }

    @Override
    protected void initView() {
        topBar.setTitle("国学取名");
        // The default back button closes this screen.
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        list.setLayoutManager(new LinearLayoutManager(this));
        // The list data is taken once from Tab1Model.getNorsanorData() when the view is set up.
        adapter = new NorsanorAdapter(Tab1Model.getNorsanorData());
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                // position comes from the adapter, so the item is the one under the tap in the
                // current data.
                selectedItem = adapter.getItem(position);
                NorsanorDetailActivity.launch(NorsanorActivity.this, selectedItem);
            }
        });

        showBanner(bannerView);
    }

    private void onBackClick(View v) {
        finish();
    }

}
