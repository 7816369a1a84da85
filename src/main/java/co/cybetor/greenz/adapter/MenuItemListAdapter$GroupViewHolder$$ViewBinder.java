/*
 * Binds the group-header holder's expand icon, header image and category label by required lookups
 * of their ids in the inflated header row, casting each view to its field's type. A missing id
 * fails at bind time. unbind sets the three fields back to null.
 */
package co.cybetor.greenz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cybetor.greenz.R;

public class MenuItemListAdapter$GroupViewHolder$$ViewBinder<T extends MenuItemListAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_plus, "field 'imgPlus'");
    target.imgPlus = finder.castView(view, R.id.image_plus, "field 'imgPlus'");
    view = finder.findRequiredView(source, R.id.header_image, "field 'headerImage'");
    target.headerImage = finder.castView(view, R.id.header_image, "field 'headerImage'");
    view = finder.findRequiredView(source, R.id.category_name, "field 'lblListHeader'");
    target.lblListHeader = finder.castView(view, R.id.category_name, "field 'lblListHeader'");
  }

  @Override public void unbind(T target) {
    target.imgPlus = null;
    target.headerImage = null;
    target.lblListHeader = null;
  }
}
