/*
 * Shows the order confirmation screen. Its okay button, wired through ButterKnife in onCreateView,
 * unwinds the ordering flow from the back stack and returns HomeActivity to its drawer state with
 * the basket bar hidden.
 */
package co.cybetor.greenz.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.common.Log;

public class OrderSuccessFragment extends Fragment {

    /**
     * Each inclusive pop removes the named back stack entry and everything above it; a name that
     * is not on the stack pops nothing. The names match the tags used when the flow's fragments
     * were added, such as "payment_page", "address" and the weekly fragments' TAG values.
     */
    @OnClick(R.id.btn_okay)
    public void startHomeFragment() {
        try {
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.popBackStack("payment_page", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.popBackStack("select_address", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.popBackStack("MenuItem", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.popBackStack("Basket", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.popBackStack("address", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.popBackStack("success", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.popBackStack(WeeklySubscriptionFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.popBackStack(WeeklyItemListFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            // An exception from the pops is logged, and the activity updates below still run.
            Log.e("Error at :", e.toString());
        }
        ((HomeActivity) getActivity()).setupDrawerEnable();
        ((HomeActivity) getActivity()).setBasketLayoutInVisible();
    }

    /**
     * No arguments are attached to the fragment; the local bundle is only passed to
     * onSaveInstanceState.
     */
    public static OrderSuccessFragment newInstance() {
        OrderSuccessFragment orderSuccessFragment = new OrderSuccessFragment();
        Bundle bundle = new Bundle();
        orderSuccessFragment.onSaveInstanceState(bundle);
        return orderSuccessFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order_success, container, false);
        // Binding here wires btn_okay to startHomeFragment for this view.
        ButterKnife.bind(this, view);
        return view;

    }

}
