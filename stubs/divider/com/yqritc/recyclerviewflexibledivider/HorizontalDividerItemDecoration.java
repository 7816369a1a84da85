/*
 * Stand-in for HorizontalDividerItemDecoration of com.yqritc:recyclerview-flexibledivider, which no
 * registry serves. It holds only what the app calls: Builder(Context).build() gives a decoration
 * that draws a thin grey line between the rows of a vertical RecyclerView.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mHeight;

    private HorizontalDividerItemDecoration(int color, int height) {
        mPaint.setColor(color);
        mHeight = height;
    }

    /**
     * Leaves room for the line below every row but the last.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : mHeight);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            float top = child.getBottom() + child.getTranslationY();
            canvas.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }

    public static class Builder {
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * A light grey line one density-independent pixel high.
         */
        public HorizontalDividerItemDecoration build() {
            float density = mContext.getResources().getDisplayMetrics().density;
            return new HorizontalDividerItemDecoration(Color.LTGRAY, Math.max(1, Math.round(density)));
        }
    }
}
