/*
 * Holds the views of a two-row avatar grid, rows A and B, with four slots in each row. Each slot
 * has an image, a name, a container and a separate ban image. The constructor hides the whole grid
 * and then looks up every child view from the given root. It also wires the upload text so a tap
 * starts a picture upload through the owning fragment. The class only stores references; code
 * elsewhere fills the views and shows the grid.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvavan.lsj.R;

class AvatarGridHolder {
    /**
     * The grid starts hidden, so whoever fills it must also make this view visible.
     */
    View root;

    /**
     * Images, names and containers share a suffix scheme: A0–A3 and B0–B3 each map to view ids
     * with the same suffix, so slot A2 is iv_avatar_a2, tv_avatar_a2 and fl_avatar_a2_container.
     */
    ImageView avatarA0Image;
    ImageView avatarA1Image;
    ImageView avatarA2Image;
    ImageView avatarA3Image;
    ImageView avatarB0Image;
    ImageView avatarB1Image;
    ImageView avatarB2Image;
    ImageView avatarB3Image;
    TextView avatarA0Name;
    TextView avatarA1Name;
    TextView avatarA2Name;
    TextView avatarA3Name;
    TextView avatarB0Name;
    TextView avatarB1Name;
    TextView avatarB2Name;
    TextView avatarB3Name;
    FrameLayout avatarA0Container;
    FrameLayout avatarA1Container;
    FrameLayout avatarA2Container;
    FrameLayout avatarA3Container;
    FrameLayout avatarB0Container;
    FrameLayout avatarB1Container;
    FrameLayout avatarB2Container;
    FrameLayout avatarB3Container;


    /**
     * Ban markers follow the same A0–B3 suffixes but use their own iv_avatar_ban_ ids. They are
     * separate views from the slot images.
     */
    ImageView banA0Image;
    ImageView banA1Image;
    ImageView banA2Image;
    ImageView banA3Image;
    ImageView banB0Image;
    ImageView banB1Image;
    ImageView banB2Image;
    ImageView banB3Image;

    /**
     * It is kept only so the constructor can attach its click listener.
     */
    private TextView uploadText;

    /**
     * The click listener reaches the fragment through this field.
     */
    final MatchDetailFragment fragment;


    /**
     * The root must contain every id below. findViewById returns null for a missing id, and a view
     * of the wrong type fails its cast. A missing upload text throws when the listener is set.
     */
    public AvatarGridHolder(MatchDetailFragment fragment, View root) {
        this.fragment = fragment;

        this.root = root;
        // The grid is hidden before any lookup, so it never appears half-filled.
        root.setVisibility(View.GONE);
        avatarA0Image = (ImageView) root.findViewById(R.id.iv_avatar_a0);
        avatarA1Image = (ImageView) root.findViewById(R.id.iv_avatar_a1);
        avatarA2Image = (ImageView) root.findViewById(R.id.iv_avatar_a2);
        avatarA3Image = (ImageView) root.findViewById(R.id.iv_avatar_a3);

        avatarB0Image = (ImageView) root.findViewById(R.id.iv_avatar_b0);
        avatarB1Image = (ImageView) root.findViewById(R.id.iv_avatar_b1);
        avatarB2Image = (ImageView) root.findViewById(R.id.iv_avatar_b2);
        avatarB3Image = (ImageView) root.findViewById(R.id.iv_avatar_b3);

        avatarA0Name = (TextView) root.findViewById(R.id.tv_avatar_a0);
        avatarA1Name = (TextView) root.findViewById(R.id.tv_avatar_a1);
        avatarA2Name = (TextView) root.findViewById(R.id.tv_avatar_a2);
        avatarA3Name = (TextView) root.findViewById(R.id.tv_avatar_a3);

        avatarB0Name = (TextView) root.findViewById(R.id.tv_avatar_b0);
        avatarB1Name = (TextView) root.findViewById(R.id.tv_avatar_b1);
        avatarB2Name = (TextView) root.findViewById(R.id.tv_avatar_b2);
        avatarB3Name = (TextView) root.findViewById(R.id.tv_avatar_b3);

        avatarA0Container = (FrameLayout) root.findViewById(R.id.fl_avatar_a0_container);
        avatarA1Container = (FrameLayout) root.findViewById(R.id.fl_avatar_a1_container);
        avatarA2Container = (FrameLayout) root.findViewById(R.id.fl_avatar_a2_container);
        avatarA3Container = (FrameLayout) root.findViewById(R.id.fl_avatar_a3_container);

        avatarB0Container = (FrameLayout) root.findViewById(R.id.fl_avatar_b0_container);
        avatarB1Container = (FrameLayout) root.findViewById(R.id.fl_avatar_b1_container);
        avatarB2Container = (FrameLayout) root.findViewById(R.id.fl_avatar_b2_container);
        avatarB3Container = (FrameLayout) root.findViewById(R.id.fl_avatar_b3_container);

        banA0Image = (ImageView) root.findViewById(R.id.iv_avatar_ban_a0);
        banA1Image = (ImageView) root.findViewById(R.id.iv_avatar_ban_a1);
        banA2Image = (ImageView) root.findViewById(R.id.iv_avatar_ban_a2);
        banA3Image = (ImageView) root.findViewById(R.id.iv_avatar_ban_a3);

        banB0Image = (ImageView) root.findViewById(R.id.iv_avatar_ban_b0);
        banB1Image = (ImageView) root.findViewById(R.id.iv_avatar_ban_b1);
        banB2Image = (ImageView) root.findViewById(R.id.iv_avatar_ban_b2);
        banB3Image = (ImageView) root.findViewById(R.id.iv_avatar_ban_b3);

        uploadText = (TextView) root.findViewById(R.id.tv_upload);
        // The listener gets this holder and the fragment, which are the same fragment this holder
        // stores.
        uploadText.setOnClickListener(new AvatarGridClickListener(this, fragment));
    }
}
