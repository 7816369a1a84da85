/*
 * Checks that VerticalCarouselStyle refuses an odd view count and a child size ratio above 1 or
 * below 0, keeping its earlier value, and takes valid values.
 */
package co.cybetor.greenz.crousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerticalCarouselStyleTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void oddViewCountAndRatioOutsideRangeAreRefused() {
        // With NO_STYLE the style holds 99 views and a ratio of 0.80, and the refused calls below
        // must leave those values unchanged.
        VerticalCarouselStyle style = new VerticalCarouselStyle(context, VerticalCarouselStyle.NO_STYLE);
        assertFalse(style.setHowManyViews(5));
        assertEquals(99, style.getHowManyViews());
        assertTrue(style.setHowManyViews(4));
        assertEquals(4, style.getHowManyViews());

        assertFalse(style.setChildSizeRation(1.5f));
        assertFalse(style.setChildSizeRation(-0.1f));
        assertEquals(0.80f, style.getChildSizeRatio(), 0f);
        // 1.0 is taken, so the top of the ratio range is inclusive.
        assertTrue(style.setChildSizeRation(1.0f));
        assertEquals(1.0f, style.getChildSizeRatio(), 0f);
    }
}
