/*
 * Holds the views of the pick-or-ban panel: a title, a tip, a ban button and four hero slots. Each
 * slot has an image, a container, a name and a shade view. The constructor hides the panel, looks
 * up each child from the root, and wires the upload text to start a picture upload through the
 * fragment. Filling the slots and showing the panel are left to other code.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvavan.lsj.R;

class PickSlotHolder {
    /**
     * The panel starts hidden; whoever fills it must make it visible.
     */
    View root;
    TextView pickOrBanText;
    TextView pickOrBanTipText;
    Button banButton;

    /**
     * The four slots are indexed 0–3. Each index ties iv_pick_avatarN, fl_pick_heroN_container,
     * tv_pick_avatarN and fl_shadeN together.
     */
    ImageView avatar0Image;
    FrameLayout hero0Container;
    TextView avatar0Name;
    /**
     * The shades are kept as plain View because they are never cast to a specific type.
     */
    View shade0;
    ImageView avatar1Image;
    FrameLayout hero1Container;
    TextView avatar1Name;
    View shade1;
    ImageView avatar2Image;
    FrameLayout hero2Container;
    TextView avatar2Name;
    View shade2;
    ImageView avatar3Image;
    FrameLayout hero3Container;
    TextView avatar3Name;
    View shade3;

    /**
     * It is kept only so the constructor can attach its click listener.
     */
    private TextView uploadText;

    final MatchDetailFragment fragment;

    /**
     * The root must hold every id below. A missing upload text throws when the listener is set,
     * and any other missing id leaves its field null.
     */
    public PickSlotHolder(MatchDetailFragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;
        root.setVisibility(View.GONE);
        pickOrBanText = (TextView) root.findViewById(R.id.tv_pick_or_ban);
        pickOrBanTipText = (TextView) root.findViewById(R.id.tv_pick_or_ban_tip);
        banButton = (Button) root.findViewById(R.id.bt_ban);

        avatar0Image = (ImageView) root.findViewById(R.id.iv_pick_avatar0);
        hero0Container = (FrameLayout) root.findViewById(R.id.fl_pick_hero0_container);
        avatar0Name = (TextView) root.findViewById(R.id.tv_pick_avatar0);
        shade0 = root.findViewById(R.id.fl_shade0);

        avatar1Image = (ImageView) root.findViewById(R.id.iv_pick_avatar1);
        hero1Container = (FrameLayout) root.findViewById(R.id.fl_pick_hero1_container);
        avatar1Name = (TextView) root.findViewById(R.id.tv_pick_avatar1);
        shade1 = root.findViewById(R.id.fl_shade1);

        avatar2Image = (ImageView) root.findViewById(R.id.iv_pick_avatar2);
        hero2Container = (FrameLayout) root.findViewById(R.id.fl_pick_hero2_container);
        avatar2Name = (TextView) root.findViewById(R.id.tv_pick_avatar2);
        shade2 = root.findViewById(R.id.fl_shade2);

        avatar3Image = (ImageView) root.findViewById(R.id.iv_pick_avatar3);
        hero3Container = (FrameLayout) root.findViewById(R.id.fl_pick_hero3_container);
        avatar3Name = (TextView) root.findViewById(R.id.tv_pick_avatar3);
        shade3 = root.findViewById(R.id.fl_shade3);

        uploadText = (TextView) root.findViewById(R.id.tv_upload);
        // The listener reaches the fragment through this holder's fragment field.
        uploadText.setOnClickListener(new PickUploadClickListener(this, fragment));
    }
}
