/*
 * Binds SelectAddressFragment's recycler view and its two buttons, and makes taps on the add and
 * payment buttons call callAddAddressPage and callPaymentPage. It also fills the two strings used
 * in the fragment's alert. Unbind clears the three view fields but not the strings.
 */
package co.cybetor.greenz.fragment;

import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import co.cybetor.greenz.R;

public class SelectAddressFragment$$ViewBinder<T extends co.cybetor.greenz.fragment.SelectAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Resources come from the source's context, so both strings are loaded once at bind time.
    Resources res = finder.getContext(source).getResources();
    View view;
    view = finder.findRequiredView(source, R.id.select_addres_recyclerview, "field 'listSelectAddress'");
    target.listSelectAddress = finder.castView(view, R.id.select_addres_recyclerview, "field 'listSelectAddress'");
    // One lookup serves both the field and the click listener, and the description names both for
    // the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.add_new, "field 'btnAddNew' and method 'callAddAddressPage'");
    target.btnAddNew = finder.castView(view, R.id.add_new, "field 'btnAddNew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callAddAddressPage();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_payment, "field 'brnPayment' and method 'callPaymentPage'");
    target.brnPayment = finder.castView(view, R.id.btn_payment, "field 'brnPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPaymentPage();
      }
    });
    // Title and message of the alert that callPaymentPage shows when no address is selected.
    target.mPaymentPageTitle = res.getString(R.string.payment_page);
    target.mSelectAddressMessage = res.getString(R.string.please_select_address);
  }

  @Override
  public void unbind(T target) {
    target.listSelectAddress = null;
    target.btnAddNew = null;
    target.brnPayment = null;
  }
}
