/*
 * Lets the user pick one of nine avatar slots and shows only the avatar view of the current
 * choice. The constructor clamps the starting index into range and selects it, then gives each
 * frame the same kind of click listener, which maps the clicked frame back to its index and calls
 * selectAvatar. Confirm reports a positive-button click to the listener set here, and the caller
 * reads getSelectedIndex.
 */
package com.velvavan.lsj.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvavan.lsj.R;

import java.util.ArrayList;
import java.util.List;

public class PickAvatarDialog extends AppCompatDialog {
    DialogInterface.OnClickListener confirmListener;
    List<View> heroFrames;
    private List<View> avatarViews;
    /**
     * -1 means no avatar view has been made visible yet; after construction the value is always 0
     * to 8.
     */
    private int selectedIndex = -1;
    /**
     * Filled only by PickAvatarDialog$$ViewBinder, left from the list version of this dialog; this
     * version binds nothing, so they stay null.
     */
    TextView tvTitle;
    ImageView ivClose;
    Button btConfirm;
    RecyclerView recyclerView;

    public PickAvatarDialog(Context context, int lastHeroIndex) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_pick_avatar);

        // Frames and avatar views are listed in the same order, so a frame's index is also the
        // index of its avatar view.
        heroFrames = new ArrayList<>();
        heroFrames.add(findViewById(R.id.fl_container_0));
        heroFrames.add(findViewById(R.id.fl_container_1));
        heroFrames.add(findViewById(R.id.fl_container_2));
        heroFrames.add(findViewById(R.id.fl_container_3));
        heroFrames.add(findViewById(R.id.fl_container_4));
        heroFrames.add(findViewById(R.id.fl_container_5));
        heroFrames.add(findViewById(R.id.fl_container_6));
        heroFrames.add(findViewById(R.id.fl_container_7));
        heroFrames.add(findViewById(R.id.fl_container_8));

        avatarViews = new ArrayList<>();
        avatarViews.add(findViewById(R.id.iv_avatar_0));
        avatarViews.add(findViewById(R.id.iv_avatar_1));
        avatarViews.add(findViewById(R.id.iv_avatar_2));
        avatarViews.add(findViewById(R.id.iv_avatar_3));
        avatarViews.add(findViewById(R.id.iv_avatar_4));
        avatarViews.add(findViewById(R.id.iv_avatar_5));
        avatarViews.add(findViewById(R.id.iv_avatar_6));
        avatarViews.add(findViewById(R.id.iv_avatar_7));
        avatarViews.add(findViewById(R.id.iv_avatar_8));

        // Clamps the starting index into 0..8: -3 becomes 0 and 12 becomes 8, so the first
        // selectAvatar call stays in range.
        if (lastHeroIndex < 0) {
            lastHeroIndex = 0;
        }
        if (lastHeroIndex >= heroFrames.size()) {
            lastHeroIndex = heroFrames.size() - 1;
        }
        selectAvatar(lastHeroIndex);

        for (int i = 0; i < heroFrames.size(); i++) {
            // No index is passed to the listener; it finds the index by matching the clicked
            // view's id against these frames.
            heroFrames.get(i).setOnClickListener(new PickAvatarItemListener(this));
        }

        findViewById(R.id.iv_close).setOnClickListener(new PickAvatarCloseListener(this));
        findViewById(R.id.bt_confirm).setOnClickListener(new PickAvatarConfirmListener(this));
    }

    /**
     * Hides the old avatar and shows the new one; the index must be 0 to 8. From -1, selecting 4
     * only shows avatar 4, selecting 4 again does nothing, and selecting 2 then hides 4 and shows
     * 2.
     */
    void selectAvatar(int avatarIndex) {
        if (selectedIndex != avatarIndex) {
            if (selectedIndex >= 0) {
                avatarViews.get(selectedIndex).setVisibility(View.INVISIBLE);
            }
            avatarViews.get(avatarIndex).setVisibility(View.VISIBLE);
            selectedIndex = avatarIndex;
        }
    }

    public void setConfirmListener(DialogInterface.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * A row of the list version of this dialog, filled only by its leftover binder.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvNickname;
        ImageView ivAvatarShade;

        ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
