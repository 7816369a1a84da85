package co.cybetor.greenz.crousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class VerticalCarouselStyleTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void presetsAreGivenInDip() {
        VerticalCarouselStyle plain = new VerticalCarouselStyle(context, VerticalCarouselStyle.NO_STYLE);
        assertEquals(40, plain.getSpaceBetweenViews());
        assertFalse(plain.isTranslateEnabled());

        VerticalCarouselStyle left = new VerticalCarouselStyle(context,
                VerticalCarouselStyle.STYLE_LEFT_ALIGNED_WITH_ROTATION);
        assertEquals(160, left.getSpaceBetweenViews());
        assertEquals(-30, left.getRotation());
        assertEquals(-50, left.getTranslate());
        assertTrue(left.isRotationEnabled());

        left.setSpaceBetweenViews(10);
        assertEquals(20, left.getSpaceBetweenViews());
    }

    @Test
    public void oddViewCountAndRatioOutsideRangeAreRefused() {
        VerticalCarouselStyle style = new VerticalCarouselStyle(context, VerticalCarouselStyle.NO_STYLE);
        assertFalse(style.setHowManyViews(5));
        assertEquals(99, style.getHowManyViews());
        assertTrue(style.setHowManyViews(4));
        assertEquals(4, style.getHowManyViews());

        assertFalse(style.setChildSizeRation(1.5f));
        assertFalse(style.setChildSizeRation(-0.1f));
        assertEquals(0.80f, style.getChildSizeRatio(), 0f);
        assertTrue(style.setChildSizeRation(1.0f));
        assertEquals(1.0f, style.getChildSizeRatio(), 0f);
    }
}
