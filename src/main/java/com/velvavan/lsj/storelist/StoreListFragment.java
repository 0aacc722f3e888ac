/*
 * Shows goods and awards in a two-column list with pull-to-refresh and a bottom sheet for a chosen
 * good, and carries out the StoreListContract.View2 display calls for its presenter. onCreateView
 * binds the views; onViewCreated then builds the sheet holder and the adapter before starting the
 * presenter, so that showGoods and showAwards find the adapter ready. showLoading and hideLoading
 * share one lazily created progress dialog, which is released in onDestroyView. BottomSheetHolder
 * copies the chosen good into fields and works out the total cost from the entered count.
 */
package com.velvavan.lsj.storelist;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.velvavan.lsj.util.DialogUtil;
import com.velvavan.lsj.util.ImageLoaderConfig;
import com.velvavan.lsj.model.GoodSimpleInfo;
import com.velvavan.lsj.model.StoreAwardInfo;

import java.util.List;

/**
 * Shop list screen. The presenter is made in onCreate(), started in onViewCreated() once the views
 * and adapter exist, and stopped in onDestroy().
 */
public class StoreListFragment extends BaseFragment implements StoreListContract.View2 {

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.bottom_sheet) NestedScrollView bottomSheet;
    @BindView(R.id.iv_action) ImageView ivAction;
    @BindView(R.id.tv_title) TextView tvTitle;
    StoreListContract.Presenter presenter;
    private StoreListAdapter storeAdapter;
    private BottomSheetHolder bottomSheetHolder;
    /**
     * Created on the first showLoading and reused after that. onDestroyView dismisses it and sets
     * it back to null, so the next view gets a fresh one.
     */
    private Dialog dialog = null;


    public static StoreListFragment newInstance() {
        StoreListFragment fragment = new StoreListFragment();
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be set here, before onViewCreated calls presenter.start().
        setPresenter(new StoreListPresenter(this));
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_store_list, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setTitle and initViews use views bound in onCreateView, so they must come after it.
        setTitle("商城");
        initViews();
        //初始化底部面板
        bottomSheetHolder = new BottomSheetHolder(bottomSheet);
        //列表
        storeAdapter = new StoreListAdapter(getContext());
        storeAdapter.setListener(new ItemClickListener(this));
        // Started only after storeAdapter exists, because showGoods and showAwards write straight
        // into it. The adapter is attached to the RecyclerView a few lines later.
        presenter.start();

        //刷新监听
        swipeLayout.setOnRefreshListener(new RefreshListener(this));

        // Two columns. The span of each row is decided by the SpanSizeLookup built from this
        // fragment.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new SpanSizeLookup(this));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(storeAdapter);
    }

    void showGoodInfo(GoodSimpleInfo good) {
        // State 3 is BottomSheetBehavior's expanded state. The sheet opens before the holder is
        // filled with the good.
        BottomSheetBehavior.from(bottomSheet)
                           .setState(3);
        bottomSheetHolder.bind(good);
    }

    final void collapseSheet() {
        // State 4 is BottomSheetBehavior's collapsed state.
        BottomSheetBehavior.from(bottomSheet)
                           .setState(4);
    }

    @Override public void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override protected void initViews() {
        ivAction.setVisibility(View.VISIBLE);
    }

    public void setPresenter(StoreListContract.Presenter p) {
        this.presenter = p;
    }

    @OnClick(R.id.iv_action) public void onClick() {
        navigateBack();
    }

    @Override public void hideLoading() {
        // Ends both loading indicators: the pull-to-refresh spinner and, if it was ever created,
        // the progress dialog.
        swipeLayout.setRefreshing(false);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override public void showGoods(List<GoodSimpleInfo> goods) {
        storeAdapter.setGoods(goods);
    }

    @Override public void showAwards(List<StoreAwardInfo> awards) {
        storeAdapter.setAwards(awards);
    }

    @Override public void closeBottomSheet() {
        collapseSheet();
    }

    @Override public void showLoading() {
        if (dialog == null) {
            dialog = DialogUtil.createProgressDialog(getContext());
        }
        dialog.show();
    }

    @Override public void onDestroyView() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }


    /**
     * Wraps the bottom sheet's views. bind() stores the chosen good's price, id and currency
     * label, and later reads combine those fields with the count typed in etInput.
     */
    public class BottomSheetHolder {
        @BindView(R.id.iv_close) ImageView ivClose;
        @BindView(R.id.iv_avatar) ImageView ivAvatar;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_price) TextView tvPrice;
        @BindView(R.id.tv_percent) TextView tvPercent;
        @BindView(R.id.tv_count) TextView tvCount;
        @BindView(R.id.tv_minus) TextView tvMinus;
        @BindView(R.id.et_input) EditText etInput;
        @BindView(R.id.tv_add) TextView tvAdd;
        @BindView(R.id.tv_confirm) TextView tvConfirm;
        @BindView(R.id.tv_pay) TextView tvPay;
        /**
         * Units still available for the bound good, set in bind() as total minus current. For
         * example, a total of 100 and a current count of 40 give 60.
         */
        int maxCount = 1;
        int defaultCount = 1;
        int price = 0;
        String goodsId = "";
        String currencyName = "";

        BottomSheetHolder(View v) {
            // Binding must come first, because every listener below is set on a view that this
            // call assigns.
            ButterKnife.bind(this, v);
            ivClose.setOnClickListener(new CloseClickListener(this, StoreListFragment.this));
            tvMinus.setOnClickListener(new MinusClickListener(this, StoreListFragment.this));
            tvAdd.setOnClickListener(new AddClickListener(this, StoreListFragment.this));
            etInput.addTextChangedListener(new InputTextWatcher(this, StoreListFragment.this));
            tvConfirm.setOnClickListener(new ConfirmClickListener(this, StoreListFragment.this));
        }

        final int getCount() {
            // Falls back to defaultCount when the text is not an integer. For "abc" the field is
            // reset to "1" and 1 is returned, while "3" returns 3 and leaves the field as it is.
            int count = defaultCount;
            try {
                count = Integer.parseInt(etInput.getText()
                                                .toString());
            } catch (Exception e) {
                etInput.setText(String.valueOf(defaultCount));
            }
            return count;
        }

        public void bind(GoodSimpleInfo goodsInfo) {
            // The label is picked by comparing the currency code with "mmb". Any other value, null
            // included, gets the second label.
            currencyName = "mmb".equals(goodsInfo.getCurrency()) ? "萌妹币" : "软妹币";
            price = goodsInfo.getPrice();
            goodsId = goodsInfo.getGoodsId();
            ImageLoader.getInstance()
               .displayImage(goodsInfo.getGoodsSmallImg(), new ImageViewAware(ivAvatar),
                   ImageLoaderConfig.getDisplayOptions());
            tvTitle.setText(goodsInfo.getGoodsName());
            String priceText = price + currencyName;
            tvPrice.setText(priceText);
            tvPercent.setText(goodsInfo.getCurrentNum() + "/" + goodsInfo.getTotalNum());
            tvCount.setText("X1次");
            // The input is reset to "1" before getTotalPrice runs, so the pay text starts at one
            // unit. With a price of 10 it reads "10" followed by the currency label.
            etInput.setText("1");
            maxCount = goodsInfo.getTotalNum() - goodsInfo.getCurrentNum();
            tvPay.setText(getTotalPrice());
        }

        final String getTotalPrice() {
            // Reads the count from etInput on every call, so the result follows the current text.
            // A count of 3 at a price of 10 gives "30" plus the label.
            return (getCount() * price) + currencyName;
        }
    }
}
