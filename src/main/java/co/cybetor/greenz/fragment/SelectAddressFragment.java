/*
 * Lists the addresses saved in Realm so the user can choose one before payment. onCreateView binds
 * the views, opens Realm and fills the recycler view. The payment button opens PaymentFragment
 * only when at least one stored address is marked as selected, and otherwise shows an alert. The
 * add button opens AddAddressFragment, and the Realm instance opened in onCreateView is closed in
 * onDestroyView.
 */
package co.cybetor.greenz.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.adapter.SelectAddressAdapter;
import co.cybetor.greenz.common.Log;
import co.cybetor.greenz.helper.FragmentHelper;
import co.cybetor.greenz.model.DBLocalSavedAddress;
import co.cybetor.greenz.utils.CommonUtility;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

public class SelectAddressFragment extends Fragment {

    FragmentHelper fragmentHelper;
    @Bind(R.id.select_addres_recyclerview)
    RecyclerView listSelectAddress;
    @Bind(R.id.add_new)
    Button btnAddNew;
    @Bind(R.id.btn_payment)
    Button brnPayment;
    Realm mRealmInstance;
    RecyclerView.LayoutManager mLayoutManager;

    @BindString(R.string.payment_page)
    String mPaymentPageTitle;

    @BindString(R.string.please_select_address)
    String mSelectAddressMessage;

    /**
     * Number of unselected addresses found by the latest callPaymentPage; reset at its start.
     */
    int countValue = 0;

    /**
     * Payment is blocked when every address is unselected, for example 3 of 3. With no stored
     * addresses, 0 equals 0, so the alert shows then as well.
     */
    @OnClick(R.id.btn_payment)
    public void callPaymentPage() {
        countValue = 0;
        RealmResults<DBLocalSavedAddress> dbLocalSavedAddresses = mRealmInstance.where(DBLocalSavedAddress.class).findAll();
        for (int addressIndex = 0; addressIndex < dbLocalSavedAddresses.size(); addressIndex++) {
            if (!dbLocalSavedAddresses.get(addressIndex).isSelected()) {
                countValue++;
            }
        }
        if (countValue == dbLocalSavedAddresses.size()) {
            CommonUtility.showCustomAlertDialog(getContext(), mPaymentPageTitle, mSelectAddressMessage, false);
        } else {
            // Added under the tag "payment_page", the same name OrderSuccessFragment pops when the
            // order completes.
            fragmentHelper.addFragment(R.id.container_body, PaymentFragment.newInstance(), (HomeActivity) getActivity(), "payment_page");
        }
    }

    @OnClick(R.id.add_new)
    public void callAddAddressPage() {
        fragmentHelper.addFragment(R.id.container_body, AddAddressFragment.newInstance(), (HomeActivity) getActivity(), "add_address");
    }

    public static SelectAddressFragment newInstance() {
        SelectAddressFragment selectAddressFragment = new SelectAddressFragment();
        Bundle args = new Bundle();
        selectAddressFragment.onSaveInstanceState(args);
        return selectAddressFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_select_address, container, false);
        ButterKnife.bind(this, view);
        // Set before any click can reach callPaymentPage or callAddAddressPage.
        fragmentHelper = FragmentHelper.getInstance();
        // Realm must be open before setupRecyclerView queries it.
        setupRealmConfiguration();
        setupRecyclerView();
        return view;
    }

    private void setupRecyclerView() {
        try {
            RealmResults<DBLocalSavedAddress> addresses = mRealmInstance.where(DBLocalSavedAddress.class).findAll();
            // With no stored addresses, no adapter is set and an alert tells the user.
            if (addresses.size() > 0) {
                // The adapter gets the live RealmResults, which stay readable only while
                // mRealmInstance is open.
                SelectAddressAdapter mAdapter = new SelectAddressAdapter(getContext(), addresses);
                listSelectAddress.setAdapter(mAdapter);

                mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                listSelectAddress.setHasFixedSize(false);
                listSelectAddress.setLayoutManager(mLayoutManager);
            } else {
                CommonUtility.showCustomAlertDialog(getContext(), getString(R.string.address), getString(R.string.no_data_found), false);
            }
        } catch (Exception e) {
            Log.e("Error at :", e.toString());
        }
    }

    private void setupRealmConfiguration() {
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(getContext()).build();
        this.mRealmInstance = Realm.getInstance(realmConfiguration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRealmInstance.close();
    }

}
