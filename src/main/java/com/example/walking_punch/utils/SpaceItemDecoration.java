/*
 * Gives each RecyclerView item space pixels of blank margin on its left and right.
 */
package com.example.walking_punch.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private Context mContext;

    public SpaceItemDecoration(int space, Context context) {
        this.space = space;
        this.mContext = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //设置padding的值
        outRect.left = space;
        // Top and bottom stay 0; neighbours end up 2*space apart, e.g. space 10 leaves 20 pixels
        // between items.
        outRect.right = space;
    }
}
