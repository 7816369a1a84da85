/*
 * Looks up each view of the address form by id in the given source, casts it to the type of the
 * matching AddressFragment field and stores it there. It also attaches click listeners that
 * forward to the fragment's city, payment and submit handlers, and unbind later clears the same
 * fields. The description string passed with each lookup names the field and method, so the
 * finder's error messages can say which one failed.
 */
package co.cybetor.greenz.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import co.cybetor.greenz.R;

public class AddressFragment$$ViewBinder<T extends AddressFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must hold all ten ids. The single local view is reused
   * for each one, so a listener can be attached right after the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_mobile_no, "field 'txtMobileNo'");
    target.txtMobileNo = finder.castView(view, R.id.txt_mobile_no, "field 'txtMobileNo'");
    view = finder.findRequiredView(source, R.id.txt_address1, "field 'txtAddresLine1'");
    target.txtAddresLine1 = finder.castView(view, R.id.txt_address1, "field 'txtAddresLine1'");
    view = finder.findRequiredView(source, R.id.txt_address2, "field 'txtAddressLine2'");
    target.txtAddressLine2 = finder.castView(view, R.id.txt_address2, "field 'txtAddressLine2'");
    // The city and locality views share one handler, loadCityName, which tells them apart by the
    // id of the view passed to it.
    view = finder.findRequiredView(source, R.id.txt_city, "field 'txtCity' and method 'loadCityName'");
    target.txtCity = finder.castView(view, R.id.txt_city, "field 'txtCity'");
    // The debouncing wrapper ignores a click that follows too closely on an earlier one, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.loadCityName(view);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_locality, "field 'txtLocality' and method 'loadCityName'");
    target.txtLocality = finder.castView(view, R.id.txt_locality, "field 'txtLocality'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.loadCityName(view);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_pincode, "field 'txtPinCode'");
    target.txtPinCode = finder.castView(view, R.id.txt_pincode, "field 'txtPinCode'");
    // The cash-on-delivery button calls setPaymentMode, which takes no view argument.
    view = finder.findRequiredView(source, R.id.radio_cod, "field 'rdCOD' and method 'setPaymentMode'");
    target.rdCOD = finder.castView(view, R.id.radio_cod, "field 'rdCOD'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.setPaymentMode();
        }
      });
    view = finder.findRequiredView(source, R.id.radio_text, "field 'radioText'");
    target.radioText = finder.castView(view, R.id.radio_text, "field 'radioText'");
    // Tapping submit starts order placement through storeOrderDetails.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'storeOrderDetails'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.storeOrderDetails();
        }
      });
  }

  /**
   * Nulls every field that bind set, dropping the view references; the listeners stay attached to
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.txtName = null;
    target.txtMobileNo = null;
    target.txtAddresLine1 = null;
    target.txtAddressLine2 = null;
    target.txtCity = null;
    target.txtLocality = null;
    target.txtPinCode = null;
    target.rdCOD = null;
    target.radioText = null;
    target.btnSubmit = null;
  }
}
