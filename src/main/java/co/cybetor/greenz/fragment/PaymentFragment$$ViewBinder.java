/*
 * Generated binder that wires a PaymentFragment to its inflated layout. bind looks up five views
 * and stores them in the fragment's fields, routes submit clicks to storeOrderDetails, and loads
 * five string resources. unbind clears the view fields afterwards.
 */
package co.cybetor.greenz.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import co.cybetor.greenz.R;

// Generated code from Butter Knife. Do not modify!
public class PaymentFragment$$ViewBinder<T extends co.cybetor.greenz.fragment.PaymentFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the quoted field if the id is not in the
   * layout. The lookup is then cast to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_total_amount, "field 'txtTotlaAmount'");
    target.txtTotlaAmount = finder.castView(view, R.id.txt_total_amount, "field 'txtTotlaAmount'");
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txtAddress, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.radio_cod, "field 'rdCOD'");
    target.rdCOD = finder.castView(view, R.id.radio_cod, "field 'rdCOD'");
    view = finder.findRequiredView(source, R.id.radio_ft_cash, "field 'rdQuanoRex'");
    target.rdQuanoRex = finder.castView(view, R.id.radio_ft_cash, "field 'rdQuanoRex'");
    view = finder.findRequiredView(source, R.id.rd_payment_md, "field 'rdGpPaymentType'");
    target.rdGpPaymentType = finder.castView(view, R.id.rd_payment_md, "field 'rdGpPaymentType'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'storeOrderDetails'");
    // The debouncing listener drops clicks that arrive in quick succession, so one tap runs
    // storeOrderDetails once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.storeOrderDetails();
        }
      });
    // The strings come from the resources of the context that owns the bound views.
    Resources res = finder.getContext(source).getResources();
    target.mRs = res.getString(R.string.Rs);
    target.mTitlePayment = res.getString(R.string.payment);
    target.mNoName = res.getString(R.string.no_name);
    target.mNoEmail = res.getString(R.string.no_email);
    target.mNoMobile = res.getString(R.string.no_mobile);
  }

  /**
   * Only the view fields are nulled; the string fields keep their values.
   */
  @Override public void unbind(T target) {
    target.txtTotlaAmount = null;
    target.txtAddress = null;
    target.rdCOD = null;
    target.rdQuanoRex = null;
    target.rdGpPaymentType = null;
  }
}
