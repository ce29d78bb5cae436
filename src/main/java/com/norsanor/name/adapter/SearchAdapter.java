/*
 * Shows a list of surname strings, one per item_search cell, each written into its surname text
 * view; the list passed in is the adapter's data.
 */
package com.norsanor.name.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsanor.name.R;

import java.util.List;

/**
 * The surnames of the home grid, one per cell.
 */
public class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchAdapter(List<String> surnames) {
        super(R.layout.item_search, surnames);
    }

    @Override
    protected void convert(BaseViewHolder holder, String surname) {
        holder.setText(R.id.surname, surname);
    }
}
