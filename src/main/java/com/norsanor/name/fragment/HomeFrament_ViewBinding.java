/*
 * Binds HomeFrament's grid and text field from the inflated layout and clears them again on
 * unbind.
 */
package com.norsanor.name.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsanor.name.R;

public class HomeFrament_ViewBinding implements Unbinder {
    private HomeFrament target;

    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        this.target = homeFrament;
        homeFrament.rvrm = Utils.findRequiredViewAsType(view, R.id.rvrm, "", RecyclerView.class);
        homeFrament.input = Utils.findRequiredViewAsType(view, R.id.input, "field 'input'", EditText.class);
    }

    @Override
    public void unbind() {
        HomeFrament target = this.target;
        // A second unbind throws because the first already nulled target; nulling the fields keeps
        // the fragment from holding views after its layout is gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvrm = null;
        target.input = null;
    }
}
