/*
 * Shows nine hero slots under a title formatted with heroId, keeping one Boolean per slot in
 * selected, all false at start. Each slot frame gets its own listener that carries its index, so a
 * click maps to its slot without any id lookup. The close icon and confirm button get listeners
 * built with this dialog, and the callback set here is only stored for those listeners to use.
 */
package com.velvavan.lsj.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseHeroDialog extends AppCompatDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    List<View> avatarViews;
    List<Boolean> selected;
    int heroId;
    HeroSelectCallback pickListener;
    private List<View> heroFrames;

    public ChooseHeroDialog(Context context, int heroId) {
        super(context, R.style.DialogStyle);
        this.heroId = heroId;
        setContentView(R.layout.dialog_pick_avatar);
        // Must come after setContentView, because the bound views are looked up in the content
        // just set, and tvTitle is used right below.
        ButterKnife.bind(this);

        tvTitle.setText(AppUtils.getString(R.string.please_pick_hero, heroId));

        // Frames and avatars are added in the same order, so index i in one list pairs with index
        // i in the other.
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

        selected = new ArrayList<>();

        // The loop bound is the frame count, so selected ends with exactly nine entries, one for
        // each frame index 0 to 8.
        for (int i = 0; i < heroFrames.size(); i++) {
            selected.add(false);
            heroFrames.get(i).setOnClickListener(new HeroToggleClickListener(this, i));
        }
        ivClose.setOnClickListener(new ChooseHeroCloseClickListener(this));
        btConfirm.setOnClickListener(new ChooseHeroConfirmClickListener(this));
    }

    public void setPickListener(HeroSelectCallback pickListener) {
        this.pickListener = pickListener;
    }
}
