/*
 * RecyclerView adapter for a club's member list. setMembers copies the members, records the uid of
 * the level-10 member as chairman, and refreshes. Each bound row shows the name, a score summary,
 * the avatar and a chairman badge for level 10. The remove button appears only when the logged-in
 * user is the chairman and the row belongs to someone else. Its click goes to the
 * MemberRemoveListener that the fragment sets.
 */
package com.velvavan.lsj.clubdetail.clubmember;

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

import com.velvavan.lsj.LSJApplication;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.Member;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ClubMemberAdapter extends RecyclerView.Adapter {
  /**
   * Uid of the level-10 member from the last setMembers call; it is reset to the empty string when
   * the list has no such member.
   */
  private String chairmanUid = "";
  private ArrayList<Member> members;
  private Context context;
  /**
   * Package-visible so RemoveClickListener reads it at click time. While it is null, remove clicks
   * do nothing.
   */
  MemberRemoveListener listener;

  public ClubMemberAdapter(Context context) {
    this.context = context;
    this.members = new ArrayList<>();
  }

  @Override public int getItemCount() {
    return members.size();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ItemViewHolder(this, LayoutInflater.from(context)
        .inflate(R.layout.item_club_member, parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ItemViewHolder holder = (ItemViewHolder) viewHolder;
    Member member = members.get(position);
    holder.tvMemberName.setText(member.getUname());
    // Fills the string resource with this season's points, last season's points and total points,
    // then passes it with the yellow colour to CommonUtils.parseColorTags.
    String playerScoreInfo = AppUtils.getString(R.string.member_score_info, member.getPoint(), member.getLastSeasonPoint(), member.getTotalPoint());
    holder.tvMemberScore.setText(CommonUtils.parseColorTags(playerScoreInfo, AppUtils.getColor(R.color.yellow)));
    // Level 10 marks the chairman. Both branches set visibility, because a recycled row could
    // otherwise keep a stale badge.
    if (member.getLevel() == 10) {
      holder.tvChairman.setVisibility(View.VISIBLE);
    } else {
      holder.tvChairman.setVisibility(View.GONE);
    }
    //显示踢人按钮
    if (LSJApplication.isLoggedIn()
        && LSJApplication.getUid().equals(chairmanUid)
        && !member.getUid().equals(LSJApplication.getUid())) {
      // The listener captures this member, so a recycled row's button always targets the member
      // bound last. The else branch hides the button again when the row is reused.
      holder.btRemove.setVisibility(View.VISIBLE);
      holder.btRemove.setOnClickListener(new RemoveClickListener(this, member));
    } else {
      holder.btRemove.setVisibility(View.GONE);
    }
    holder.ivAvatar.setImageResource(CommonUtils.getAvatarResId(member.getAvatarIndex()));
  }

  public void setListener(MemberRemoveListener listener) {
    this.listener = listener;
  }

  public void setMembers(List<Member> members) {
    this.members.clear();
    this.members.addAll(members);
    chairmanUid = "";
    // Scans every member without breaking, so if several have level 10, the last one in list order
    // becomes chairmanUid.
    for (Member member : members) {
      if (member.getLevel() == 10) {
        chairmanUid = member.getUid();
      }
    }
    // A full refresh is needed because a chairman change can alter remove-button visibility on
    // every row, not only on new ones.
    notifyDataSetChanged();
  }

  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_member_name)
    TextView tvMemberName;

    @BindView(R.id.tv_member_score)
    TextView tvMemberScore;

    @BindView(R.id.tv_chairman)
    ImageView tvChairman;

    @BindView(R.id.bt_remove)
    Button btRemove;

    final ClubMemberAdapter adapter;

    ItemViewHolder(ClubMemberAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      ButterKnife.bind(this, itemView);
    }
  }
}
