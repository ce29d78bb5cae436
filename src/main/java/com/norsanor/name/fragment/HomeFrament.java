/*
 * Lists surnames from NamingReference in a four-column grid and lets the user either tap one or
 * type text and press the keyboard's search key. Both paths only record a choice in
 * selectedPosition or searchText and then call the inherited requestPendingAction.
 * performPendingAction reads that choice, opens BaijiaxingActivity with the matching string and
 * clears both fields, so they must be set before the request is made.
 */
package com.norsanor.name.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norsanor.name.R;
import com.norsanor.name.activty.BaijiaxingActivity;
import com.norsanor.name.ad.AdFragment;
import com.norsanor.name.adapter.SearchAdapter;
import com.norsanor.name.data.NamingReference;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class HomeFrament extends AdFragment {

    @BindView(R.id.rvrm)
    RecyclerView rvrm;
    @BindView(R.id.input)
    EditText input;
    SearchAdapter searchAdapter;
    /**
     * -1 means no grid item is chosen; otherwise it indexes NamingReference.getSurnames() in the
     * same order the adapter was built from.
     */
    private int selectedPosition = -1;
    private String searchText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        rvrm.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        searchAdapter = new SearchAdapter(NamingReference.getSurnames());
        rvrm.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the sixth cell stores 5, and performPendingAction then opens the surname
                // at getSurnames().get(5).
                selectedPosition = position;
                requestPendingAction();
            }
        });
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; returning true consumes it, while other actions
                // return false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击按键事件值  软键盘右下角按键
                    hideKeyboard();
                    searchText = input.getText().toString();
                    if (TextUtils.isEmpty(searchText)) {
                        showTip(input, "");
                    } else {
                        requestPendingAction();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void performPendingAction() {
        input.post(new Runnable() {
            @Override
            public void run() {
                // A typed search is used only when no grid item is selected; if both are set, the
                // grid choice wins.
                if (selectedPosition == -1 && !TextUtils.isEmpty(searchText)) {
                    BaijiaxingActivity.start(getActivity(), searchText);
                } else {
                    BaijiaxingActivity.start(getActivity(), NamingReference.getSurnames().get(selectedPosition));
                }
                // Resetting both fields after launching keeps the next request from reusing an old
                // choice.
                selectedPosition = -1;
                searchText = "";
            }
        });
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView can return null before the window's decor exists, and then there is no
        // token to hide the keyboard from.
        View decorView = getActivity().getWindow().peekDecorView();
        if (decorView != null) {
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }
}
