/*
 * Callbacks a home screen implements to receive load results. HomeDataSubscriber calls them on the
 * main thread and ends each load with stopRefreshing, whether it succeeded or failed.
 */
package com.velvavan.lsj.home;

import com.velvavan.lsj.model.PicNew;
import com.velvavan.lsj.model.RecommendTournament;
import com.velvavan.lsj.model.Tournament;

import java.util.List;

public interface HomeView {

    /**
     * 停止正在刷新状态
     */
    void stopRefreshing();

    /**
     * 显示轮播图数据
     *
     * @param picNews
     */
    void showPicNews(List<PicNew> picNews);

    /**
     * 显示全部赛事
     *
     * @param tournaments
     */
    void showTournaments(List<Tournament> tournaments);

    /**
     * 显示推荐赛事
     *
     * @param recommendTournaments
     */
    void showRecommendTournaments(List<RecommendTournament> recommendTournaments);

    /**
     * 网络错误了弹一个小提示。
     *
     * @param msg
     */
    void showError(String msg);
}
