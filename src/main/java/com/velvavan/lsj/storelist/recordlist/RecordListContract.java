/*
 * Pairs the winner list screen with its presenter. The view declares no showLoading, so it only
 * hides loading and shows records.
 */
package com.velvavan.lsj.storelist.recordlist;

import com.velvavan.lsj.api.ResultSubscriber;
import com.velvavan.lsj.model.AwardRecord;

import java.util.List;

public interface RecordListContract {
    interface RecordListView extends ResultSubscriber.LoadingView {
        void hideLoading();

        void showRecords(List<AwardRecord> list);
    }

    interface RecordListPresenter {
        void loadRecords(String goodId);
    }
}
