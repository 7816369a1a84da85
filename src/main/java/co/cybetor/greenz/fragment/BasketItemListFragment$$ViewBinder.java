/*
 * Connects BasketItemListFragment to its inflated layout. bind looks up five required views by id,
 * casts each to its field's type and stores it on the target, hooks the pay button to
 * continue_to_payBill, and loads two string resources. unbind clears the view fields so the
 * fragment no longer holds views once they are gone.
 */
package co.cybetor.greenz.fragment;

import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import co.cybetor.greenz.R;

public class BasketItemListFragment$$ViewBinder<T extends BasketItemListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.basket_item_recycleview, "field 'itemListRecyclerView'");
    target.itemListRecyclerView = finder.castView(view, R.id.basket_item_recycleview, "field 'itemListRecyclerView'");
    // The same view fills btn_pay_bill and receives the click listener before the local variable
    // is reused for the next lookup; the debouncing listener ignores clicks that come straight
    // after one another.
    view = finder.findRequiredView(source, R.id.btn_select_address, "field 'btn_pay_bill' and method 'continue_to_payBill'");
    target.btn_pay_bill = finder.castView(view, R.id.btn_select_address, "field 'btn_pay_bill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.continue_to_payBill();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_total_Amount, "field 'txtTotalAmount'");
    target.txtTotalAmount = finder.castView(view, R.id.txt_total_Amount, "field 'txtTotalAmount'");
    view = finder.findRequiredView(source, R.id.txt_order_Amount, "field 'txtOrderedAmount'");
    target.txtOrderedAmount = finder.castView(view, R.id.txt_order_Amount, "field 'txtOrderedAmount'");
    view = finder.findRequiredView(source, R.id.txt_delivery_amount, "field 'txtDeliveryCharge'");
    target.txtDeliveryCharge = finder.castView(view, R.id.txt_delivery_amount, "field 'txtDeliveryCharge'");
    // The strings come from the source's context resources, not from views, so unbind leaves them
    // in place.
    Resources res = finder.getContext(source).getResources();
    target.mRs = res.getString(R.string.Rs);
    target.mMinOrder = res.getString(R.string.min_order);
  }

  @Override public void unbind(T target) {
    target.itemListRecyclerView = null;
    target.btn_pay_bill = null;
    target.txtTotalAmount = null;
    target.txtOrderedAmount = null;
    target.txtDeliveryCharge = null;
  }
}
