/*
 * onCreateView opens a Realm with the default configuration for this context and reads it once to
 * fill the view. The name, mobile number and e-mail come from the first DBUserDetails row's linked
 * DBCustomerInfo. One inflated list_address_iitem row is added per stored DBLocalSavedAddress. The
 * Realm stays open while the view exists and is closed in onDestroyView, so each open has to be
 * matched by that close.
 */
package co.cybetor.greenz.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.cybetor.greenz.R;
import co.cybetor.greenz.model.DBCustomerInfo;
import co.cybetor.greenz.model.DBLocalSavedAddress;
import co.cybetor.greenz.model.DBUserDetails;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

/**
 * Profile page: the signed-in customer's name, mobile number and e-mail, and one row per saved
 * address.
 */
public class ProfileFragment extends Fragment {

    /**
     * Filled once per view creation; each new view brings a new, empty layout.
     */
    public LinearLayout mSavedAddressLL;
    Realm realm;

    public ProfileFragment() {
        // Required empty public constructor
    }

    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        mSavedAddressLL = (LinearLayout) view.findViewById(R.id.savedAddressLL);
        realm = Realm.getInstance(new RealmConfiguration.Builder(getContext()).build());

        RealmResults<DBUserDetails> userDetailsList = realm.where(DBUserDetails.class).findAll();
        // With no user details stored, the three text views keep the layout's own text. With
        // several rows, only the first is used.
        if (userDetailsList.size() > 0) {
            DBCustomerInfo customerInfo = userDetailsList.get(0).getCustomerInfo();
            ((TextView) view.findViewById(R.id.txtProfileName)).setText(customerInfo.getmFName() + " " + customerInfo.getmLName());
            ((TextView) view.findViewById(R.id.txtProfileMobile)).setText(customerInfo.getmMobileNumber());
            ((TextView) view.findViewById(R.id.txtProfileEmail)).setText(customerInfo.getmEmailId());
        }

        RealmResults<DBLocalSavedAddress> savedAddresses = realm.where(DBLocalSavedAddress.class).findAll();
        for (int i = 0; i < savedAddresses.size(); i++) {
            DBLocalSavedAddress savedAddress = savedAddresses.get(i);
            // Passing false inflates with the container's layout params but leaves the adding to
            // the addView call below.
            View row = inflater.inflate(R.layout.list_address_iitem, mSavedAddressLL, false);
            ((TextView) row.findViewById(R.id.txtAddress)).setText(savedAddress.getmName() + "\n" +
                    savedAddress.getmMobile() + "\n" +
                    savedAddress.getmAddress() + "\n" +
                    savedAddress.getmAddress1() + "\n" +
                    savedAddress.getmCity() + "\n" +
                    savedAddress.getmState() + "\n" +
                    savedAddress.getmCountry() + "\n" +
                    savedAddress.getmPinCode());
            mSavedAddressLL.addView(row);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm opened in onCreateView; the results read there are not used after this.
        realm.close();
    }
}
