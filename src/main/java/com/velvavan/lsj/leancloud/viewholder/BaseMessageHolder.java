/*
 * Base for chat row holders. It inflates the given layout as itemView, then binds annotated views
 * with ButterKnife. Subclasses supply bind for their data.
 */
package com.velvavan.lsj.leancloud.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseMessageHolder<T> extends RecyclerView.ViewHolder {

    public BaseMessageHolder(Context context, ViewGroup root, int resource) {
        // Passing false lets the layout use the parent's parameters without attaching it, because
        // RecyclerView attaches rows itself.
        super(LayoutInflater.from(context).inflate(resource, root, false));
        ButterKnife.bind(this, itemView);
    }

    public abstract void bind(T data);

    public Context getContext() {
        return itemView.getContext();
    }
}
