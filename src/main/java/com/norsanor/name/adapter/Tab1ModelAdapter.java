package com.norsanor.name.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsanor.name.R;
import com.norsanor.name.entity.Tab1Model;

import java.util.List;

/**
 * Article cards: title, description and the image loaded from its address.
 */
public class Tab1ModelAdapter extends BaseQuickAdapter<Tab1Model, BaseViewHolder> {

    public Tab1ModelAdapter(List<Tab1Model> models) {
        super(R.layout.item_tab1, models);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab1Model model) {
        // des is null for cards built without a description; the line is hidden then.
        holder.setText(R.id.title, model.title)
                .setText(R.id.des, model.des)
                .setGone(R.id.des, model.des == null);
        Glide.with(holder.itemView).load(model.img).into((ImageView) holder.getView(R.id.img));
    }
}
