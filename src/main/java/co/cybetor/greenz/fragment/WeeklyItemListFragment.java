/*
 * Shows the ItemDateSelection rows stored in Realm in a vertical list, and opens AddressFragment
 * when the pay button is tapped. onCreateView opens Realm, queries the rows and hands them to
 * WeeklyBasketItemAdapter. onActivityCreated then attaches the listener to the button that
 * onCreateView found, so it depends on onCreateView having run first. Realm stays open until
 * onDestroyView.
 */
package co.cybetor.greenz.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.adapter.WeeklyBasketItemAdapter;
import co.cybetor.greenz.helper.FragmentHelper;
import co.cybetor.greenz.model.ItemDateSelection;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.List;

public class WeeklyItemListFragment extends Fragment {

    /**
     * Also used as a back stack name that OrderSuccessFragment pops.
     */
    public static final String TAG = WeeklyItemListFragment.class.getSimpleName();
    FragmentHelper fragmentHelper;
    Button payBill;
    /**
     * Static, so it is shared by all instances and holds the results of the most recent query.
     */
    private static List<ItemDateSelection> mItemDateSelection;

    Realm realm;

    public static Fragment newInstance() {
        WeeklyItemListFragment fragment = new WeeklyItemListFragment();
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

        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_basket_item_list, container, false);
        // Realm is opened before the query below, which needs it.
        setupRealmConfiguration();

        // Takes every stored selection, with no filter.
        RealmResults<ItemDateSelection> itemDateSelections = realm.where(ItemDateSelection.class).findAll();
        mItemDateSelection = itemDateSelections;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.basket_item_recycleview);
        payBill = (Button) view.findViewById(R.id.btn_select_address);
        // Uses the application context for the layout manager rather than the activity.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        WeeklyBasketItemAdapter mAdapter = new WeeklyBasketItemAdapter(mItemDateSelection);
        fragmentHelper = FragmentHelper.getInstance();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    private void setupRealmConfiguration() {
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(getContext()).build();
        this.realm = Realm.getInstance(realmConfiguration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance opened in onCreateView; the next view opens its own.
        realm.close();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // payBill was found in onCreateView, which runs before this callback.
        payBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Added under the tag "address", which OrderSuccessFragment later pops.
                fragmentHelper.addFragment(R.id.container_body, AddressFragment.newInstance(), (HomeActivity) getActivity(), "address");
            }
        });
    }
}
