package com.velvavan.lsj;

import android.support.v4.app.Fragment;

import com.baidu.mobstat.StatService;
import com.velvavan.lsj.model2.SubjectHolder;

/**
 * Base for screens that report page start and end to Baidu StatService under getPageName(), and
 * that hand out a SubjectHolder presenter.
 */
public abstract class BaseFragment extends Fragment {
    private SubjectHolder presenter;
    private SubjectHolder defaultPresenter;

    /**
     * A hook for subclasses that set up their views; it does nothing here.
     */
    protected void initViews() {
    }

    /**
     * A hook for subclasses that show a title; it does nothing here.
     */
    protected void setTitle(String title) {
    }

    /**
     * The default is the simple class name, so renaming a subclass changes the name it reports.
     */
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    protected void navigateBack() {
        getActivity().onBackPressed();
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

    /**
     * The same holder as getPresenter().
     */
    public SubjectHolder getBus() {
        return getPresenter();
    }

    public void setBus(SubjectHolder bus) {
        setPresenter(bus);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getContext(), getPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getContext(), getPageName());
    }
}
