package com.velvavan.lsj;

import android.support.v4.b.t;

import com.baidu.mobstat.StatService;
import com.velvavan.lsj.model2.SubjectHolder;

/**
 * Base for screens that report page start and end to Baidu StatService under getPageName(), and
 * that hand out a SubjectHolder presenter.
 */
public abstract class BaseFragment extends t {
    private SubjectHolder presenter;
    private SubjectHolder defaultPresenter;

    protected abstract void initViews();

    protected abstract void setTitle(String title);

    /**
     * The default is the simple class name, so renaming a subclass changes the name it reports.
     */
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    protected void navigateBack() {
        q_().onBackPressed();
    }

    /**
     * Never returns null. Without an injected presenter, one lazily created default is reused on
     * every call.
     */
    public SubjectHolder getPresenter() {
        if (presenter == null) {
            if (defaultPresenter == null) defaultPresenter = new SubjectHolder();
            return defaultPresenter;
        } else return presenter;
    }

    public void setPresenter(SubjectHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void l() {
        super.l();
        StatService.onPageStart(p_(), getPageName());
    }

    @Override
    public void m() {
        super.m();
        StatService.onPageEnd(p_(), getPageName());
    }
}
