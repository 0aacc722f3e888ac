/*
 * Binds the four views of one record row into a RecordListAdapter.ItemViewHolder. The unbinder's
 * constructor looks each view up by id in the row view, and unbind() clears those fields and
 * releases the holder. No listeners are attached here, because the adapter sets the row click
 * itself. A second unbind() call throws IllegalStateException because target is already null.
 */
package com.velvavan.lsj.storelist.recordlist;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvavan.lsj.R;

public class RecordListAdapter$ItemViewHolder$$ViewBinder<T extends RecordListAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ItemViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ItemViewHolderUnbinder<T extends RecordListAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    protected ItemViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // All four ids must exist in the row layout, or binding fails with an error naming the
      // field.
      target.tvRound = finder.findRequiredViewAsType(source, R.id.tv_round, "field 'tvRound'", TextView.class);
      target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
      target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
      target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvRound = null;
      target.ivAvatar = null;
      target.tvUser = null;
      target.tvDesc = null;

      this.target = null;
    }
  }
}
