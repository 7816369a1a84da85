/*
 * Exercises VerticalCarouselLayout on its own, outside any activity. It is built with null
 * attributes, and its change and click listeners record "position + text" strings that the tests
 * compare. show sets a style and a five-item ArrayAdapter, then measures and lays out at 400 by
 * 400, since no window does that here. drag sends a DOWN, MOVE and UP whose spacing sets the
 * finger's speed. Tests cover fling steps, taps, settling after a slow drag, the disabled state,
 * and the recycling of views under a style that keeps only a few.
 */
package co.cybetor.greenz.crousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VerticalCarouselLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> changes = new ArrayList<>();
    private final List<String> clicks = new ArrayList<>();
    private VerticalCarouselLayout carousel;

    @Before
    public void setUp() {
        carousel = new VerticalCarouselLayout(context, null);
        carousel.setOnCarouselViewChangedListener(new VerticalCarouselLayout.CarouselInterface() {
            @Override
            public void onItemChangedListener(View v, int position) {
                changes.add(position + ((TextView) v).getText().toString());
            }
        });
        carousel.setOnCarouselClickListener(new VerticalCarouselLayout.CarouselClickInterface() {
            @Override
            public void onItemClickListener(View v, int position) {
                clicks.add(position + ((TextView) v).getText().toString());
            }
        });
    }

    private void show(VerticalCarouselStyle style) {
        carousel.setStyle(style);
        carousel.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                new String[]{"a", "b", "c", "d", "e"}));
        carousel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 400, 400);
    }

    /** A finger from y 200 to 200 + dy over the given milliseconds. */
    private void drag(int dy, long millis) {
        // All three events share x 200, so only vertical motion counts. For example, drag(60, 40)
        // puts the finger at y 200, 230 and 260 at 0, 20 and 40 ms.
        carousel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0));
        carousel.dispatchTouchEvent(MotionEvent.obtain(0, millis / 2, MotionEvent.ACTION_MOVE, 200, 200 + dy / 2f, 0));
        carousel.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 200, 200 + dy, 0));
    }

    @Test
    public void flingsMoveOneItemFromTheLastAndReportIt() {
        show(new VerticalCarouselStyle(context, VerticalCarouselStyle.NO_STYLE));
        // NO_STYLE keeps a child view for every one of the five items.
        assertEquals(5, carousel.getChildCount());

        drag(-60, 40);          // up, at the last item already
        drag(60, 40);           // down: the item before
        drag(60, 40);
        drag(-60, 40);          // up: the next one again
        drag(0, 40);            // a tap
        // The first upward fling adds nothing because the last item is already current. The two
        // downward flings give 3d and 2c, the upward one returns to 3d, and the tap reports 3d to
        // the click listener only.
        assertEquals("[3d, 2c, 3d]", changes.toString());
        assertEquals("[3d]", clicks.toString());

        // 200 pixels over 10 seconds is too slow for a fling, so the carousel settles on the
        // nearest item, giving a fourth change.
        drag(200, 10000);       // a slow drag settles on the nearest item
        assertEquals("2c", changes.get(changes.size() - 1));

        carousel.setEnabled(false);
        // While disabled, a fling adds no change, so the count stays at 4.
        drag(60, 40);
        assertEquals(4, changes.size());
    }

    @Test
    public void viewsOutsideTheStyleWindowAreCollectedAndReused() {
        VerticalCarouselStyle style = new VerticalCarouselStyle(context, VerticalCarouselStyle.STYLE_RIGHT_ALIGNED);
        // Only two views are kept, so the children at start are the last two items, with "e" at
        // index 1.
        style.setHowManyViews(2);
        show(style);
        assertEquals(2, carousel.getChildCount());
        View last = carousel.getChildAt(1);
        assertEquals("e", ((TextView) last).getText().toString());

        drag(200, 40);
        drag(200, 40);
        // Two downward flings report 3d and 2c. The view that showed "e" is now the same object at
        // index 2, rebound to "b".
        assertEquals("[3d, 2c]", changes.toString());
        assertEquals(3, carousel.getChildCount());
        assertSame(last, carousel.getChildAt(2));
        assertEquals("b", ((TextView) last).getText().toString());
    }
}
