/*
 * Stores views passed to collect in a list and hands them back through retrieve, oldest first.
 */
package co.cybetor.greenz.crousel;

import android.view.View;

import java.util.ArrayList;

public class Collector {

    public ArrayList<View> mOldViews = new ArrayList<View>();

    protected void collect(View v) {
        mOldViews.add(v);
    }

    protected View retrieve() {
        // Gives null on an empty list; otherwise it removes and returns the earliest collected
        // view.
        return mOldViews.size() == 0 ? null : mOldViews.remove(0);
    }
}
