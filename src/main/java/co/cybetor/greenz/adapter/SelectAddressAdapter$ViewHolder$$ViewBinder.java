/*
 * Binds the address row holder's address text, root layout and tick image by required lookups of
 * their ids in the row view, casting each to its field's type. A missing id fails at bind time,
 * with the quoted field name used in the message. unbind nulls all three fields.
 */
package co.cybetor.greenz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cybetor.greenz.R;

public class SelectAddressAdapter$ViewHolder$$ViewBinder<T extends SelectAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'txtAddtess'");
    target.txtAddtess = finder.castView(view, R.id.txtAddress, "field 'txtAddtess'");
    view = finder.findRequiredView(source, R.id.rootLL, "field 'rootLL'");
    target.rootLL = finder.castView(view, R.id.rootLL, "field 'rootLL'");
    view = finder.findRequiredView(source, R.id.img_tick, "field 'imgTickMark'");
    target.imgTickMark = finder.castView(view, R.id.img_tick, "field 'imgTickMark'");
  }

  @Override public void unbind(T target) {
    target.txtAddtess = null;
    target.rootLL = null;
    target.imgTickMark = null;
  }
}
