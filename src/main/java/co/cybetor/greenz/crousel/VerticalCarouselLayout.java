/*
 * setAdapter and setStyle request a layout. onLayout then calls arrange, which attaches the views
 * in the window, gives them all one centred frame and calls applyPositions to spread them by
 * offset. Touch flows through start, then follow while dragging, then moveTo, which either
 * animates mPos or calls arrive at once. arrive commits mCurrent, arranges the window again and
 * notifies the listener. mCurrent is the settled item and mPos the shown, possibly fractional,
 * position; the two are equal whenever the stack is at rest.
 */
package co.cybetor.greenz.crousel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;

import java.util.Arrays;

/**
 * A vertical stack of the adapter's views, one in front (the item in view) and its neighbours
 * peeking above and below it by the style's space. A vertical drag moves the stack; on release it
 * settles on the nearest item, or one item on in the direction of a fling, and reports the item now
 * in view. A tap reports the item in view as clicked. A disabled carousel takes no touch. It starts
 * on the last item, the one a pick takes before the carousel has moved. Views outside the style's
 * window go to the Collector and come back as convert views.
 */
public class VerticalCarouselLayout extends ViewGroup {

    public interface CarouselInterface {
        void onItemChangedListener(View v, int position);
    }

    public interface CarouselClickInterface {
        void onItemClickListener(View v, int position);
    }

    private VerticalCarouselStyle mStyle;
    private Adapter mAdapter;
    private Collector mCollector = new Collector();
    /**
     * Keys are adapter positions and values their attached children. After each arrange it holds
     * only positions inside the window around mCurrent.
     */
    private final SparseArray<View> mAttached = new SparseArray<View>();
    private CarouselInterface mChangedListener;
    private CarouselClickInterface mClickListener;
    /**
     * Set to -1 when there is no adapter or the adapter is empty (getCount() - 1 is then -1).
     * onTouchEvent refuses every touch in that state.
     */
    private int mCurrent = -1;
    private float mPos = -1;
    /**
     * Child indexes in drawing order, rebuilt by applyPositions. It is used only while its length
     * equals the child count.
     */
    private int[] mOrder = new int[0];
    private final int mTouchSlop, mMinFling;
    /**
     * A drag is measured from these down-time values, not from the previous move, so rounding does
     * not pile up across moves.
     */
    private float mDownY, mDownPos;
    private long mDownTime;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public VerticalCarouselLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStyle = new VerticalCarouselStyle(context, VerticalCarouselStyle.NO_STYLE);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        setChildrenDrawingOrderEnabled(true);
    }

    public void setStyle(VerticalCarouselStyle style) {
        mStyle = style;
        requestLayout();
    }

    /** Drops the views of the previous adapter and shows the last item of this one. */
    public void setAdapter(Adapter adapter) {
        // Cancelling first stops a running settle from calling arrive with a position that belongs
        // to the old adapter.
        if (mAnimator != null) mAnimator.cancel();
        removeAllViews();
        mAttached.clear();
        // A new Collector, so views collected from the old adapter are not offered to the new one
        // as convert views.
        mCollector = new Collector();
        mAdapter = adapter;
        // With 5 items, mCurrent and mPos both become 4. A null adapter gives -1.
        mCurrent = adapter == null ? -1 : adapter.getCount() - 1;
        mPos = mCurrent;
        requestLayout();
    }

    public void setOnCarouselClickListener(CarouselClickInterface listener) {
        mClickListener = listener;
    }

    public void setOnCarouselViewChangedListener(CarouselInterface listener) {
        mChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers; the children have no effect on it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l, b - t);
    }

    /** Attaches the views within the window around the current item, lays them out centred. */
    private void arrange(int width, int height) {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        // With getHowManyViews() 5, half is 2, so at mCurrent 4 of 10 items positions 2 to 6 are
        // attached. At mCurrent 0 the window is cut to 0 to 2. With count 0, last is -1 and
        // nothing is attached, so mAdapter is never called when it is null or empty.
        int half = Math.max(0, mStyle.getHowManyViews() / 2);
        int first = Math.max(0, mCurrent - half), last = Math.min(count - 1, mCurrent + half);
        // Walks backward so that removeAt(i) does not shift entries still to be visited.
        for (int i = mAttached.size() - 1; i >= 0; i--) {
            int pos = mAttached.keyAt(i);
            if (pos < first || pos > last) {
                // The InLayout form avoids asking for another layout from inside onLayout. The
                // view is then handed to the Collector for reuse.
                removeViewInLayout(mAttached.valueAt(i));
                mCollector.collect(mAttached.valueAt(i));
                mAttached.removeAt(i);
            }
        }
        for (int pos = first; pos <= last; pos++) {
            if (mAttached.get(pos) == null) {
                View v = mAdapter.getView(pos, mCollector.retrieve(), this);
                LayoutParams lp = v.getLayoutParams();
                // Index -1 appends the view. Passing true keeps the addition from requesting a new
                // layout pass.
                addViewInLayout(v, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
                mAttached.put(pos, v);
            }
        }
        int cw = width - getPaddingLeft() - getPaddingRight();
        // Every child gets the full inner width and a share of the inner height. For a 1000px-high
        // view with no padding and a ratio of 0.5, children are 500px high at top 250.
        int ch = (int) ((height - getPaddingTop() - getPaddingBottom()) * mStyle.getChildSizeRatio());
        for (int i = 0; i < mAttached.size(); i++) {
            View v = mAttached.valueAt(i);
            // Sizes are clamped at 0 for a view smaller than its own padding.
            v.measure(MeasureSpec.makeMeasureSpec(Math.max(cw, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(ch, 0), MeasureSpec.EXACTLY));
            int left = getPaddingLeft(), top = (height - ch) / 2;
            v.layout(left, top, left + cw, top + ch);
        }
        // All children have the same frame at this point; only the transforms set next tell them
        // apart.
        applyPositions();
    }

    /** Places each view by its distance from the (possibly fractional) position in view. */
    private void applyPositions() {
        int n = mAttached.size();
        final float[] dist = new float[n];
        Integer[] order = new Integer[n];
        for (int i = 0; i < n; i++) {
            View v = mAttached.valueAt(i);
            // The offset is signed. At mPos 2.4, item 3 has off 0.6 (below) and item 2 has off
            // -0.4 (above).
            float off = mAttached.keyAt(i) - mPos, d = Math.abs(off);
            v.setTranslationY(off * mStyle.getSpaceBetweenViews());
            v.setTranslationX(mStyle.isTranslateEnabled() ? d * mStyle.getTranslate() : 0);
            // Rotation is capped at one item's worth in either direction, so items two or more
            // away tilt no further than the neighbours.
            v.setRotation(mStyle.isRotationEnabled() ? Math.max(-1, Math.min(1, off)) * mStyle.getRotation() : 0);
            // Alpha fades from 1 in view down to the inactive transparency at one item away, and
            // no lower. With transparency 0.4, an item 0.5 away gets 1 - 0.5 * 0.6 = 0.7.
            v.setAlpha(1 - Math.min(d, 1) * (1 - mStyle.getInactiveViewTransparency()));
            dist[i] = d;
            order[i] = i;
        }
        // The farthest view is drawn first, the one in view last, on top.
        Arrays.sort(order, (a, b) -> Float.compare(dist[b], dist[a]));
        mOrder = new int[n];
        // Turns entries of mAttached into child indexes, because getChildDrawingOrder works in
        // child indexes.
        for (int i = 0; i < n; i++) mOrder[i] = indexOfChild(mAttached.valueAt(order[i]));
        invalidate();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Falls back to natural order while the counts disagree, for example after setAdapter has
        // removed every view and before the next layout.
        return mOrder.length == childCount ? mOrder[drawingPosition] : drawingPosition;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every down is recorded, even on a disabled carousel. The gesture is taken from the
        // children only once a move passes the touch slop, so a touch that stays within the slop
        // is left to them.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) start(ev);
        else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isEnabled() && mCurrent >= 0
                && Math.abs(ev.getY() - mDownY) > mTouchSlop) mDragging = true;
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false on the down of a disabled or empty carousel means it gets none of that
        // gesture's later events.
        if (!isEnabled() || mCurrent < 0) return false;
        // Measured from the down point, so dy is positive when the finger has moved down.
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(dy) > mTouchSlop) mDragging = true;
                if (mDragging) {
                    // Stops an enclosing scroller from taking the gesture once this carousel is
                    // dragging.
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    follow(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    follow(dy);
                    // Average speed over the whole gesture in pixels per second. The elapsed time
                    // is floored at 1 ms so there is no division by zero. For example, 300px in
                    // 200ms gives 1500.
                    float velocity = dy * 1000f / Math.max(1, ev.getEventTime() - mDownTime);
                    // A slow release settles on the nearest item. A fling goes one item on in its
                    // direction from wherever the drag stopped: upward (velocity < 0) at mPos 2.3
                    // gives floor 2 + 1 = 3, and downward at 2.3 gives ceil 3 - 1 = 2.
                    int target = Math.round(mPos);
                    if (Math.abs(velocity) > mMinFling) {
                        target = velocity < 0 ? (int) Math.floor(mPos) + 1 : (int) Math.ceil(mPos) - 1;
                    }
                    // Clamped to the adapter's range, so a fling past either end stays on the
                    // first or last item.
                    moveTo(Math.max(0, Math.min(mAdapter.getCount() - 1, target)));
                } else {
                    // A release without a drag counts as a tap on the item in view, no matter
                    // which child was under the finger.
                    performClick();
                    if (mClickListener != null) mClickListener.onItemClickListener(mAttached.get(mCurrent), mCurrent);
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag returns to the item that was settled before it began.
                if (mDragging) moveTo(mCurrent);
                mDragging = false;
                return true;
        }
        return false;
    }

    private void start(MotionEvent ev) {
        // Catching the stack mid-settle cancels the animation without arrive. mPos stays where the
        // animation left it, and the new drag starts from there.
        if (mAnimator != null) mAnimator.cancel();
        mDownY = ev.getY();
        mDownTime = ev.getEventTime();
        mDownPos = mPos;
        mDragging = false;
    }

    /** Follows the finger: a drag of one view's height moves one item. */
    private void follow(float dy) {
        // Floored at 1px so an unmeasured view does not divide by zero. An upward drag (negative
        // dy) raises the position: with a 500px step, a 250px upward drag from 3 gives 3.5.
        float step = Math.max(1, (getHeight() - getPaddingTop() - getPaddingBottom()) * mStyle.getChildSizeRatio());
        mPos = Math.max(0, Math.min(mAdapter.getCount() - 1, mDownPos - dy / step));
        applyPositions();
    }

    /** Settles on target, animated over the style's animation time when it has one. */
    private void moveTo(final int target) {
        // With no animation time, or when the stack is already exactly on target, arrive runs at
        // once.
        if (mStyle.getAnimationTime() > 0 && mPos != target) {
            mAnimator = ValueAnimator.ofFloat(mPos, target).setDuration(mStyle.getAnimationTime());
            mAnimator.addUpdateListener(a -> {
                mPos = (Float) a.getAnimatedValue();
                applyPositions();
            });
            mAnimator.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    // onAnimationEnd is also called after a cancel. This flag keeps a drag that
                    // interrupts the settle from jumping to the old target.
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled) arrive(target);
                }
            });
            mAnimator.start();
        } else {
            arrive(target);
        }
    }

    /**
     * The listener is told only when the item really changes, so springing back to the same item
     * is silent. The window is rebuilt around the new item either way.
     */
    private void arrive(int target) {
        boolean changed = target != mCurrent;
        mCurrent = target;
        mPos = target;
        arrange(getWidth(), getHeight());
        if (changed && mChangedListener != null) {
            mChangedListener.onItemChangedListener(mAttached.get(target), target);
        }
    }
}
