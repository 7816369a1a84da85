package co.cybetor.greenz.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * One line of text that runs from the right edge out past the left edge at a steady speed, and
 * starts over each time it is through, once startScroll is called.
 */
public class ScrollTextView extends TextView {

    /**
     * Pixels the text moves per second.
     */
    private static final int SPEED = 60;

    private Scroller mScroller;

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(null);
    }

    /**
     * Starts a round from the text's current width, so call it again after the text changes.
     */
    public void startScroll() {
        mScroller = new Scroller(getContext(), new LinearInterpolator());
        setScroller(mScroller);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int distance = width + (int) getPaint().measureText(getText().toString());
        mScroller.startScroll(-width, 0, distance, 0, distance * 1000 / SPEED);
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller != null && mScroller.isFinished() && getWidth() > 0) {
            startScroll();
        }
    }
}
