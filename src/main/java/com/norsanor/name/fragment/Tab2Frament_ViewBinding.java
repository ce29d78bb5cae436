package com.norsanor.name.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.norsanor.name.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(final Tab2Frament tab2Frament, View view) {
        tab2Frament.topbar = c.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        View view2 = c.b(view, R.id.xmjx, "field 'xmjx' and method 'onClick'");
        tab2Frament.xmjx = c.a(view2, R.id.xmjx, "", QMUIAlphaImageButton.class);
        view2.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                tab2Frament.onClick(view);
            }
        });
        View view3 = c.b(view, R.id.gxqm, "field 'gxqm' and method 'onClick'");
        tab2Frament.gxqm = c.a(view3, R.id.gxqm, "", QMUIAlphaImageButton.class);
        view3.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                tab2Frament.onClick(view);
            }
        });
        tab2Frament.line = c.c(view, R.id.line, "field 'line'", ImageView.class);
        tab2Frament.wzbg = c.c(view, R.id.wzbg, "", ImageView.class);
        tab2Frament.iv1 = c.c(view, R.id.iv1, "field 'iv1'", ImageView.class);
        tab2Frament.iv2 = c.c(view, R.id.iv2, "field 'iv2'", ImageView.class);
        tab2Frament.iv3 = c.c(view, R.id.iv3, "field 'iv3'", ImageView.class);
        tab2Frament.line1 = c.c(view, R.id.line1, "field 'line1'", ImageView.class);
        tab2Frament.rv = c.c(view, R.id.rv, "field 'rv'", RecyclerView.class);
        c.b(view, R.id.cl3, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View view) {
                tab2Frament.onClick(view);
            }
        });
        c.b(view, R.id.cl2, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View view) {
                tab2Frament.onClick(view);
            }
        });
        c.b(view, R.id.cl1, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View view) {
                tab2Frament.onClick(view);
            }
        });
    }
}
