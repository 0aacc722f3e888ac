/*
 * Shows one player's screenshot slots for a match. There are seven slots: two deck-page
 * screenshots and five game screenshots. The screenshot list arrives as JSON in the arguments. For
 * each entry, the fragment reads the player-A or player-B file path and marks the slot either as
 * "submit" (no path) or as "view" (a path exists). A thumbnail click listener then gets that path
 * and the slot index. Activity results are forwarded to the ImageCaptureHandler set by the
 * container. Without one, they go to the default handling. The match id, the picture index and the
 * progress methods are exposed through UploadPicView.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.dialog.PhotoPickDialog;
import com.velvavan.lsj.model.MatchDetail;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.widget.DividerFrameLayout;

import java.util.List;

public class UploadPicFragment extends BaseFragment implements UploadPicView {
    @BindView(R.id.fl_container0)
    DividerFrameLayout flContainer0;
    @BindView(R.id.fl_container1)
    DividerFrameLayout flContainer1;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.fl_container2)
    DividerFrameLayout flContainer2;
    @BindView(R.id.fl_container3)
    DividerFrameLayout flContainer3;
    @BindView(R.id.fl_container4)
    DividerFrameLayout flContainer4;
    @BindView(R.id.fl_container5)
    DividerFrameLayout flContainer5;
    @BindView(R.id.fl_container6)
    DividerFrameLayout flContainer6;
    /**
     * slot0–slot6 wrap flContainer0–flContainer6 by number, even though the fields are declared
     * out of order.
     */
    private UploadPicViewHolder slot0;
    private UploadPicViewHolder slot1;
    private UploadPicViewHolder slot2;
    private UploadPicViewHolder slot3;
    private String matchId;
    private UploadPicViewHolder slot5;
    private UploadPicViewHolder slot6;
    private UploadPicViewHolder slot4;
    private Dialog loadingDialog;
    /**
     * It is created once, with a listener bound to this fragment, and reused on later calls.
     */
    private PhotoPickDialog picDialog;

    /**
     * picString is the JSON screenshot list, stored under "playerBeanString". myself marks the
     * current user's page, and isPlayerA picks which file path each entry reads.
     */
    public static UploadPicFragment newInstance(String picString, boolean myself, boolean isPlayerA,
                                                String matchId) {
        Bundle args = new Bundle();
        args.putString("playerBeanString", picString);
        args.putBoolean("isMyself", myself);
        args.putBoolean("isPlayerA", isPlayerA);
        args.putString("matchId", matchId);
        UploadPicFragment fragment = new UploadPicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    final void showPicDialog() {
        if (picDialog == null) {
            picDialog = new PhotoPickDialog(getContext());
            // The listener is attached only at creation, so every later show reuses it.
            picDialog.setClickListener(new ImageSourceDialogListener(this));
        }
        picDialog.show();
    }

    @Override
    protected void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_pic, container, false);
        ButterKnife.bind(this, view);
        // The holders need the containers bound by Butter Knife, so they are built after bind.
        slot0 = new UploadPicViewHolder(this, flContainer0);
        slot1 = new UploadPicViewHolder(this, flContainer1);
        slot2 = new UploadPicViewHolder(this, flContainer2);
        slot3 = new UploadPicViewHolder(this, flContainer3);
        slot4 = new UploadPicViewHolder(this, flContainer4);
        slot5 = new UploadPicViewHolder(this, flContainer5);
        slot6 = new UploadPicViewHolder(this, flContainer6);
        matchId = getArguments().getString("matchId");
        // Gson returns null for a null or "null" string, which closes the activity below.
        List<MatchDetail.PrintScreensBean> printScreens = new Gson().fromJson(getArguments().getString("playerBeanString"), new PrintScreensTypeToken(this).getType());
        if (printScreens == null) {
            getActivity().finish();
        } else {
            // The flags are read only when the list parsed; otherwise they keep their default
            // false.
            isMyself = getArguments().getBoolean("isMyself");
            isPlayerA = getArguments().getBoolean("isPlayerA");
            // Slots 0–1 are labelled as deck page 1–2 screenshots, and slots 2–6 as game 1–5
            // screenshots.
            slot0.descView.setText("卡组第1页截图");
            slot1.descView.setText("卡组第2页截图");
            slot2.descView.setText("第1局截图");
            slot3.descView.setText("第2局截图");
            slot4.descView.setText("第3局截图");
            slot5.descView.setText("第4局截图");
            slot6.descView.setText("第5局截图");
            showPrintScreens(printScreens);
        }
        return view;
    }

    /**
     * It starts at 0 and is returned by getPicIndex; nothing in this class assigns it.
     */
    int index;

    @Override
    public void showProgress() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createProgressDialog(getContext());
        }
        loadingDialog.show();
    }

    /**
     * When it is null, results fall back to the default Fragment handling.
     */
    ImageCaptureHandler activityResultListener;

    boolean isMyself;

    private boolean isPlayerA;

    /**
     * A set handler receives every request code, with nothing filtered here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityResultListener == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        activityResultListener.onActivityResult(requestCode, resultCode, data);
    }

    public void setActivityResultListener(ImageCaptureHandler activityResultListener) {
        this.activityResultListener = activityResultListener;
    }

    @Override
    protected void setTitle(String title) {

    }

    @Override
    public void showPrintScreens(List<MatchDetail.PrintScreensBean> printScreens) {
        // Each list position maps to the slot with the same number. Position 7 or higher falls to
        // default and reuses slot0. A list of 3 fills slots 0–2 and leaves slots 3–6 as the layout
        // and labels set them.
        for (int i = 0; i < printScreens.size(); i++) {
            MatchDetail.PrintScreensBean printScreenBean = printScreens.get(i);
            UploadPicViewHolder slot;
            switch (i) {
                case 1:
                    slot = slot1;
                    break;
                case 2:
                    slot = slot2;
                    break;
                case 3:
                    slot = slot3;
                    break;
                case 4:
                    slot = slot4;
                    break;
                case 5:
                    slot = slot5;
                    break;
                case 6:
                    slot = slot6;
                    break;
                case 0:
                default:
                    slot = slot0;
            }
            String filePath;
            // It picks the side from the argument flag, not from the current user.
            if (isPlayerA) {
                filePath = printScreenBean.getAfilePath();
            } else {
                filePath = printScreenBean.getBfilePath();
            }
            // TextUtils.isEmpty treats a null path as empty. An empty path shows "提交截图" in soft
            // black with a stroke background. A non-empty path shows "查看截图" in white on a solid
            // yellow background.
            slot.operateView.setText(TextUtils.isEmpty(filePath) ? "提交截图" : "查看截图");
            slot.operateView.setTextColor(TextUtils.isEmpty(filePath) ? AppUtils.getColor(R.color.soft_black) :
                    AppUtils.getColor(R.color.white));
            slot.operateView.setBackgroundResource(TextUtils.isEmpty(filePath) ? R.drawable.shape_soft_black_stroke : R.drawable.shape_yellow_solid);
            // The listener gets the path (possibly empty) and the list index, so it can tell which
            // slot and state was tapped.
            slot.operateView.setOnClickListener(new ThumbnailClickListener(this, filePath, i));
        }
    }

    @Override
    public void hideProgress() {
        // This does nothing if showProgress was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is cleared so a recreated view builds a new one with the current context.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public String getMid() {
        // It returns null until onCreateView has read the arguments.
        return matchId;
    }

    @Override
    public int getPicIndex() {
        return index;
    }


}
