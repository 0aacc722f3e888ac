/*
 * Shows one store item's detail in a pull-to-refresh list and offers a bottom sheet for choosing a
 * quantity and confirming a purchase. The fragment reads the item id from its arguments, creates a
 * StoreItemDetailPresenter, and asks it to load the detail when the view is created and on every
 * swipe refresh. The presenter calls back through showLoading, hideLoading, showDetail,
 * hideBottomSheet and setConfirmEnabled. showDetail feeds both the list adapter and the
 * BottomSheetHolder, which keeps the price, currency label and goods id used for later count
 * checks and purchase requests.
 */
package com.velvavan.lsj.storelist.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.velvavan.lsj.BaseFragment;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.GoodBuyRecord;
import com.velvavan.lsj.model.GoodDetailInfo;
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.util.ImageLoaderConfig;

import java.util.List;

public class StoreItemDetailFragment extends BaseFragment implements StoreItemDetailContract.MyFriendView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.bottom_sheet)
    NestedScrollView bottomSheet;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    StoreItemDetailContract.MyFriendPresenter presenter;
    private StoreItemDetailAdapter adapter;
    /**
     * Starts empty and is replaced in onCreate from the arguments; the same value is sent on the
     * first load and on every refresh.
     */
    String goodId = "";
    /**
     * Created in onViewCreated before the first load, so it exists by the time that load reports
     * back through showDetail.
     */
    private BottomSheetHolder bottomSheetHolder = null;
    /**
     * Built lazily by showLoading and reused; onDestroyView dismisses and drops it so that a later
     * view creates a fresh one.
     */
    private Dialog loadingDialog = null;

    /**
     * The "good_id" key written here is the same one onCreate() reads back; both sides must use it.
     */
    public static StoreItemDetailFragment newInstance(String goodId) {
        Bundle args = new Bundle();
        args.putString("good_id", goodId);
        StoreItemDetailFragment fragment = new StoreItemDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(new StoreItemDetailPresenter(this));
        // getArguments() is non-null only when the fragment came through newInstance() or
        // otherwise had arguments set; a missing key leaves goodId null.
        goodId = getArguments().getString("good_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_item_detail, container, false);
        // Binding here fills the @BindView fields and wires iv_action and bt_confirm to onClick;
        // every later access to a bound view depends on this having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The holder binds against bottomSheet, so it must be built after ButterKnife filled that
        // field in onCreateView.
        bottomSheetHolder = new BottomSheetHolder(bottomSheet);
        setTitle("商品详情");
        initViews();
        // The adapter is attached before loadDetail so that results arriving from the presenter
        // have a list to fill.
        adapter = new StoreItemDetailAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        presenter.loadDetail(goodId);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadDetail(goodId);
            }
        });
    }

    @Override
    protected void setTitle(String text) {
        tvTitle.setText(text);
    }

    @Override
    protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    public void setPresenter(StoreItemDetailContract.MyFriendPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.iv_action, R.id.bt_confirm})
    public void onClick(View view) {
        // Only the two ids registered in the annotation reach here. The back icon leaves the
        // screen, and the confirm button opens the purchase sheet rather than buying directly.
        switch (view.getId()) {
            case R.id.iv_action:
                navigateBack();
                break;
            case R.id.bt_confirm:
                expandSheet();
                break;
        }
    }


    /**
     * Inner (non-static) class, so its listeners can reach the fragment's presenter and
     * collapseSheet(). It holds the sheet's views plus the item values from the last bind() call,
     * which the count and pay logic read.
     */
    public class BottomSheetHolder {
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_percent)
        TextView tvPercent;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_minus)
        TextView tvMinus;
        @BindView(R.id.et_input)
        EditText etInput;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.tv_pay)
        TextView tvPay;

        /**
         * Set by bind() to total minus current count; for example, 100 total and 40 current gives
         * 60.
         */
        int remaining = 1;
        /**
         * Fallback count written back into the input whenever the input cannot be parsed.
         */
        int defaultCount = 1;
        /**
         * Unit price from the last bind(); getPayText() multiplies it by the entered count.
         */
        int price = 0;
        String goodsId = "";
        String currencyName = "";

        BottomSheetHolder(View view) {
            ButterKnife.bind(this, view);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StoreItemDetailFragment.this.collapseSheet();
                }
            });
            tvMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The minus button floors at 1: a count of 5 becomes 4, while 1 stays 1.
                    // Setting the text fires the watcher below, which checks the new count with
                    // the presenter.
                    etInput.setText(String.valueOf(Math.max(1, getInputCount() - 1)));
                }
            });

            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds 1 with no cap in this code; like minus, setting the text triggers the
                    // watcher and so a checkCount call.
                    etInput.setText(String.valueOf(getInputCount() + 1));
                }
            });
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Parses the new text (resetting it to defaultCount if it cannot be parsed)
                    // and reports the count for the current goodsId to the presenter on every
                    // edit, including the edits made by bind() and by the plus and minus buttons.
                    int remaining = getInputCount();
                    presenter.checkCount(goodsId,remaining);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the current count for purchase, then refreshes the total shown in
                    // tvPay.
                    presenter.confirmBuy(goodsId,getInputCount());
                    tvPay.setText(getPayText());
                }
            });
        }

        /**
         * Returns the typed count. On any parse failure (empty text, letters, or a value beyond
         * int range) it rewrites the field to defaultCount and returns that value; for example, ""
         * yields 1 and the field then shows "1". A negative entry such as "-2" parses and is
         * returned unchanged.
         */
        final int getInputCount() {
            int value;
            try {
                value = Integer.parseInt(etInput.getText().toString());
            } catch (Exception e) {
                etInput.setText(String.valueOf(defaultCount));
                value = defaultCount;
            }
            return value;
        }

        public void bind(GoodDetailInfo detailInfo) {
            // The currency code "mmb" selects one display label; any other value, including null,
            // selects the other.
            currencyName = "mmb".equals(detailInfo.getCurrency()) ? "萌妹币" : "软妹币";
            price = detailInfo.getPrice();
            goodsId =  detailInfo.getGoodsId();
            ImageLoader.getInstance().displayImage(detailInfo.getGoodsBigImg(), new ImageViewAware(ivAvatar), ImageLoaderConfig.getDisplayOptions());
            tvTitle.setText(detailInfo.getGoodsName());
            // The displayed price is the numeric price followed by the currency label.
            String price = detailInfo.getPrice() + currencyName;
            tvPrice.setText(price);
            // Progress is shown as current/total, for example 40/100.
            tvPercent.setText(detailInfo.getCurrentNum() + "/" + detailInfo.getTotalNum());
            tvCount.setText("X1次");
            // Resetting the input to 1 fires the watcher, so each bind also triggers a checkCount
            // call using the goodsId stored just above.
            etInput.setText("1");
            remaining = detailInfo.getTotalNum() - detailInfo.getCurrentNum();
            // Computed after the input was reset, so the total starts as the price of one unit.
            tvPay.setText(getPayText());
        }

        /**
         * The total is count × price with the currency label appended; for example, count 3 at
         * price 10 gives "30" followed by the label.
         */
        final String getPayText() {
            return String.valueOf(getInputCount() * price) + currencyName;
        }
    }

    private void expandSheet() {
        // BottomSheetBehavior.from requires bottomSheet to be a CoordinatorLayout child with a
        // bottom sheet behavior; otherwise it throws IllegalArgumentException.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    final void collapseSheet() {
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void hideLoading() {
        // Ends both loading indicators, since a load may have been shown by the swipe gesture or
        // by showLoading.
        swipeLayout.setRefreshing(false);
        if (loadingDialog !=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showDetail(GoodDetailInfo info, List<GoodBuyRecord> list) {
        adapter.setDetail(info, list);
        bottomSheetHolder.bind(info);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null){
            // Created once per view lifetime and reused on later calls.
            loadingDialog = DialogUtil.createProgressDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and dropped before the view goes away, so it is not left showing
        // over a destroyed view.
        if (loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void hideBottomSheet() {
        // Uses the same collapsed state as the sheet's close icon.
        collapseSheet();
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {
        // Toggles only the button that opens the sheet; the sheet's own confirm control is
        // unaffected.
        btConfirm.setEnabled(enabled);
    }
}
