/*
 * Holds the views of an avatar card, its image, nickname and tip. It also holds an overlay "shade"
 * with a match label, an unready label and a ready button. Only the shade starts hidden; the card
 * itself stays visible.
 */
package com.velvavan.lsj.mymatch.matchdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvavan.lsj.R;

class AvatarShadeHolder {

    View root;
    ImageView avatarImage;
    TextView nicknameText;
    TextView tipText;

    ViewGroup avatarShade;
    TextView shadeMatchText;
    TextView unreadyText;
    Button readyButton;

    final MatchDetailFragment fragment;

    public AvatarShadeHolder(MatchDetailFragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;

        avatarImage = (ImageView) root.findViewById(R.id.iv_avatar);
        nicknameText = (TextView) root.findViewById(R.id.tv_nickname);
        tipText = (TextView) root.findViewById(R.id.tv_tip);

        avatarShade = (ViewGroup) root.findViewById(R.id.avatar_shade);
        // Only the overlay is hidden; the avatar, nickname and tip stay as the layout sets them.
        avatarShade.setVisibility(View.GONE);
        // These lookups search only inside the shade, so the ids need only be unique within that
        // subtree.
        shadeMatchText = (TextView) avatarShade.findViewById(R.id.tv_avatar_match);
        unreadyText = (TextView) avatarShade.findViewById(R.id.tv_unready);
        readyButton = (Button) avatarShade.findViewById(R.id.bt_ready);
    }

}
