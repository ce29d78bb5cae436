package com.norsanor.name.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.norsanor.name.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        homeFrament.rvrm = c.c(view, R.id.rvrm, "", RecyclerView.class);
        homeFrament.input = c.c(view, R.id.input, "field 'input'", EditText.class);
    }
}
