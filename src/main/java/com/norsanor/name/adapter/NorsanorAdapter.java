/*
 * Fills each item_norsanor row from a Tab1Model: the title goes into the text view, and Glide
 * loads the image from model.img into the image view. The list passed to the constructor is the
 * adapter's data.
 */
package com.norsanor.name.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsanor.name.R;
import com.norsanor.name.entity.Tab1Model;

import java.util.List;

/**
 * The classics list: title and the image loaded from its address.
 */
public class NorsanorAdapter extends BaseQuickAdapter<Tab1Model, BaseViewHolder> {

    public NorsanorAdapter(List<Tab1Model> models) {
        super(R.layout.item_norsanor, models);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab1Model model) {
        holder.setText(R.id.title, model.title);
        Glide.with(holder.itemView).load(model.img).into((ImageView) holder.getView(R.id.img));
    }
}
