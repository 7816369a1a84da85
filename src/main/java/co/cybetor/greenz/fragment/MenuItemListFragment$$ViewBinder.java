/*
 * Connects MenuItemListFragment's expandableListItem field to the R.id.expand_list view of the
 * inflated layout, and nulls it again on unbind.
 */
package co.cybetor.greenz.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import co.cybetor.greenz.R;

public class MenuItemListFragment$$ViewBinder<T extends co.cybetor.greenz.fragment.MenuItemListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView uses the quoted description in its error when the layout has no such id, so
    // a missing list fails at bind time.
    view = finder.findRequiredView(source, R.id.expand_list, "field 'expandableListItem'");
    target.expandableListItem = finder.castView(view, R.id.expand_list, "field 'expandableListItem'");
  }

  @Override
  public void unbind(T target) {
    target.expandableListItem = null;
  }
}
