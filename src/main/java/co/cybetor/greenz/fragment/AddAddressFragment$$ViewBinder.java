/*
 * Connects an AddAddressFragment to its inflated views. bind looks up each required view by id and
 * casts it into the matching field, attaches click handlers, and copies four string resources into
 * fields. unbind clears the view fields again. bind must run before the fragment uses any of these
 * fields; ButterKnife.bind(this, v) in the fragment's onCreateView does this right after inflating
 * the layout.
 */
package co.cybetor.greenz.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import co.cybetor.greenz.R;

public class AddAddressFragment$$ViewBinder<T extends AddAddressFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at once if the id is missing from the layout. The quoted text
        // only names the field, and the method where there is one, in that failure message.
        view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
        target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
        view = finder.findRequiredView(source, R.id.txt_mobile_no, "field 'txtMobileNo'");
        target.txtMobileNo = finder.castView(view, R.id.txt_mobile_no, "field 'txtMobileNo'");
        view = finder.findRequiredView(source, R.id.txt_address1, "field 'txtAddresLine1'");
        target.txtAddresLine1 = finder.castView(view, R.id.txt_address1, "field 'txtAddresLine1'");
        view = finder.findRequiredView(source, R.id.txt_address2, "field 'txtAddressLine2'");
        target.txtAddressLine2 = finder.castView(view, R.id.txt_address2, "field 'txtAddressLine2'");
        view = finder.findRequiredView(source, R.id.txt_city, "field 'txtCity' and method 'loadCityName'");
        target.txtCity = finder.castView(view, R.id.txt_city, "field 'txtCity'");
        // The city and locality views both route to loadCityName, which tells them apart by view
        // id. The debouncing listener drops further clicks until the main thread re-enables it
        // after the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loadCityName(view);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_locality, "field 'txtLocality' and method 'loadCityName'");
        target.txtLocality = finder.castView(view, R.id.txt_locality, "field 'txtLocality'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loadCityName(view);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_pincode, "field 'txtPinCode'");
        target.txtPinCode = finder.castView(view, R.id.txt_pincode, "field 'txtPinCode'");
        view = finder.findRequiredView(source, R.id.txt_marquee, "field 'txtMarquee'");
        target.txtMarquee = finder.castView(view, R.id.txt_marquee, "field 'txtMarquee'");
        // The save button calls storeOrderDetails, which takes no view argument.
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSubmit' and method 'storeOrderDetails'");
        target.btnSubmit = finder.castView(view, R.id.btn_save, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.storeOrderDetails();
            }
        });
        // The strings are read from the source's resources once per bind, so they follow the
        // configuration in force at bind time.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        target.mFillAllFields = res.getString(R.string.please_enter_all_the_mandatory_fields);
        target.mAddAddress = res.getString(R.string.add_new);
        target.mNoInternet = res.getString(R.string.internet_error_msg);
        target.mCurrentService = res.getString(R.string.current_service);
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are cleared; the four string fields and the click listeners already
        // set on the views remain.
        target.txtName = null;
        target.txtMobileNo = null;
        target.txtAddresLine1 = null;
        target.txtAddressLine2 = null;
        target.txtCity = null;
        target.txtLocality = null;
        target.txtPinCode = null;
        target.txtMarquee = null;
        target.btnSubmit = null;
    }
}
