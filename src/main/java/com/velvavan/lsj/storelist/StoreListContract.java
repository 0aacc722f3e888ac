/*
 * Pairs the store list screen with its presenter. The presenter drives loading, goods, awards and
 * sheet closing through View2, and the screen calls start, stop and buy.
 */
package com.velvavan.lsj.storelist;

import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.GoodSimpleInfo;
import com.velvavan.lsj.model.StoreAwardInfo;

import java.util.List;

public interface StoreListContract {
    interface View2 extends ResultSubscriber.LoadingView {
        void showLoading();

        void hideLoading();

        void showGoods(List<GoodSimpleInfo> goods);

        void showAwards(List<StoreAwardInfo> awards);

        void closeBottomSheet();
    }

    interface Presenter {
        void start();

        void stop();

        void buy(String goodsId, int count);
    }
}
