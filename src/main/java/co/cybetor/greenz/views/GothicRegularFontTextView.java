/*
 * Shows text in a regular Gothic face loaded from the app's font assets. Every constructor calls
 * init(), which loads the font once into a static field shared by all instances and applies it.
 */
package co.cybetor.greenz.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class GothicRegularFontTextView extends TextView {

    /**
     * Cached per class in the process, so the asset is read only on the first construction outside
     * the layout editor.
     */
    static Typeface typeface = null;

    public GothicRegularFontTextView(Context context) {
        super(context);
        init();
    }

    public GothicRegularFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GothicRegularFontTextView(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // In the layout editor preview the asset is not loaded, and the view keeps its default
        // font.
        if (!isInEditMode()) {
            if (typeface == null) {
                typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/gothic_r.ttf");
            }
            setTypeface(typeface);
        }
    }
}
