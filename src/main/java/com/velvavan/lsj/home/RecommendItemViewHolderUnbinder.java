/*
 * Binds the recommend item holder's single image view by id, and clears it along with the target
 * on unbind. The lookup throws if the id is missing or the view is not an ImageView.
 */
package com.velvavan.lsj.home;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velvavan.lsj.R;

public class RecommendItemViewHolderUnbinder<T extends RecommendMatchAdapter.ItemViewHolder> implements Unbinder {
        protected T target;

        protected RecommendItemViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.ivPic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        }

        @Override
        public void unbind() {
            target.ivPic = null;

            this.target = null;
        }

    }
