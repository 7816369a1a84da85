/*
 * Runs the home screen: a full-screen muted looping video behind a fragment container, a toolbar
 * with a basket counter or proceed label, and a navigation drawer showing the stored customer.
 * onCreate keeps a fixed order because the toolbar lookups feed the visibility setters, the
 * application object feeds the drawer list and the toolbar feeds the drawer toggle. Fragments are
 * added through FragmentHelper under back-stack names, and both the toolbar icon and onBackPressed
 * act on the count and top name of that stack. One Realm instance, closed in onDestroy, serves
 * every query, and logout empties the stored tables before opening LoginActivity.
 */
package co.cybetor.greenz.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cybetor.greenz.R;
import co.cybetor.greenz.adapter.DrawerAdapter;
import co.cybetor.greenz.app.GreenzApplication;
import co.cybetor.greenz.common.Log;
import co.cybetor.greenz.fragment.BasketItemListFragment;
import co.cybetor.greenz.fragment.HomeFragment;
import co.cybetor.greenz.fragment.ProfileFragment;
import co.cybetor.greenz.fragment.WeeklySubscriptionFragment;
import co.cybetor.greenz.helper.FragmentHelper;
import co.cybetor.greenz.model.BasketItem;
import co.cybetor.greenz.model.DBAddress;
import co.cybetor.greenz.model.DBAddressInfo;
import co.cybetor.greenz.model.DBCustomerInfo;
import co.cybetor.greenz.model.DBLocalSavedAddress;
import co.cybetor.greenz.model.DBProfileCustomerInfo;
import co.cybetor.greenz.model.DBProfileInfo;
import co.cybetor.greenz.model.DBUserCredentials;
import co.cybetor.greenz.model.DBUserDetails;
import co.cybetor.greenz.model.DBUserLoginCredentials;
import co.cybetor.greenz.model.ItemDateSelection;
import co.cybetor.greenz.utils.CommonUtility;

import com.google.android.gms.common.api.GoogleApiClient;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Also used as a back-stack name: onBackPressed pops it along with the checkout entries.
     */
    private static String TAG = HomeActivity.class.getSimpleName();

    /**
     * Shared helper through which every fragment here is added to container_body, each under a
     * back-stack name that getTopBackStackName later reads.
     */
    FragmentHelper fragmentHelper = FragmentHelper.getInstance();
    /**
     * Drawer labels handed to DrawerAdapter together with FLAG, which holds one entry per label;
     * selectItem reacts to drawer positions 1 to 4 by position, not by these strings.
     */
    public String[] TITLES = {"HOME", "PROFILE", "OFFERS", "HOT DEALS"};

    public boolean[] FLAG = {false, false, false, false};

    private Toolbar toolbar;

    /*Variable used to set the flag for frament*/
    private String fragmentID;
    private GoogleApiClient client;

    /**
     * Assigned in onCreate after the home fragment is added; setupDrawerEnable, setupDrawerDisable
     * and selectItem all use it, so none of them may run before that assignment.
     */
    public DrawerLayout Drawer;

    /*Drawer Toggle instance*/
    ActionBarDrawerToggle mDrawerToggle;

    /**
     * Found in setupToolbar; the four visibility setters always change it together with
     * basketRelativeLayout.
     */
    public TextView proceedText;
    /**
     * Last position passed to selectItem, including positions that trigger no action.
     */
    private int mCurrentSelectedPosition = 0;

    @Bind(R.id.RecyclerView)
    public RecyclerView mRecyclerView;

    public RelativeLayout basketRelativeLayout;
    public TextView textViewBasketCount;
    public Toolbar mToolbar;

    @Bind(R.id.customer_name)
    public TextView txtCustomerName;

    GreenzApplication greenzApplication;

    Realm realm;

    RecyclerView.Adapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Filled from the drawer_enabled resource string when the views are bound.
     */
    @BindString(R.string.drawer_enabled)
    String mDrawerEnabled;

    @Bind(R.id.VideoView)
    VideoView videoView;

    /**
     * Created in initVideoPlayer but never attached: the video view gets a null controller, so no
     * playback controls appear over the background video.
     */
    MediaController mediaController;
    DisplayMetrics displayMetrics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_main_activity);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, which fills videoView.
        initVideoPlayer();

        // The realm field is opened here, before initCustomerDetails and setupDrawerMenuItem query
        // it.
        setupRealmConfiguration();

        initCustomerDetails();

        // setupToolbar assigns basketRelativeLayout and proceedText, which
        // setBasketLayoutInVisible on the next line changes, so the two calls cannot swap.
        setupToolbar();
        setBasketLayoutInVisible();


        // Adds home under the back-stack name "home". onBackPressed and selectItem compare the
        // name from getTopBackStackName against it.
        selectFragmentLayout(1);
        // Must precede setupDrawerMenuItem, which reads the customer ID from greenzApplication.
        setupGreenzApplication();
        setupDrawerMenuItem();

        Drawer = (DrawerLayout) findViewById(R.id.DrawerLayout);
        // The toggle needs mToolbar from setupToolbar; opening or closing the drawer invalidates
        // the options menu so onCreateOptionsMenu runs again.
        mDrawerToggle = new ActionBarDrawerToggle(this, Drawer, mToolbar, R.string.openDrawer, R.string.closeDrawer) {

            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
                invalidateOptionsMenu();
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }
        };
        Drawer.setDrawerListener(mDrawerToggle);
        mDrawerToggle.setDrawerIndicatorEnabled(true);


        /*Set the main button with a (3 lines)*/
        mDrawerToggle.syncState();

        // Handle Back Button functionality
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // With more than one entry the toolbar shows an up arrow that runs onBackPressed.
                // With one or none it hides the arrow, resyncs the toggle to its drawer icon and
                // opens the drawer from the start edge. For example, home alone is one entry and
                // gives the drawer icon, while home plus a profile page is two and gives the
                // arrow.
                if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                } else {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    mDrawerToggle.syncState();
                    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Drawer.openDrawer(Gravity.START);
                        }
                    });
                }
            }
        });

    }

    /**
     * Sizes the video view to at least the screen's pixel width and height, loads the bundled home
     * video and starts it. Any exception is logged and swallowed, leaving the screen without
     * video. onBackPressed calls this again when returning to home on the non-plan-1 path.
     */
    private void initVideoPlayer() {
        try {

            mediaController = new MediaController(this);
            displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Runs each time a URI is prepared, so every load loops and plays with both
                    // channels at zero volume.
                    mp.setLooping(true);
                    mp.setVolume(0, 0);
                }
            });

            videoView.setMinimumWidth(width);
            videoView.setMinimumHeight(height);
            videoView.setMediaController(null);

            // An android.resource URI made of the package name and the raw resource id plays the
            // file packed with the app.
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.home_video));
            videoView.start();
        } catch (Exception e) {
            Log.e("Error at", e.toString());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event

        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a default configuration from this context; the instance obtained is kept in realm and
     * closed in onDestroy.
     */
    private void setupRealmConfiguration() {
        /*Initialize Realm instance*/
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(this).build();
        realm = Realm.getInstance(realmConfiguration);
    }

    /**
     * Returns one above the highest stored mID. For example, a highest mID of 7 gives 8, and none
     * stored gives 1.
     */
    public int getNextId() {
        Number maxId = realm.where(DBLocalSavedAddress.class).max("mID");
        return (maxId == null ? 0 : maxId.intValue()) + 1;

    }

    /**
     * Resets isSelected on every stored DBLocalSavedAddress that has it set, opening and
     * committing a separate transaction per selected row, so three selected rows mean three
     * commits. An exception is printed and swallowed, and rows committed before it stay cleared.
     */
    public void clearIsCheckedField() {
        try {
            RealmResults<DBLocalSavedAddress> dbLocalSavedAddresses = realm.where(DBLocalSavedAddress.class).findAll();
            for (int i = 0; i < dbLocalSavedAddresses.size(); i++) {

                if (dbLocalSavedAddresses.get(i).isSelected()) {
                    realm.beginTransaction();
                    dbLocalSavedAddresses.get(i).setIsSelected(false);
                    realm.commitTransaction();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets txtCustomerName to each DBUserDetails row's first name in turn, so with several rows
     * the last one wins and with none the text is left as laid out. On an exception it shows the
     * exception text in an alert and returns null; otherwise it returns the query results.
     */
    private RealmResults<DBUserDetails> initCustomerDetails() {
        RealmResults<DBUserDetails> userCredentialsRealmResults = null;
        try {
            userCredentialsRealmResults = realm.where(DBUserDetails.class).findAll();
            for (int i = 0; i < userCredentialsRealmResults.size(); i++) {
                String customerFname = userCredentialsRealmResults.get(i).getCustomerInfo().getmFName();
                txtCustomerName.setText(customerFname);
            }

        } catch (Exception ex) {
            CommonUtility.showCustomAlertDialog(this, getString(R.string.app_name), ex.toString(), false);
            userCredentialsRealmResults = null;
        }
        return userCredentialsRealmResults;
    }

    /**
     * The toolbar becomes the support action bar first, since each getSupportActionBar call below
     * relies on it; the up arrow enabled here is later switched by the back-stack listener.
     */
    private void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        basketRelativeLayout = (RelativeLayout) findViewById(R.id.relativeBasketLayout);
        proceedText = (TextView) findViewById(R.id.proceedText);
    }

    /**
     * INVISIBLE hides the basket layout but keeps its space, while GONE removes the proceed label
     * from layout.
     */
    public void setBasketLayoutInVisible() {
        basketRelativeLayout.setVisibility(View.INVISIBLE);
        proceedText.setVisibility(View.GONE);
    }

    /**
     * The basket layout is removed from layout and the proceed label is hidden but still takes
     * space.
     */
    public void setProceedTextInVisible() {
        basketRelativeLayout.setVisibility(View.GONE);
        proceedText.setVisibility(View.INVISIBLE);
    }

    /**
     * The proceed label shows in place of the basket layout, which leaves the layout entirely.
     */
    public void setProceedTextVisible() {
        basketRelativeLayout.setVisibility(View.GONE);
        proceedText.setVisibility(View.VISIBLE);
    }

    /**
     * The basket layout shows and the proceed label is removed from layout, the reverse of
     * setProceedTextVisible.
     */
    public void setBasketRelativeLayoutVisible() {
        basketRelativeLayout.setVisibility(View.VISIBLE);
        proceedText.setVisibility(View.GONE);

    }

    /**
     * Reached from the basket image click. With at least one stored BasketItem it hides the basket
     * indicator and adds the basket list under the back-stack name Basket, one of the names
     * onBackPressed pops. With none it shows the error_basket_count alert and changes nothing.
     */
    @OnClick(R.id.image_bucket)
    public void openBasketItemPage() {
        int basketCount = realm.where(BasketItem.class).findAll().size();
        if (basketCount > 0) {
            setBasketLayoutInVisible();
            fragmentHelper.addFragment(R.id.container_body, BasketItemListFragment.newInstance(), this, "Basket");
        } else {
            CommonUtility.showCustomAlertDialog(this, getString(R.string.app_name), getString(R.string.error_basket_count), false);
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything shows an empty options menu; the drawer toggle
        // still handles the home icon through onOptionsItemSelected.
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in setupRealmConfiguration; it follows super.onDestroy, and
        // no Realm query here may run after it.
        realm.close();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle must see configuration changes so that its icon matches the new
        // configuration.
        mDrawerToggle.onConfigurationChanged(newConfig);

    }

    /**
     * Shows the basket layout, stores the current BasketItem row count in the application object
     * and displays the count read back from it, so three stored items show 3. The count text view
     * is looked up on every call, and the local greenzApplication hides the field of the same
     * name.
     */
    public void countBasketItem() {
        basketRelativeLayout.setVisibility(View.VISIBLE);
        textViewBasketCount = (TextView) findViewById(R.id.text_bucket);
        GreenzApplication greenzApplication = ((GreenzApplication) getApplicationContext());
        greenzApplication.setBasketCount(realm.where(BasketItem.class).findAll().size());
        textViewBasketCount.setText(String.valueOf(greenzApplication.getmBasketItemCount()));
    }


    /*Function to select the Fragment Layout to set on Main view container*/
    public void selectFragmentLayout(int fragmentLayoutValue) {
        switch (fragmentLayoutValue) {
            case 1:
                fragmentHelper.addFragment(R.id.container_body, HomeFragment.newInstance(), this, "home");
                break;
            default:
                break;

        }
    }

    /**
     * The cast requires the application class to be GreenzApplication; otherwise it throws
     * ClassCastException during onCreate.
     */
    private void setupGreenzApplication() {

        /*Creating an instance for set the static value*/
        greenzApplication = ((GreenzApplication) getApplicationContext());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Decides what back does from the back-stack entry count, read once before any pop, and from
     * the plan ID in the application object. Pops are queued by the fragment manager, so entry
     * keeps its value throughout this method.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        try {
            int entry = fragmentManager.getBackStackEntryCount();
            // The drawer is unlocked when the top entry is home and locked closed for any other
            // top entry; this reflects the entry on top before the pop below.
            if (getTopBackStackName().equalsIgnoreCase("home")) {
                setupDrawerEnable();
            } else {
                setupDrawerDisable();
            }
            // Plan 1 and every other plan pop the same entries but differ in which basket or
            // proceed widget is shown and in whether the video is restarted or reloaded.
            if (greenzApplication.getmPlanID() == 1) {
                // With six or more entries, each checkout-flow name and TAG is popped inclusively,
                // removing that entry and everything above it, so the stack returns below the
                // earliest of them. Then the drawer is unlocked and the basket indicator hidden.
                if (entry >= 6) {
                    try {
                        fragmentManager.popBackStack("payment_page", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack("select_address", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack("MenuItem", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack("Basket", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack("address", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack("success", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack(WeeklySubscriptionFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                    } catch (Exception e) {
                        Log.e("Error at :", e.toString());
                    }
                    setupDrawerEnable();
                    setBasketLayoutInVisible();

                } else if (entry >= 5) {
                    // Exactly five entries here, since six or more took the branch above.
                    fragmentManager.popBackStack();
                } else if (entry == 4) {
                    setBasketLayoutInVisible();
                    fragmentManager.popBackStack();
                } else if (entry == 3) {
                    // Going back from three entries to two restarts the video and shows the basket
                    // indicator.
                    videoView.start();
                    setBasketRelativeLayoutVisible();
                    fragmentManager.popBackStack();
                } else if (entry == 2) {
                    setProceedTextInVisible();
                    videoView.start();
                    setBasketLayoutInVisible();
                    fragmentManager.popBackStack();
                    setupDrawerEnable();
                } else if (entry == 1) {
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                }
            } else {
                if (entry >= 6) {
                    try {
                        fragmentManager.popBackStack("payment_page", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack("select_address", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack("MenuItem", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack("Basket", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack("address", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack("success", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack(WeeklySubscriptionFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        fragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                    } catch (Exception e) {
                        Log.e("Error at :", e.toString());
                    }
                    setupDrawerEnable();
                    setProceedTextInVisible();

                } else if (entry >= 5) {
                    // Exactly five entries; unlike plan 1, this path also restarts the video.
                    videoView.start();
                    fragmentManager.popBackStack();
                } else if (entry >= 4) {
                    setProceedTextInVisible();
                    fragmentManager.popBackStack();
                } else if (entry == 3) {
                    setProceedTextVisible();
                    fragmentManager.popBackStack();
                } else if (entry == 2) {
                    initVideoPlayer();
                    setProceedTextInVisible();
                    fragmentManager.popBackStack();
                    setupDrawerEnable();
                } else if (entry == 1) {
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                }
            }
            if (entry == 0) {
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }

        } catch (Exception ex) {
            // Any exception is logged and the rest of the back handling is skipped.
            android.util.Log.e(TAG, "onBackPressed: ", ex);
        }

    }

    public void setFragmentID(String fragmentID) {
        this.fragmentID = fragmentID;
    }

    public String getFragmentID() {
        return fragmentID;
    }


    /*When using the ActionBarDrawerToggle, you must call it during
       onPostCreate() and onConfigurationChanged().....*/

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback whenever the activity returns to the foreground.
        videoView.start();
    }

    /**
     * Builds the drawer list from each stored DBUserDetails row. Every adapter gets the titles,
     * flags, first name, mobile number and an image, with a fixed default image used when the row
     * has no encoded image. Each row replaces the adapter and layout manager set for the previous
     * row, so the last row is what the drawer shows.
     */
    public void setupDrawerMenuItem() {
        mRecyclerView.setHasFixedSize(true);
        try {
            RealmResults<DBUserDetails> userCredentialsRealmResults = realm.where(DBUserDetails.class).findAll();
            for (int i = 0; i < userCredentialsRealmResults.size(); i++) {
                if (userCredentialsRealmResults.get(i).getCustomerInfo().getmEncodedImage() == null) {
                    mAdapter = new DrawerAdapter(TITLES, FLAG, userCredentialsRealmResults.get(i).getCustomerInfo().getmFName(), userCredentialsRealmResults.get(i).getCustomerInfo().getmMobileNumber(), "http://shop.example/images/g.jpg");
                    mRecyclerView.setAdapter(mAdapter);
                    mLayoutManager = new LinearLayoutManager(this);
                    mRecyclerView.setLayoutManager(mLayoutManager);
                } else {
                    // Whichever way this comparison goes, the adapter receives the row's own
                    // encoded image.
                    if (greenzApplication.getmCustomerID() == userCredentialsRealmResults.get(i).getCustomerInfo().getmSignUp_ID()) {
                        mAdapter = new DrawerAdapter(TITLES, FLAG, userCredentialsRealmResults.get(i).getCustomerInfo().getmFName(), userCredentialsRealmResults.get(i).getCustomerInfo().getmMobileNumber(),
                                userCredentialsRealmResults.get(i).getCustomerInfo().getmEncodedImage());
                        mRecyclerView.setAdapter(mAdapter);
                        mLayoutManager = new LinearLayoutManager(this);
                        mRecyclerView.setLayoutManager(mLayoutManager);
                    } else {
                        mAdapter = new DrawerAdapter(TITLES, FLAG, userCredentialsRealmResults.get(i).getCustomerInfo().getmFName(), userCredentialsRealmResults.get(i).getCustomerInfo().getmMobileNumber(), userCredentialsRealmResults.get(i).getCustomerInfo().getmEncodedImage());
                        mRecyclerView.setAdapter(mAdapter);
                        mLayoutManager = new LinearLayoutManager(this);
                        mRecyclerView.setLayoutManager(mLayoutManager);
                    }

                }
            }

        } catch (Exception e) {
            // A failure while reading rows is logged and leaves any adapter already set.
            Log.e("Error at :", e.toString());
        }
        // Registered after the loop even when no rows exist; a second DrawerAdapter built with
        // this context turns taps into positions for selectItem. This method must run only once,
        // since each call adds another listener.
        mRecyclerView.addOnItemTouchListener(new DrawerAdapter(this, new DrawerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectItem(position);
            }

        }));
    }

    /**
     * Locks the drawer closed so it cannot be swiped open.
     */
    public void setupDrawerDisable() {
        Drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Lets the drawer open again by swipe or toggle.
     */
    public void setupDrawerEnable() {
        Drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Position 1 adds home only when home is not already on top, so repeated taps do not stack
     * duplicate home entries. Position 2 adds the profile page under profile_page, 3 shows a
     * coming-soon alert and 4 logs out. Any other position, or an exception, still falls through
     * to the closing steps below.
     */
    private void selectItem(int position) {
        try {
            String frgmentName = getTopBackStackName();
            if (position == 1) {
                if (!frgmentName.equalsIgnoreCase("home")) {
                    fragmentHelper.addFragment(R.id.container_body, HomeFragment.newInstance(), this, "home");
                } else {
                    Log.e("home", " is already Added");

                }
            }
            if (position == 2) {
                fragmentHelper.addFragment(R.id.container_body, ProfileFragment.newInstance(), this, "profile_page");
            }
            if (position == 3) {
                CommonUtility.showCustomAlertDialog(this, getString(R.string.app_name), getString(R.string.coming_soon), false);
            }
            if (position == 4) {
                logout();
            }

        } catch (Exception e) {
            Log.e("Error at :", e.toString());
        }
        // Recorded even when the position triggered nothing; then the drawer view closes and the
        // drawer indicator is restored.
        mCurrentSelectedPosition = position;
        if (Drawer != null) {
            Drawer.closeDrawer(mRecyclerView);
        }
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        Drawer.closeDrawer(mRecyclerView);
    }


    private String getTopBackStackName() {
        // The top entry sits at index count minus one, so with three entries index 2 is read; its
        // name is the one given when it was added.
        FragmentManager.BackStackEntry backEntry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1);
        return backEntry.getName();

    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Only position 4 acts, logging out; other positions do nothing.
     */
    public void SelectItem(int possition) {
        switch (possition) {


            case 4: {
                logout();
            }
            break;
            default:
                break;

        }


    }

    /**
     * Forwards the position of a clicked AdapterView item to SelectItem.
     */
    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        //List View Item Click Listener//
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SelectItem(position);
        }
    }

    /**
     * Empties each stored table in its own write transaction, where clear() deletes the matched
     * rows: addresses, profile data, credentials, user details, basket items and date selections.
     * Any exception is logged and later tables are left as they were, but the login screen opens
     * either way because that step sits outside the try.
     */
    private void logout() {
        try {
            RealmResults<DBAddress> addressRealmResults;
            RealmResults<DBAddressInfo> addressInfoRealmResults;
            RealmResults<DBCustomerInfo> customerInfoRealmResults;
            RealmResults<DBLocalSavedAddress> localSavedAddressRealmResults;
            RealmResults<DBProfileCustomerInfo> profileCustomerInfoRealmResults;
            RealmResults<DBProfileInfo> profileInfoRealmResults;
            RealmResults<DBUserCredentials> userCredentialsRealmResults;
            RealmResults<DBUserDetails> userDetailsRealmResults;
            RealmResults<DBUserLoginCredentials> userLoginCredentialsRealmResults;
            RealmResults<BasketItem> basketRealmResults;
            RealmResults<ItemDateSelection> itemDateSelectionResults;

            /*address clear*/
            realm.beginTransaction();
            addressRealmResults = realm.where(DBAddress.class).findAll();
            addressRealmResults.clear();
            realm.commitTransaction();

            /*Additional Address info*/
            realm.beginTransaction();
            addressInfoRealmResults = realm.where(DBAddressInfo.class).findAll();
            addressInfoRealmResults.clear();
            realm.commitTransaction();

             /*Customer info*/
            realm.beginTransaction();
            customerInfoRealmResults = realm.where(DBCustomerInfo.class).findAll();
            customerInfoRealmResults.clear();
            realm.commitTransaction();

             /*Local saved address */
            realm.beginTransaction();
            localSavedAddressRealmResults = realm.where(DBLocalSavedAddress.class).findAll();
            localSavedAddressRealmResults.clear();
            realm.commitTransaction();

             /*Profile Customer Info info */
            realm.beginTransaction();
            profileCustomerInfoRealmResults = realm.where(DBProfileCustomerInfo.class).findAll();
            profileCustomerInfoRealmResults.clear();
            realm.commitTransaction();

              /*Profile Info data */
            realm.beginTransaction();
            profileInfoRealmResults = realm.where(DBProfileInfo.class).findAll();
            profileInfoRealmResults.clear();
            realm.commitTransaction();

              /*User Credentials */
            realm.beginTransaction();
            userCredentialsRealmResults = realm.where(DBUserCredentials.class).findAll();
            userCredentialsRealmResults.clear();
            realm.commitTransaction();

              /*User Details info */
            realm.beginTransaction();
            userDetailsRealmResults = realm.where(DBUserDetails.class).findAll();
            userDetailsRealmResults.clear();
            realm.commitTransaction();

            /*User Login Credentials */
            realm.beginTransaction();
            userLoginCredentialsRealmResults = realm.where(DBUserLoginCredentials.class).findAll();
            userLoginCredentialsRealmResults.clear();
            realm.commitTransaction();

             /*Basket Item */
            realm.beginTransaction();
            basketRealmResults = realm.where(BasketItem.class).findAll();
            basketRealmResults.clear();
            realm.commitTransaction();

             /*Start Date - End Date */
            realm.beginTransaction();
            itemDateSelectionResults = realm.where(ItemDateSelection.class).findAll();
            itemDateSelectionResults.clear();
            realm.commitTransaction();

             /*User Login Credentials */
            realm.beginTransaction();
            userLoginCredentialsRealmResults = realm.where(DBUserLoginCredentials.class).findAll();
            userLoginCredentialsRealmResults.clear();
            realm.commitTransaction();

        } catch (Exception e) {
            Log.e("Error at :", e.toString());
        }

        // finish removes this activity, so back from the login screen does not return to the home
        // screen.
        Intent i = new Intent(this, LoginActivity.class);
        startActivity(i);
        finish();
    }
}
