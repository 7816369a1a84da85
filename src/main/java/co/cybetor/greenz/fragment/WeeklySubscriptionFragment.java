/*
 * Shows today and the next four days as date buttons, fetches the menu for that span from the
 * weekly menu service, and lets the user pick one item per day into a Realm store of
 * ItemDateSelection rows. onCreateView hides every carousel, icon and message and opens Realm;
 * onActivityCreated labels the buttons, starts the request and wires HomeActivity's proceed text.
 * A successful response goes through handleResponse, which shows day one and binds the other four
 * day buttons. Each shown day refills the shared mData list, shows only its own carousel and
 * selection icon, and binds that icon to toggle between storing the carousel's current item and
 * deleting the day's row. flag_first to flag_fifth hold each day's picked state, and proceeding
 * needs more than four stored rows.
 */
package co.cybetor.greenz.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.adapter.CarouselAdapter;
import co.cybetor.greenz.common.Log;
import co.cybetor.greenz.constants.Constants;
import co.cybetor.greenz.crousel.VerticalCarouselLayout;
import co.cybetor.greenz.crousel.VerticalCarouselStyle;
import co.cybetor.greenz.helper.FragmentHelper;
import co.cybetor.greenz.model.ItemDateSelection;
import co.cybetor.greenz.model.Items;
import co.cybetor.greenz.model.WeeklyMenuResponse;
import co.cybetor.greenz.service.GreenzServiceHelper;
import co.cybetor.greenz.utils.CommonUtility;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Per-day state is kept in five parallel sets named first to fifth (date button, carousel,
 * selection icon, Date and flag). They line up with getData() indices 0 to 4 of the response, so
 * every day handler hard-codes its index.
 */
public class WeeklySubscriptionFragment extends Fragment {
    public static final String TAG = WeeklySubscriptionFragment.class.getSimpleName();
    /**
     * Items of the day now shown. Each day switch clears it, refills it from that day's getData()
     * entry, and then passes it to a new CarouselAdapter.
     */
    public ArrayList<Items> mData = new ArrayList<Items>(0);
    /**
     * Set to true every time a day is shown and never set back to false in this class.
     */
    public boolean stateChanged;
    public boolean stateForSelection;
    /**
     * Opened in setupRealmConfiguration and closed in onDestroyView. Every store, deletion and row
     * count in this class goes through this one instance.
     */
    Realm realm;
    FragmentHelper fragmentHelper;
    /**
     * Overwritten by each position store method just before it is copied into Realm, and by
     * basketResponse.
     */
    ItemDateSelection mItemDateSelection;
    /**
     * Appended to before the Realm write, so an entry stays even if that write then fails.
     * Deletions through removeItemFromCart never take entries out of it.
     */
    List<ItemDateSelection> selectedItemsList = new ArrayList<ItemDateSelection>();
    /**
     * onResponse handles the body only while this is non-null and showing, and its finally block
     * sets it back to null.
     */
    ProgressDialog loading = null;
    /**
     * Per-day picked state. It becomes true when the day's row is stored, or when a row with that
     * day's date is found as the day is shown, and false after the icon deletes the row. Every
     * icon listener reads it to decide whether the next tap stores or deletes.
     */
    boolean flag_first = false;
    boolean flag_second = false;
    boolean flag_third = false;
    boolean flag_fourth = false;
    boolean flag_fifth = false;
    TextView textViewLayoutCarousel;
    Button firstDate;
    Button secondDate;
    Button thirdDate;
    Button fourthDate;
    Button fifthDate;
    private VerticalCarouselLayout mCarousel_first;
    private VerticalCarouselLayout mCarousel_second;
    private VerticalCarouselLayout mCarousel_third;
    private VerticalCarouselLayout mCarousel_fourth;
    private VerticalCarouselLayout mCarousel_fifth;
    private ImageView selectedItem_first;
    private ImageView selectedItem_second;
    private ImageView selectedItem_third;
    private ImageView selectedItem_fourth;
    private ImageView selectedItem_fifth;
    private RelativeLayout verticalCarouselLayout;
    private CarouselAdapter mCarouselAdapter;
    private VerticalCarouselStyle mStyle;
    /**
     * Today and the next four days, set in onActivityCreated; first and fifth bound the API
     * request.
     */
    private Date first;
    private Date second;
    private Date third;
    private Date fourth;
    private Date fifth;
    private LinearLayout TotalLayout;
    private boolean firstDateSelected = false;


    public WeeklySubscriptionFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument bundle; no argument is read back anywhere in this class.
     */
    public static WeeklySubscriptionFragment newInstance() {
        WeeklySubscriptionFragment fragment = new WeeklySubscriptionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.subscription, container, false);
        firstDate = (Button) view.findViewById(R.id.num_txt1);
        secondDate = (Button) view.findViewById(R.id.num_txt2);
        thirdDate = (Button) view.findViewById(R.id.num_txt3);
        fourthDate = (Button) view.findViewById(R.id.num_txt4);
        fifthDate = (Button) view.findViewById(R.id.num_txt5);
        verticalCarouselLayout = (RelativeLayout) view.findViewById(R.id.verticalCarouselLayout);
        textViewLayoutCarousel = (TextView) view.findViewById(R.id.textViewLayoutCarousel);
        // The helper is used only by the proceed listener to push the item list screen.
        fragmentHelper = FragmentHelper.getInstance();
        mCarousel_first = (VerticalCarouselLayout) view.findViewById(R.id.carousel_layout_first);
        mCarousel_second = (VerticalCarouselLayout) view.findViewById(R.id.carousel_layout_second);
        mCarousel_third = (VerticalCarouselLayout) view.findViewById(R.id.carousel_layout_third);
        mCarousel_fourth = (VerticalCarouselLayout) view.findViewById(R.id.carousel_layout_fourth);
        mCarousel_fifth = (VerticalCarouselLayout) view.findViewById(R.id.carousel_layout_fifth);
        selectedItem_first = (ImageView) view.findViewById(R.id.selectedItem_first);
        selectedItem_second = (ImageView) view.findViewById(R.id.selectedItem_second);
        selectedItem_third = (ImageView) view.findViewById(R.id.selectedItem_third);
        selectedItem_fourth = (ImageView) view.findViewById(R.id.selectedItem_fourth);
        selectedItem_fifth = (ImageView) view.findViewById(R.id.selectedItem_fifth);
        TotalLayout= (LinearLayout)view.findViewById(R.id.TotalLayout);
        // One style object shared by all five carousels; each day applies it with setStyle before
        // its carousel is shown.
        mStyle = new VerticalCarouselStyle(getActivity(), VerticalCarouselStyle.NO_STYLE);
        // Everything starts hidden. loadFirstDateList reveals day one's carousel and icon,
        // handleResponse reveals the container, and the failure paths reveal only
        // textViewLayoutCarousel.
        mCarousel_first.setVisibility(View.GONE);
        mCarousel_second.setVisibility(View.GONE);
        mCarousel_third.setVisibility(View.GONE);
        mCarousel_fourth.setVisibility(View.GONE);
        mCarousel_fifth.setVisibility(View.GONE);
        selectedItem_first.setVisibility(View.GONE);
        selectedItem_second.setVisibility(View.GONE);
        selectedItem_third.setVisibility(View.GONE);
        selectedItem_fourth.setVisibility(View.GONE);
        selectedItem_fifth.setVisibility(View.GONE);
        verticalCarouselLayout.setVisibility(View.GONE);
        textViewLayoutCarousel.setVisibility(View.GONE);
        // Realm is opened each time the view is created, so the close in onDestroyView balances it
        // on every view rebuild.
        setupRealmConfiguration();
        return view;
    }

    /**
     * Builds the Realm configuration from the context. The instance must stay open until
     * onDestroyView, because every toggle and the proceed check query it.
     */
    private void setupRealmConfiguration() {
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(getContext()).build();
        realm = Realm.getInstance(realmConfiguration);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initialize the first date for filter
        Calendar cal = Calendar.getInstance();
        // Five consecutive calendar days from now. Adding to DAY_OF_YEAR rolls over month and year
        // ends, so a later button can show the next month.
        first = cal.getTime();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        second = cal.getTime();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        third = cal.getTime();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        fourth = cal.getTime();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        fifth = cal.getTime();
        // Display only date for each button
        DateFormat df = new SimpleDateFormat("dd\nMMM");
        firstDate.setText(df.format(first));
        secondDate.setText(df.format(second));
        thirdDate.setText(df.format(third));
        fourthDate.setText(df.format(fourth));
        fifthDate.setText(df.format(fifth));
        // Dates in the format expected by the API
        DateFormat dateForAPI = new SimpleDateFormat("yyyy-MM-dd");
        // One request covers the whole five-day span. Its getData() entries 0 to 4 are then used
        // as days one to five, without checking that they match these dates.
        getWeeklyMenuList(dateForAPI.format(first), dateForAPI.format(fifth));
        // Android's setOnClickListener marks the view clickable even when given null. Taps on
        // TotalLayout are therefore consumed by it, with no action.
        TotalLayout.setOnClickListener(null);
        ((HomeActivity) getActivity()).setProceedTextVisible();
        ((HomeActivity) getActivity()).proceedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check counts stored rows, not distinct dates. Five rows pass size() > 4, so
                // a date stored twice counts twice toward the five.
                RealmResults<ItemDateSelection> itemDateSelections = realm.where(ItemDateSelection.class).findAll();
                if(itemDateSelections.size()> 4) {
                // Adds the item list fragment into container_body under its TAG, then hides the
                // proceed text.
                fragmentHelper.addFragment(R.id.container_body, WeeklyItemListFragment.newInstance(), (HomeActivity) getActivity(), WeeklyItemListFragment.TAG);
                    ((HomeActivity) getActivity()).setProceedTextInVisible();
                }else{
                    // With four or fewer stored rows only an alert is shown; nothing is stored,
                    // removed or navigated.
                    CommonUtility.showCustomAlertDialog(getContext(),getString(R.string.weekly_sub),
                            getString(R.string.please_select),false);
                }
            }
        });

    }

    private void getWeeklyMenuList(String fromDate, String toDate) {
        // Without a connection no request is made. The day buttons then keep no click listeners,
        // since they are bound only in handleResponse.
        if (CommonUtility.isInternetAvailable(getActivity())) {
            loading = new ProgressDialog(getContext());
            // The last argument makes the dialog non-cancelable, so the back key cannot dismiss it
            // before onResponse checks isShowing.
            loading = ProgressDialog.show(getActivity(), "", "Please wait...", false, false);
            // Retrofit on Android delivers this callback on the main thread, which the view
            // updates inside it need.
            GreenzServiceHelper.getInstance().getWeeklyMenus(fromDate, toDate, new Callback<WeeklyMenuResponse>() {
                @Override
                public void onResponse(Response<WeeklyMenuResponse> response, Retrofit retrofit) {
                    // Exceptions from handleResponse, for example an IndexOutOfBoundsException
                    // when getData() is empty, are logged and show textViewLayoutCarousel in place
                    // of the carousel, the same as the bad-status path.
                    try {
                        // handleResponse runs only inside this check. A response that arrives when
                        // the dialog is null or no longer showing is dropped with no view change.
                        if (loading != null && loading.isShowing()) {
                            loading.dismiss();
                            // For an unsuccessful HTTP status body() is null, and handleResponse
                            // turns that into the empty-state text.
                            handleResponse(response.body());
                        }
                    } catch (IllegalArgumentException ex) {
                        Log.e(TAG, ex.toString());
                    } catch (Exception ex) {
                        Log.e(TAG, ex.toString());
                        verticalCarouselLayout.setVisibility(View.GONE);
                        textViewLayoutCarousel.setVisibility(View.VISIBLE);
                    } finally {
                        // Runs on every outcome, including the caught exceptions, so the dialog
                        // reference never outlives one response.
                        loading = null;
                    }

                }

                @Override
                public void onFailure(Throwable t) {
                    // Reached when no HTTP response was obtained; the dialog is closed and only
                    // the empty-state text is shown.
                    loading.dismiss();
                    verticalCarouselLayout.setVisibility(View.GONE);
                    textViewLayoutCarousel.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // The day buttons stay without listeners, so nothing here retries the request.
            Toast.makeText(getActivity(), "Please check internet Connection", Toast.LENGTH_LONG).show();
            verticalCarouselLayout.setVisibility(View.GONE);
            textViewLayoutCarousel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows day one from getData().get(0) and runs on a successful response and on every firstDate
     * tap, so getData() must hold at least one entry. First it checks Realm for a row with this
     * day's date and binds the icon's default tap. Then it highlights the first button, loads the
     * day's items into the first carousel, and rebinds the icon whenever the carousel's current
     * item changes.
     */
    private void loadFirstDateList(final WeeklyMenuResponse weeklyMenuResponse) {
        RealmResults<ItemDateSelection> itemDateSelections = realm.where(ItemDateSelection.class).findAll();
        if (itemDateSelections != null && itemDateSelections.size() > 0) {
            // Each stored row re-sets the icon listener, so the last row decides which of the two
            // listeners stays. Both toggle on flag_first in the same way, so only the background
            // and flag set on a match affect the outcome. When nothing matches, flag_first keeps
            // its previous value.
            for (int i = 0; i < itemDateSelections.size(); i++) {
                if (itemDateSelections.get(i).getDate().equalsIgnoreCase(weeklyMenuResponse.getData().get(0).getDate())) {
                    // Dates are compared as strings, ignoring case; both sides come from the
                    // service's getDate(). A match shows the picked background and sets flag_first
                    // so the next tap deletes.
                    selectedItem_first.setBackgroundResource(R.drawable.bg_gray_unchecked);
                    flag_first = true;
                    selectedItem_first.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (flag_first == true) {
                                selectedItem_first.setBackgroundResource(R.drawable.bg_gray_checked);
                                flag_first = false;
                                removeItemFromCart(weeklyMenuResponse.getData().get(0).getDate());
                            } else {
                                // Until the carousel reports a change, a tap stores the last item:
                                // with 4 items, size() - 1 is 3. With no items the index is -1, so
                                // get throws and the store method logs it, leaving the day
                                // unpicked.
                                firstpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(0).getItems().size() - 1);
                            }

                        }
                    });
                } else {
                    selectedItem_first.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (flag_first == false) {
                                firstpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(0).getItems().size() - 1);
                            } else {
                                selectedItem_first.setBackgroundResource(R.drawable.bg_gray_checked);
                                flag_first = false;
                                removeItemFromCart(weeklyMenuResponse.getData().get(0).getDate());
                            }
                        }
                    });
                }
            }
        } else {
            // With an empty store the icon gets the same toggle and flag_first is left untouched;
            // it starts out false.
            selectedItem_first.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flag_first == false) {
                        firstpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(0).getItems().size() - 1);
                    } else {
                        selectedItem_first.setBackgroundResource(R.drawable.bg_gray_checked);
                        flag_first = false;
                        removeItemFromCart(weeklyMenuResponse.getData().get(0).getDate());
                    }
                }
            });
        }
        // Highlights day one: only the shown day's button gets circle_on with white text, and the
        // other four get circle_off with green text.
        stateChanged = true;
        firstDate.setBackgroundResource(R.drawable.circle_on);
        firstDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        secondDate.setBackgroundResource(R.drawable.circle_off);
        secondDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
        thirdDate.setBackgroundResource(R.drawable.circle_off);
        thirdDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
        fourthDate.setBackgroundResource(R.drawable.circle_off);
        fourthDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
        fifthDate.setBackgroundResource(R.drawable.circle_off);
        fifthDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
        // mData is cleared before the refill, so the carousel never mixes items from two days.
        if (mData.size() > 0) {
            mData.clear();
        }
        // Copies the items one by one, so later changes to mData do not alter the response's own
        // list.
        for (int position = 0; position < weeklyMenuResponse.getData().get(0).getItems().size(); position++) {
            mData.add(weeklyMenuResponse.getData().get(0).getItems().get(position));
        }

        mCarousel_first.setStyle(mStyle);
        // Reassigned before the empty check, so with no items mCarouselAdapter still stops
        // pointing at a previous day's adapter.
        mCarouselAdapter = new CarouselAdapter(getActivity());
        // Exactly one carousel and one selection icon are visible after this block; the other
        // days' views are set to GONE.
        mCarousel_first.setVisibility(View.VISIBLE);
        mCarousel_second.setVisibility(View.GONE);
        mCarousel_third.setVisibility(View.GONE);
        mCarousel_fourth.setVisibility(View.GONE);
        mCarousel_fifth.setVisibility(View.GONE);
        selectedItem_first.setVisibility(View.VISIBLE);
        selectedItem_second.setVisibility(View.GONE);
        selectedItem_third.setVisibility(View.GONE);
        selectedItem_fourth.setVisibility(View.GONE);
        selectedItem_fifth.setVisibility(View.GONE);
        // With items, a new adapter is built on mData. Without any, the carousel is only disabled
        // and keeps whatever adapter it had before.
        if (mData.size() > 0) {
            mCarouselAdapter = new CarouselAdapter(getActivity());
            mCarouselAdapter.setData(mData);
            mCarousel_first.setAdapter(mCarouselAdapter);
        } else {
            mCarousel_first.setEnabled(false);
        }
        // Item clicks do nothing; the selection follows the carousel's current item instead,
        // through the listener below.
        mCarousel_first.setOnCarouselClickListener(new VerticalCarouselLayout.CarouselClickInterface() {
            @Override
            public void onItemClickListener(View v, int position) {
            }
        });
        // Each time the carousel reports a new current item, the icon listener is replaced by one
        // bound to that position. A later tap then stores the item in view rather than the last
        // one.
        mCarousel_first.setOnCarouselViewChangedListener(new VerticalCarouselLayout.CarouselInterface() {
            @Override
            public void onItemChangedListener(View v, final int position) {
                selectedItem_first.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The toggle has the same shape as the defaults above, but stores the item
                        // at the reported position.
                        if (flag_first == false) {
                            firstpositionContentInRealm(weeklyMenuResponse, position);

                        } else {
                            selectedItem_first.setBackgroundResource(R.drawable.bg_gray_checked);
                            flag_first = false;
                            // Deletes by date, not by item, so whichever item was stored for day
                            // one is removed.
                            removeItemFromCart(weeklyMenuResponse.getData().get(0).getDate());
                        }


                    }
                });

            }
        });
    }

    /**
     * Stores the item at position for getData().get(0) and then marks day one as picked; a day
     * whose item cannot be stored stays unpicked. An existing row for the same date is not
     * replaced. Only the flag_first toggle keeps a second tap from storing again.
     */
    private void firstpositionContentInRealm(final WeeklyMenuResponse weeklyMenuResponse, int position) {
        try {
            // get(position) runs before anything is added, so a bad index leaves both the list and
            // Realm unchanged and goes straight to the catch.
            selectedItemsList.add(new ItemDateSelection(weeklyMenuResponse.getData().get(0).getDate(), weeklyMenuResponse.getData().get(0).getItems().get(position)));
            mItemDateSelection = new ItemDateSelection(weeklyMenuResponse.getData().get(0).getDate(), weeklyMenuResponse.getData().get(0).getItems().get(position));
            // The copy runs inside a write transaction, which Realm requires for changes. The flag
            // and background are changed only after the commit returns.
            realm.beginTransaction();
            realm.copyToRealm(mItemDateSelection);
            realm.commitTransaction();
            selectedItem_first.setBackgroundResource(R.drawable.bg_gray_unchecked);
            flag_first = true;

        } catch (Exception es) {
            Log.d(TAG, es.toString());
        }

    }

    /**
     * A null body or a status other than SUCCESS shows only the empty-state text. On success it
     * shows day one and binds all five date buttons. The handlers for days two to five repeat
     * loadFirstDateList's steps with their own carousel, icon, flag, store method and getData()
     * index.
     */
    private void handleResponse(final WeeklyMenuResponse weeklyMenuResponse) {
        if (weeklyMenuResponse != null) {
            if (weeklyMenuResponse.getStatus() == Constants.ResponseStatus.SUCCESS) {

                // Runs before the container becomes visible, so if it throws, the visibility
                // changes and all five button bindings below are skipped.
                loadFirstDateList(weeklyMenuResponse);
                verticalCarouselLayout.setVisibility(View.VISIBLE);
                textViewLayoutCarousel.setVisibility(View.GONE);
                // Tapping day one reruns the whole day-one setup, re-reading Realm so the icon
                // reflects rows stored or removed since the last view.
                firstDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadFirstDateList(weeklyMenuResponse);
                    }
                });

                // Day two uses getData().get(1) and needs at least two entries. It runs on the
                // tap, after onResponse and its try block have already returned.
                secondDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The store is re-read on every tap, so the icon state follows rows
                        // changed while other days were shown.
                        RealmResults<ItemDateSelection> itemDateSelections = realm.where(ItemDateSelection.class).findAll();
                        if (itemDateSelections != null && itemDateSelections.size() > 0) {
                            for (int i = 0; i < itemDateSelections.size(); i++) {
                                // A matching row marks day two as picked and sets flag_second so
                                // that the next tap deletes.
                                if (itemDateSelections.get(i).getDate().equalsIgnoreCase(weeklyMenuResponse.getData().get(1).getDate())) {
                                    selectedItem_second.setBackgroundResource(R.drawable.bg_gray_unchecked);
                                    flag_second = true;
                                    selectedItem_second.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (flag_second == true) {
                                                selectedItem_second.setBackgroundResource(R.drawable.bg_gray_checked);
                                                flag_second = false;
                                                removeItemFromCart(weeklyMenuResponse.getData().get(1).getDate());
                                            } else {
                                                // Defaults to the last item of day two, as on day
                                                // one, until the second carousel reports a change.
                                                secondpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(1).getItems().size() - 1);
                                            }

                                        }
                                    });
                                } else {
                                    selectedItem_second.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (flag_second == false) {
                                                secondpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(1).getItems().size() - 1);
                                            } else {
                                                selectedItem_second.setBackgroundResource(R.drawable.bg_gray_checked);
                                                flag_second = false;
                                                removeItemFromCart(weeklyMenuResponse.getData().get(1).getDate());
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            selectedItem_second.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (flag_second == false) {
                                        secondpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(1).getItems().size() - 1);
                                    } else {
                                        selectedItem_second.setBackgroundResource(R.drawable.bg_gray_checked);
                                        flag_second = false;
                                        removeItemFromCart(weeklyMenuResponse.getData().get(1).getDate());
                                    }
                                }
                            });
                        }


                        // Switching days only changes which views are shown; the other days' flags
                        // and stored rows are left as they are.
                        stateChanged = true;
                        secondDate.setBackgroundResource(R.drawable.circle_on);
                        secondDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                        firstDate.setBackgroundResource(R.drawable.circle_off);
                        firstDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        thirdDate.setBackgroundResource(R.drawable.circle_off);
                        thirdDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        fourthDate.setBackgroundResource(R.drawable.circle_off);
                        fourthDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        fifthDate.setBackgroundResource(R.drawable.circle_off);
                        fifthDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        if (mData.size() > 0) {
                            mData.clear();
                        }
                        for (int position = 0; position < weeklyMenuResponse.getData().get(1).getItems().size(); position++) {
                            mData.add(weeklyMenuResponse.getData().get(1).getItems().get(position));
                        }

                        // The style is reapplied on every visit to day two, so it applies to each
                        // new adapter set below.
                        mCarousel_second.setStyle(mStyle);
                        mCarouselAdapter = new CarouselAdapter(getActivity());
                        mCarousel_first.setVisibility(View.GONE);
                        mCarousel_second.setVisibility(View.VISIBLE);
                        mCarousel_third.setVisibility(View.GONE);
                        mCarousel_fourth.setVisibility(View.GONE);
                        mCarousel_fifth.setVisibility(View.GONE);
                        selectedItem_first.setVisibility(View.GONE);
                        selectedItem_second.setVisibility(View.VISIBLE);
                        selectedItem_third.setVisibility(View.GONE);
                        selectedItem_fourth.setVisibility(View.GONE);
                        selectedItem_fifth.setVisibility(View.GONE);
                        // Unlike day one, a non-empty list also calls setEnabled(true), undoing an
                        // earlier setEnabled(false) from a visit with no items.
                        if (mData.size() > 0) {
                            mCarouselAdapter = new CarouselAdapter(getActivity());
                            mCarouselAdapter.setData(mData);
                            mCarousel_second.setAdapter(mCarouselAdapter);
                            mCarousel_second.setEnabled(true);
                        } else {
                            mCarousel_second.setEnabled(false);
                        }
                        mCarousel_second.setOnCarouselClickListener(new VerticalCarouselLayout.CarouselClickInterface() {
                            @Override
                            public void onItemClickListener(View v, int position) {

                            }
                        });
                        // Rebinds the day-two icon to the current carousel position, replacing the
                        // default set above.
                        mCarousel_second.setOnCarouselViewChangedListener(new VerticalCarouselLayout.CarouselInterface() {
                            @Override
                            public void onItemChangedListener(View v, final int position) {
                                selectedItem_second.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (flag_second == false) {
                                            secondpositionContentInRealm(weeklyMenuResponse, position);

                                        } else {
                                            selectedItem_second.setBackgroundResource(R.drawable.bg_gray_checked);
                                            flag_second = false;
                                            // Deletes the first stored row whose date matches day
                                            // two's date.
                                            removeItemFromCart(weeklyMenuResponse.getData().get(1).getDate());
                                        }


                                    }
                                });

                            }
                        });

                    }
                });
                // Day three uses getData().get(2) and needs at least three entries; its steps
                // match day two's.
                thirdDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-read on each tap, for the same reason as on day two.
                        RealmResults<ItemDateSelection> itemDateSelections = realm.where(ItemDateSelection.class).findAll();
                        if (itemDateSelections != null && itemDateSelections.size() > 0) {
                            for (int i = 0; i < itemDateSelections.size(); i++) {
                                // A match sets flag_third and the picked background; no match
                                // leaves flag_third unchanged.
                                if (itemDateSelections.get(i).getDate().equalsIgnoreCase(weeklyMenuResponse.getData().get(2).getDate())) {
                                    selectedItem_third.setBackgroundResource(R.drawable.bg_gray_unchecked);
                                    flag_third = true;
                                    selectedItem_third.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (flag_third == true) {
                                                selectedItem_third.setBackgroundResource(R.drawable.bg_gray_checked);
                                                flag_third = false;
                                                removeItemFromCart(weeklyMenuResponse.getData().get(2).getDate());
                                            } else {
                                                // Stores day three's last item until the carousel
                                                // reports a position; with an empty list the store
                                                // method logs the bad index.
                                                thirdpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(2).getItems().size() - 1);
                                            }

                                        }
                                    });
                                } else {
                                    selectedItem_third.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (flag_third == false) {
                                                thirdpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(2).getItems().size() - 1);
                                            } else {
                                                selectedItem_third.setBackgroundResource(R.drawable.bg_gray_checked);
                                                flag_third = false;
                                                removeItemFromCart(weeklyMenuResponse.getData().get(2).getDate());
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            selectedItem_third.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (flag_third == false) {
                                        thirdpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(2).getItems().size() - 1);
                                    } else {
                                        selectedItem_third.setBackgroundResource(R.drawable.bg_gray_checked);
                                        flag_third = false;
                                        removeItemFromCart(weeklyMenuResponse.getData().get(2).getDate());
                                    }
                                }
                            });
                        }
                        // Highlights the third button and resets the other four.
                        stateChanged = true;
                        thirdDate.setBackgroundResource(R.drawable.circle_on);
                        thirdDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                        firstDate.setBackgroundResource(R.drawable.circle_off);
                        firstDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        secondDate.setBackgroundResource(R.drawable.circle_off);
                        secondDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        fourthDate.setBackgroundResource(R.drawable.circle_off);
                        fourthDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        fifthDate.setBackgroundResource(R.drawable.circle_off);
                        fifthDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        if (mData.size() > 0) {
                            mData.clear();
                        }
                        for (int position = 0; position < weeklyMenuResponse.getData().get(2).getItems().size(); position++) {
                            mData.add(weeklyMenuResponse.getData().get(2).getItems().get(position));
                        }

                        // The style is reapplied on each visit to day three.
                        mCarousel_third.setStyle(mStyle);
                        mCarouselAdapter = new CarouselAdapter(getActivity());
                        mCarousel_first.setVisibility(View.GONE);
                        mCarousel_second.setVisibility(View.GONE);
                        mCarousel_third.setVisibility(View.VISIBLE);
                        mCarousel_fourth.setVisibility(View.GONE);
                        mCarousel_fifth.setVisibility(View.GONE);
                        selectedItem_first.setVisibility(View.GONE);
                        selectedItem_second.setVisibility(View.GONE);
                        selectedItem_third.setVisibility(View.VISIBLE);
                        selectedItem_fourth.setVisibility(View.GONE);
                        selectedItem_fifth.setVisibility(View.GONE);
                        if (mData.size() > 0) {
                            mCarouselAdapter = new CarouselAdapter(getActivity());
                            mCarouselAdapter.setData(mData);
                            mCarousel_third.setAdapter(mCarouselAdapter);
                            mCarousel_third.setEnabled(true);
                        } else {
                            mCarousel_third.setEnabled(false);
                        }
                        mCarousel_third.setOnCarouselClickListener(new VerticalCarouselLayout.CarouselClickInterface() {
                            @Override
                            public void onItemClickListener(View v, int position) {

                            }
                        });
                        // Later taps store the item at the carousel's current position for day
                        // three.
                        mCarousel_third.setOnCarouselViewChangedListener(new VerticalCarouselLayout.CarouselInterface() {
                            @Override
                            public void onItemChangedListener(View v, final int position) {
                                selectedItem_third.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (flag_third == false) {
                                            thirdpositionContentInRealm(weeklyMenuResponse, position);
                                        } else {
                                            selectedItem_third.setBackgroundResource(R.drawable.bg_gray_checked);
                                            flag_third = false;
                                            removeItemFromCart(weeklyMenuResponse.getData().get(2).getDate());
                                        }

                                    }
                                });

                            }
                        });

                    }
                });
                // Day four uses getData().get(3) and needs at least four entries; its steps match
                // day two's.
                fourthDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RealmResults<ItemDateSelection> itemDateSelections = realm.where(ItemDateSelection.class).findAll();
                        if (itemDateSelections != null && itemDateSelections.size() > 0) {
                            for (int i = 0; i < itemDateSelections.size(); i++) {
                                // A match sets flag_fourth so that the next icon tap deletes day
                                // four's row.
                                if (itemDateSelections.get(i).getDate().equalsIgnoreCase(weeklyMenuResponse.getData().get(3).getDate())) {
                                    selectedItem_fourth.setBackgroundResource(R.drawable.bg_gray_unchecked);
                                    flag_fourth = true;
                                    selectedItem_fourth.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (flag_fourth == true) {
                                                selectedItem_fourth.setBackgroundResource(R.drawable.bg_gray_checked);
                                                flag_fourth = false;
                                                removeItemFromCart(weeklyMenuResponse.getData().get(3).getDate());
                                            } else {
                                                // Stores day four's last item, size() - 1, until a
                                                // position is reported.
                                                fourthpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(3).getItems().size() - 1);
                                            }


                                        }
                                    });
                                } else {
                                    selectedItem_fourth.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (flag_fourth == false) {
                                                fourthpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(3).getItems().size() - 1);
                                            } else {
                                                selectedItem_fourth.setBackgroundResource(R.drawable.bg_gray_checked);
                                                flag_fourth = false;
                                                removeItemFromCart(weeklyMenuResponse.getData().get(3).getDate());
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            selectedItem_fourth.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (flag_fourth == false) {
                                        fourthpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(3).getItems().size() - 1);
                                    } else {
                                        selectedItem_fourth.setBackgroundResource(R.drawable.bg_gray_checked);
                                        flag_fourth = false;
                                        removeItemFromCart(weeklyMenuResponse.getData().get(3).getDate());
                                    }
                                }
                            });
                        }

                        // Highlights the fourth button and resets the other four.
                        stateChanged = true;
                        fourthDate.setBackgroundResource(R.drawable.circle_on);
                        fourthDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                        firstDate.setBackgroundResource(R.drawable.circle_off);
                        firstDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        secondDate.setBackgroundResource(R.drawable.circle_off);
                        secondDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        thirdDate.setBackgroundResource(R.drawable.circle_off);
                        thirdDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        fifthDate.setBackgroundResource(R.drawable.circle_off);
                        fifthDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        if (mData.size() > 0) {
                            mData.clear();
                        }
                        for (int position = 0; position < weeklyMenuResponse.getData().get(3).getItems().size(); position++) {
                            mData.add(weeklyMenuResponse.getData().get(3).getItems().get(position));
                        }

                        // The style is reapplied on each visit to day four.
                        mCarousel_fourth.setStyle(mStyle);
                        mCarouselAdapter = new CarouselAdapter(getActivity());
                        mCarousel_first.setVisibility(View.GONE);
                        mCarousel_second.setVisibility(View.GONE);
                        mCarousel_third.setVisibility(View.GONE);
                        mCarousel_fourth.setVisibility(View.VISIBLE);
                        mCarousel_fifth.setVisibility(View.GONE);
                        selectedItem_first.setVisibility(View.GONE);
                        selectedItem_second.setVisibility(View.GONE);
                        selectedItem_third.setVisibility(View.GONE);
                        selectedItem_fourth.setVisibility(View.VISIBLE);
                        selectedItem_fifth.setVisibility(View.GONE);
                        if (mData.size() > 0) {
                            mCarouselAdapter = new CarouselAdapter(getActivity());
                            mCarouselAdapter.setData(mData);
                            mCarousel_fourth.setAdapter(mCarouselAdapter);
                            mCarousel_fourth.setEnabled(true);
                        } else {
                            mCarousel_fourth.setEnabled(false);
                        }
                        mCarousel_fourth.setOnCarouselClickListener(new VerticalCarouselLayout.CarouselClickInterface() {
                            @Override
                            public void onItemClickListener(View v, int position) {

                            }
                        });
                        // Rebinds the day-four icon to the position the carousel reports.
                        mCarousel_fourth.setOnCarouselViewChangedListener(new VerticalCarouselLayout.CarouselInterface() {
                            @Override
                            public void onItemChangedListener(View v, final int position) {
                                selectedItem_fourth.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (flag_fourth == false) {
                                            fourthpositionContentInRealm(weeklyMenuResponse, position);
                                        } else {
                                            selectedItem_fourth.setBackgroundResource(R.drawable.bg_gray_checked);
                                            flag_fourth = false;
                                            removeItemFromCart(weeklyMenuResponse.getData().get(3).getDate());
                                        }
                                    }
                                });

                            }
                        });

                    }
                });
                // Day five uses getData().get(4) and needs at least five entries; its steps match
                // day two's.
                fifthDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RealmResults<ItemDateSelection> itemDateSelections = realm.where(ItemDateSelection.class).findAll();
                        if (itemDateSelections != null && itemDateSelections.size() > 0) {
                            for (int i = 0; i < itemDateSelections.size(); i++) {
                                // A match sets flag_fifth so that the next icon tap deletes day
                                // five's row.
                                if (itemDateSelections.get(i).getDate().equalsIgnoreCase(weeklyMenuResponse.getData().get(4).getDate())) {
                                    selectedItem_fifth.setBackgroundResource(R.drawable.bg_gray_unchecked);
                                    flag_fifth = true;
                                    selectedItem_fifth.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (flag_fifth == true) {
                                                selectedItem_fifth.setBackgroundResource(R.drawable.bg_gray_checked);
                                                flag_fifth = false;
                                                removeItemFromCart(weeklyMenuResponse.getData().get(4).getDate());
                                            } else {
                                                // Stores day five's last item until the carousel
                                                // reports a position.
                                                fifthhpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(4).getItems().size() - 1);
                                            }
                                        }
                                    });
                                } else {
                                    selectedItem_fifth.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (flag_fifth == false) {
                                                fifthhpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(4).getItems().size() - 1);

                                            } else {
                                                selectedItem_fifth.setBackgroundResource(R.drawable.bg_gray_checked);
                                                flag_fifth = false;
                                                removeItemFromCart(weeklyMenuResponse.getData().get(4).getDate());
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            selectedItem_fifth.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (flag_fifth == false) {
                                        fifthhpositionContentInRealm(weeklyMenuResponse, weeklyMenuResponse.getData().get(4).getItems().size() - 1);
                                    } else {
                                        selectedItem_fifth.setBackgroundResource(R.drawable.bg_gray_checked);
                                        flag_fifth = false;
                                        removeItemFromCart(weeklyMenuResponse.getData().get(4).getDate());
                                    }
                                }
                            });
                        }
                        // Highlights the fifth button and resets the other four.
                        stateChanged = true;
                        fifthDate.setBackgroundResource(R.drawable.circle_on);
                        fifthDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                        firstDate.setBackgroundResource(R.drawable.circle_off);
                        firstDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        secondDate.setBackgroundResource(R.drawable.circle_off);
                        secondDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        thirdDate.setBackgroundResource(R.drawable.circle_off);
                        thirdDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        fourthDate.setBackgroundResource(R.drawable.circle_off);
                        fourthDate.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        if (mData.size() > 0) {
                            mData.clear();
                        }

                        for (int position = 0; position < weeklyMenuResponse.getData().get(4).getItems().size(); position++) {
                            mData.add(weeklyMenuResponse.getData().get(4).getItems().get(position));
                        }

                        // The style is reapplied on each visit to day five.
                        mCarousel_fifth.setStyle(mStyle);
                        mCarouselAdapter = new CarouselAdapter(getActivity());
                        mCarousel_first.setVisibility(View.GONE);
                        mCarousel_second.setVisibility(View.GONE);
                        mCarousel_third.setVisibility(View.GONE);
                        mCarousel_fourth.setVisibility(View.GONE);
                        mCarousel_fifth.setVisibility(View.VISIBLE);

                        selectedItem_first.setVisibility(View.GONE);
                        selectedItem_second.setVisibility(View.GONE);
                        selectedItem_third.setVisibility(View.GONE);
                        selectedItem_fourth.setVisibility(View.GONE);
                        selectedItem_fifth.setVisibility(View.VISIBLE);
                        if (mData.size() > 0) {
                            mCarouselAdapter = new CarouselAdapter(getActivity());
                            mCarouselAdapter.setData(mData);
                            mCarousel_fifth.setAdapter(mCarouselAdapter);
                            mCarousel_fifth.setEnabled(true);
                        } else {
                            mCarousel_fifth.setEnabled(false);
                        }
                        mCarousel_fifth.setOnCarouselClickListener(new VerticalCarouselLayout.CarouselClickInterface() {
                            @Override
                            public void onItemClickListener(View v, int position) {

                            }
                        });
                        // Later taps store the item at the carousel's current position for day
                        // five.
                        mCarousel_fifth.setOnCarouselViewChangedListener(new VerticalCarouselLayout.CarouselInterface() {
                            @Override
                            public void onItemChangedListener(View v, final int position) {
                                selectedItem_fifth.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (flag_fifth == false) {
                                            fifthhpositionContentInRealm(weeklyMenuResponse, position);
                                        } else {
                                            selectedItem_fifth.setBackgroundResource(R.drawable.bg_gray_checked);
                                            flag_fifth = false;
                                            removeItemFromCart(weeklyMenuResponse.getData().get(4).getDate());
                                        }
                                    }
                                });

                            }
                        });

                    }
                });


            } else {
                // The response arrived with a non-success status; no day button gets a listener.
                verticalCarouselLayout.setVisibility(View.GONE);
                textViewLayoutCarousel.setVisibility(View.VISIBLE);
            }
        } else {
            // A null body, for example from an unsuccessful HTTP status, is handled like a failed
            // status.
            verticalCarouselLayout.setVisibility(View.GONE);
            textViewLayoutCarousel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as the day-one store, for getData().get(1). It records the chosen item, writes it
     * in one transaction, and marks day two picked only after the write finishes. Any exception is
     * logged, and the day stays as it was.
     */
    private void secondpositionContentInRealm(final WeeklyMenuResponse weeklyMenuResponse, int position) {
        try {
            selectedItemsList.add(new ItemDateSelection(weeklyMenuResponse.getData().get(1).getDate(), weeklyMenuResponse.getData().get(1).getItems().get(position)));
            mItemDateSelection = new ItemDateSelection(weeklyMenuResponse.getData().get(1).getDate(), weeklyMenuResponse.getData().get(1).getItems().get(position));
            realm.beginTransaction();
            realm.copyToRealm(mItemDateSelection);
            realm.commitTransaction();
            selectedItem_second.setBackgroundResource(R.drawable.bg_gray_unchecked);
            flag_second = true;

        } catch (Exception es) {
            Log.d(TAG, es.toString());
        }

    }

    /**
     * Same steps as the day-one store, for getData().get(2), setting flag_third and the day-three
     * icon only after the commit.
     */
    private void thirdpositionContentInRealm(final WeeklyMenuResponse weeklyMenuResponse, int position) {
        try {
            selectedItemsList.add(new ItemDateSelection(weeklyMenuResponse.getData().get(2).getDate(), weeklyMenuResponse.getData().get(2).getItems().get(position)));
            mItemDateSelection = new ItemDateSelection(weeklyMenuResponse.getData().get(2).getDate(), weeklyMenuResponse.getData().get(2).getItems().get(position));
            realm.beginTransaction();
            realm.copyToRealm(mItemDateSelection);
            realm.commitTransaction();
            selectedItem_third.setBackgroundResource(R.drawable.bg_gray_unchecked);
            flag_third = true;

        } catch (Exception es) {
            Log.d(TAG, es.toString());
        }

    }

    /**
     * Same steps as the day-one store, for getData().get(4), setting flag_fifth and the day-five
     * icon only after the commit.
     */
    private void fifthhpositionContentInRealm(final WeeklyMenuResponse weeklyMenuResponse, int position) {
        try {
            selectedItemsList.add(new ItemDateSelection(weeklyMenuResponse.getData().get(4).getDate(), weeklyMenuResponse.getData().get(4).getItems().get(position)));
            mItemDateSelection = new ItemDateSelection(weeklyMenuResponse.getData().get(4).getDate(), weeklyMenuResponse.getData().get(4).getItems().get(position));
            realm.beginTransaction();
            realm.copyToRealm(mItemDateSelection);
            realm.commitTransaction();
            selectedItem_fifth.setBackgroundResource(R.drawable.bg_gray_unchecked);
            flag_fifth = true;

        } catch (Exception es) {
            Log.d(TAG, es.toString());
        }

    }

    /**
     * Same steps as the day-one store, for getData().get(3), setting flag_fourth and the day-four
     * icon only after the commit.
     */
    private void fourthpositionContentInRealm(final WeeklyMenuResponse weeklyMenuResponse, final int position) {
        try {
            selectedItemsList.add(new ItemDateSelection(weeklyMenuResponse.getData().get(3).getDate(), weeklyMenuResponse.getData().get(3).getItems().get(position)));
            mItemDateSelection = new ItemDateSelection(weeklyMenuResponse.getData().get(3).getDate(), weeklyMenuResponse.getData().get(3).getItems().get(position));
            realm.beginTransaction();
            realm.copyToRealm(mItemDateSelection);
            realm.commitTransaction();
            selectedItem_fourth.setBackgroundResource(R.drawable.bg_gray_unchecked);
            flag_fourth = true;

        } catch (Exception es) {
            Log.d(TAG, es.toString());
        }

    }

    /**
     * Only replaces mItemDateSelection with an unsaved selection; nothing is written to Realm or
     * to selectedItemsList.
     */
    private void basketResponse(String date, Items items) {
        mItemDateSelection = new ItemDateSelection(date, items);
    }

    /**
     * Deletes the first stored row whose date equals selectedDate, ignoring case, and returns
     * true. It returns false when the store is empty or no row matches. Every caller here ignores
     * the result. After one deletion it stops, so a date stored twice keeps one row, and the
     * proceed count drops by only one.
     */
    private boolean removeItemFromCart(String selectedDate) {
        boolean itemRemoved = false;
        RealmResults<ItemDateSelection> itemDateSelections = realm.where(ItemDateSelection.class).findAll();
        if (itemDateSelections != null && itemDateSelections.size() > 0) {
            for (int i = 0; i < itemDateSelections.size(); i++) {
                if (itemDateSelections.get(i).getDate().equalsIgnoreCase(selectedDate)) {
                    realm.beginTransaction();
                    // Realm's RealmResults.remove deletes the object from Realm, which needs the
                    // write transaction around it. The return right after ends the loop before the
                    // results are indexed again.
                    itemDateSelections.remove(i);
                    realm.commitTransaction();
                    return true;
                }
            }
        } else {
            return itemRemoved;
        }
        return itemRemoved;
    }

    /**
     * Closes the Realm opened in onCreateView for this view; the next onCreateView opens a new
     * one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

}
