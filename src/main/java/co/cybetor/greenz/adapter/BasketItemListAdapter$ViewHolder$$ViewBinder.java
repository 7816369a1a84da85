/*
 * Fills a basket row holder's view fields and wires its remove click. bind finds each required
 * view by id in the source, casts it to the field's type and stores it on the target. It then
 * attaches a debounced click on the cancel icon that calls removeRow. unbind clears the same five
 * fields, so bind must run first.
 */
package co.cybetor.greenz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import co.cybetor.greenz.R;

public class BasketItemListAdapter$ViewHolder$$ViewBinder<T extends BasketItemListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with an error that quotes the description string, so a layout
    // without this id stops binding here.
    view = finder.findRequiredView(source, R.id.item_image, "field 'itemImage'");
    target.itemImage = finder.castView(view, R.id.item_image, "field 'itemImage'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.item_name, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.item_quantities, "field 'itemQty'");
    target.itemQty = finder.castView(view, R.id.item_quantities, "field 'itemQty'");
    view = finder.findRequiredView(source, R.id.item_Price, "field 'itemPrice'");
    target.itemPrice = finder.castView(view, R.id.item_Price, "field 'itemPrice'");
    view = finder.findRequiredView(source, R.id.cancel_icon, "field 'cancelIcon' and method 'removeRow'");
    target.cancelIcon = finder.castView(view, R.id.cancel_icon, "field 'cancelIcon'");
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // onBindViewHolder later sets its own listener on this same view, which replaces this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.removeRow(p0);
      }
    });
  }

  /**
   * Nulling the fields drops the holder's references to the row views. After this call any access
   * to them sees null.
   */
  @Override public void unbind(T target) {
    target.itemImage = null;
    target.itemName = null;
    target.itemQty = null;
    target.itemPrice = null;
    target.cancelIcon = null;
  }
}
