/*
 * Pairs the item detail screen with its presenter. The presenter loads the detail, asks whether a
 * count can be bought, and buys; it reports back through loading, detail, sheet and confirm-button
 * calls on the view.
 */
package com.velvavan.lsj.storelist.detail;

import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.GoodBuyRecord;
import com.velvavan.lsj.model.GoodDetailInfo;

import java.util.List;

public interface StoreItemDetailContract {
    interface MyFriendView extends ResultSubscriber.LoadingView {
        void showLoading();

        void hideLoading();

        void showDetail(GoodDetailInfo info, List<GoodBuyRecord> list);

        void hideBottomSheet();

        void setConfirmEnabled(boolean enabled);
    }

    interface MyFriendPresenter {
        void loadDetail(String goodId);

        void checkCount(String goodsId, int count);

        void confirmBuy(String goodsId, int count);
    }
}
