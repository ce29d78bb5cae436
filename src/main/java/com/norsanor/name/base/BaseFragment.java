package com.norsanor.name.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of the pages: inflates and binds the layout, then calls initView and initListeners once
 * the view exists, so getView() already returns it.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    /**
     * Hook for setting up the bound views; empty by default.
     */
    protected void initView() {
    }

    /**
     * Hook for setting listeners, called after initView; empty by default.
     */
    protected void initListeners() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListeners();
    }

    /**
     * Shows an info tip that closes by itself; with empty text only the icon shows.
     */
    protected void showTip(View anchor, String text) {
        BaseActivity.showTip(requireActivity(), anchor, QMUITipDialog.Builder.ICON_TYPE_INFO, text);
    }
}
