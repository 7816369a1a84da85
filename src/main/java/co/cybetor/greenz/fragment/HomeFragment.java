/*
 * Shows the home screen with two choices and sends the user into the matching flow. A tap on
 * either choice first checks for an internet connection; the order choice sets meal time 0 and
 * plan 1 on the application object and opens the menu list, while the weekly choice sets plan 2
 * and opens a dialog with a switch. Confirming that dialog stores meal time 1 or 2 from the switch
 * and opens the weekly subscription screen. Each path also tells HomeActivity which fragment id is
 * active and turns its drawer off.
 */
package co.cybetor.greenz.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.app.GreenzApplication;
import co.cybetor.greenz.helper.FragmentHelper;
import co.cybetor.greenz.utils.CommonUtility;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 * <p/>
 */
public class HomeFragment extends Fragment {
    /*
           * Creating a tag string
        */
    public static final String TAG = HomeFragment.class.getSimpleName();
    FragmentHelper fragmentHelper;
    /**
     * Follows the dialog switch: taken from it when the dialog opens and written on each change,
     * so it always matches the switch on screen.
     */
    private boolean toggle_on;
    /**
     * Application object that carries the chosen plan and meal time to the screens opened from
     * here.
     */
    GreenzApplication greenzApplication;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance() {
        // Empty arguments; nothing is passed in.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // The cast relies on the application class being GreenzApplication; the setmPlanID and
        // setmMealTime calls below depend on this field.
        greenzApplication = (GreenzApplication) getContext().getApplicationContext();
        // The HomeActivity casts below assume that activity hosts the fragment; entering home
        // hides the basket layout and turns the drawer on.
        fragmentHelper = FragmentHelper.getInstance();
        ((HomeActivity) getActivity()).setBasketLayoutInVisible();
        ((HomeActivity)getActivity()).setupDrawerEnable();
        return view;
    }

    /**
     * order_layout has its own case, and any other id, which among the bound views means
     * weekly_layout, falls into default.
     */
    @OnClick({R.id.weekly_layout, R.id.order_layout})
    public void callFragment(View view) {
        boolean internet_status = false;

        // Without a connection neither flow starts; only an error dialog is shown.
        internet_status = CommonUtility.isInternetAvailable(getContext());
        if (internet_status) {
            switch (view.getId()) {
                case R.id.order_layout: {
                    ((HomeActivity) getActivity()).setupDrawerDisable();
                    // Meal time 0 and plan 1 mark the single-order flow, while the weekly flow
                    // uses plan 2 with meal time 1 or 2.
                    greenzApplication.setmMealTime(0);
                    greenzApplication.setmPlanID(1);
                    addFragmentOnTop(MenuItemListFragment.newInstance(), "MenuItem");
                    ((HomeActivity)getActivity()).countBasketItem();
                    ((HomeActivity)getActivity()).setFragmentID("1");
                }
                break;
                default: {
                    greenzApplication.setmPlanID(2);
                    // The plan is set now, but meal time is stored only when the dialog's button
                    // is pressed; closing the dialog another way leaves meal time unchanged.
                    openDialog();
                    ((HomeActivity)getActivity()).setFragmentID("2");
                }
                break;

            }
        }
        else {
            CommonUtility.showErrorDialog(getContext(), getString(R.string.internet_no_connection), getString(R.string.internet_please_check_your_internet_connection));
        }
    }

    private void openDialog() {
        // A titleless dialog with a transparent window background, so only the layout's own shapes
        // show.
        final Dialog mealTimeDialog = new Dialog(getContext());
        mealTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mealTimeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mealTimeDialog.setContentView(R.layout.dialog_meal_time);

        //create switch that will toggle off or on
        ToggleButton switch1 = (ToggleButton) mealTimeDialog.findViewById(R.id.switch1);
        // Seeded from the switch's starting state, so pressing the button without touching the
        // switch still uses a defined value.
        toggle_on = switch1.isChecked();

        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                toggle_on = isChecked;
            }
        });

        //create the button that will end and accept the selection
        Button buttonOfToggleListener = (Button) mealTimeDialog.findViewById(R.id.buttonOfToggleListener);
        buttonOfToggleListener.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).setupDrawerDisable();
                // Switch on stores meal time 1 and off stores 2; both branches then open the
                // weekly subscription screen under its TAG.
                if (toggle_on) {
                    mealTimeDialog.dismiss();
                    greenzApplication.setmMealTime(1);
                    addFragmentOnTop(WeeklySubscriptionFragment.newInstance(), WeeklySubscriptionFragment.TAG);
                    ((HomeActivity)getActivity()).setFragmentID("2");
                } else {
                    greenzApplication.setmMealTime(2);
                    mealTimeDialog.dismiss();
                    addFragmentOnTop(WeeklySubscriptionFragment.newInstance(), WeeklySubscriptionFragment.TAG);
                    ((HomeActivity)getActivity()).setFragmentID("2");
                }
            }
        });
        mealTimeDialog.show();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The two overloads differ only in the fragment type and are chosen by the argument's static
     * type: MenuItemListFragment goes through this public one, WeeklySubscriptionFragment through
     * the private one below.
     */
    public void addFragmentOnTop(MenuItemListFragment menuItemListFragment, String tag) {
        fragmentHelper.addFragment(R.id.container_body, menuItemListFragment, (HomeActivity) getActivity(), tag);
    }

    private void addFragmentOnTop(WeeklySubscriptionFragment weeklySubscriptionFragment, String tag) {
        fragmentHelper.addFragment(R.id.container_body, weeklySubscriptionFragment, (HomeActivity) getActivity(), tag);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
