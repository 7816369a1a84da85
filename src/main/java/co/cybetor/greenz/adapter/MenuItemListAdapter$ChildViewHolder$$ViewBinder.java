/*
 * Binds the child-row holder's four views (product name, image, description and price) by looking
 * up each id in the inflated row and casting it to the matching field's type. Each lookup is a
 * required one, so a row layout lacking any of these ids fails at bind time instead of leaving a
 * null field. The quoted field name only labels the error message. unbind clears all four fields
 * so the holder no longer references the row's views.
 */
package co.cybetor.greenz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cybetor.greenz.R;

public class MenuItemListAdapter$ChildViewHolder$$ViewBinder<T extends MenuItemListAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_name, "field 'txtListChild'");
    target.txtListChild = finder.castView(view, R.id.product_name, "field 'txtListChild'");
    view = finder.findRequiredView(source, R.id.product_image, "field 'product_Image'");
    target.product_Image = finder.castView(view, R.id.product_image, "field 'product_Image'");
    view = finder.findRequiredView(source, R.id.item_Description, "field 'txtItemDescr'");
    target.txtItemDescr = finder.castView(view, R.id.item_Description, "field 'txtItemDescr'");
    view = finder.findRequiredView(source, R.id.item_Price, "field 'txtItemPrice'");
    target.txtItemPrice = finder.castView(view, R.id.item_Price, "field 'txtItemPrice'");
  }

  @Override public void unbind(T target) {
    target.txtListChild = null;
    target.product_Image = null;
    target.txtItemDescr = null;
    target.txtItemPrice = null;
  }
}
