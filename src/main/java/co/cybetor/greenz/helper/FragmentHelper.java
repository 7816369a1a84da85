/*
 * Wraps AndroidX fragment transactions on an activity's support fragment manager: add with a
 * back-stack entry, remove then pop, replace, show and hide. Each method begins a new transaction,
 * sets it up, commits it, and catches and logs any exception instead of throwing it, so callers
 * get no signal when a transaction fails. One lazily created instance is shared through
 * getInstance. It keeps no per-activity state because the activity is passed in on every call.
 */
package co.cybetor.greenz.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;

import co.cybetor.greenz.R;

import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

public class FragmentHelper {
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static FragmentHelper fragmentHelper;
    private static Logger logger;

    static {
        // Set once when the class loads, so every method can log the exceptions it catches.
        logger = LoggerManager.getLogger(FragmentHelper.class);
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private FragmentHelper() {
    }

    public static FragmentHelper getInstance() {
        if (fragmentHelper == null) {
            fragmentHelper = new FragmentHelper();
        }
        return fragmentHelper;
    }

    /**
     * Adds the fragment to the container under the tag and records the transaction on the back
     * stack under the same tag, so pressing back undoes the add. commit schedules the work to run
     * later rather than at once.
     */
    public void addFragment(int containerViewId, Fragment mFragment, AppCompatActivity activity, String tag) {
        try {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            // The two-argument form sets only the enter and exit animations, with no pop
            // animations.
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_in_right);
            transaction.add(containerViewId, mFragment, tag);
            transaction.addToBackStack(tag);
            transaction.commit();
        } catch (Exception ex) {
            logger.e(ex);
        }
    }

    /**
     * Commits the removal, then separately pops the top back-stack entry. That entry may be one
     * recorded by addFragment.
     */
    public void removeFragment(Fragment mFragment, AppCompatActivity activity) {
        try {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.remove(mFragment);
            transaction.commit();
            FragmentManager fm = activity.getSupportFragmentManager();
            fm.popBackStack();
        } catch (Exception ignore) {
            logger.e(ignore);
        }
    }

    /**
     * Replaces every fragment in the container with this one under the tag. It adds no back-stack
     * entry, so back does not bring the replaced fragment back.
     */
    public void replaceFragment(int containerViewId, Fragment mFragment, AppCompatActivity activity, String tag) {
        try {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            // The four-argument form gives enter and exit, then popEnter and popExit, which run if
            // the transaction is reversed.
            transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right,
                    R.anim.enter_from_right, R.anim.exit_to_left);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            transaction.replace(containerViewId, mFragment, tag);
            transaction.commit();
        } catch (Exception ignore) {
            logger.e(ignore);
        }
    }

    /**
     * Makes a hidden but still added fragment visible again without recreating its view. It pairs
     * with hideFragment.
     */
    public void showFragment(Fragment mFragment, AppCompatActivity activity) {
        try {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_in_right);
            transaction.show(mFragment);
            transaction.commit();
        } catch (Exception ignore) {
            logger.e(ignore);
        }
    }

    /**
     * Hides the fragment's view while the fragment stays added and keeps its state.
     */
    public void hideFragment(Fragment mFragment, AppCompatActivity activity) {
        try {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_in_right);
            transaction.hide(mFragment);
            transaction.commit();
        } catch (Exception ignore) {
            logger.e(ignore);
        }
    }
}
