/*
 * Shows each friend applicant as a row with avatar, nickname, a fixed request line and a confirm
 * button. setItems replaces the whole list and redraws it. onBindViewHolder reads the user at that
 * row and attaches click and long-click listener objects built around the adapter. The owner
 * installs an ApplyListener through setListener to receive confirm or reject calls by user id.
 */
package com.velvavan.lsj.chatlist.appliedlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.model.AppliedSimpleUser;

import java.util.ArrayList;
import java.util.List;

public class AppliedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<AppliedSimpleUser> items;
  private Context context;
  private ImageSize imageOptions;
  private int avatarSize;

  /**
   * Package-private and null until setListener runs; the click listener objects are constructed
   * with the adapter itself.
   */
  ApplyListener listener = null;

  public AppliedListAdapter(Context context) {
    this.context = context;
    this.items = new ArrayList<>();
    avatarSize = AppUtils.getDimensionPixelSize(R.dimen.dimen_60);
    // imageOptions is the square decode size handed to loadAvatar, with dimen_60 on each side.
    imageOptions = new ImageSize(avatarSize, avatarSize);
    avatarSize = AppUtils.getDimensionPixelSize(R.dimen.dimen_100);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView =
        LayoutInflater.from(context).inflate(R.layout.item_applied_user, parent, false);
    return new ItemViewHolder(itemView);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder itemHolder = (ItemViewHolder) holder;
    // position indexes items directly, since this list has no header row.
    AppliedSimpleUser item = items.get(position);
    // load images
    ImageLoaderConfig.loadAvatar(itemHolder.ivAvatar, item.getAvatarImg(), imageOptions, avatarSize);
    itemHolder.tvDesc.setText("申请添加您为好友");
    itemHolder.tvNickname.setText(item.getUname());
    // Fresh listeners are attached on every bind because a recycled holder may now show a
    // different user.
    itemHolder.btConfirm.setOnClickListener(new ApplyConfirmListener(this, item));
    itemHolder.itemView.setOnLongClickListener(new ApplyLongClickListener(this, item));
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_avatar) ImageView ivAvatar;
    @BindView(R.id.tv_nickname) TextView tvNickname;
    @BindView(R.id.tv_desc) TextView tvDesc;
    @BindView(R.id.bt_confirm) Button btConfirm;

    ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public void setItems(List<AppliedSimpleUser> items) {
    // The items are copied into the adapter's own list, so later changes to the caller's list do
    // not show until setItems is called again.
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  public void setListener(ApplyListener listener) {
    this.listener = listener;
  }

  public interface ApplyListener {
    void onConfirm(String uid);

    void onReject(String uid);
  }
}
