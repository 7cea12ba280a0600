/*
 * Inflates a row from a layout id with the parent's context. It keeps the row's position as set by
 * the adapter and hands that position to the adapter's OnItemClickListener when the row is tapped.
 */
package com.example.walking_punch.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder of AbsRecycleAdapter; the view type is the layout id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Written by the adapter through setRealPosition; clicks report this value rather than the
     * holder's own adapter position.
     */
    private int mRealPosition;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    static ViewHolder get(ViewGroup parent, int layoutId) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    void setOnItemClickListener(final AbsRecycleAdapter.OnItemClickListener listener) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mRealPosition is read at tap time, so a later setRealPosition on a recycled row
                // is what the listener gets.
                listener.onItemClick(v, mRealPosition);
            }
        });
    }

    void setRealPosition(int position) {
        mRealPosition = position;
    }
}
