package com.velvavan.lsj.model2;

import rx.Observable;

public class SubjectHolder {

    c.h.a_2<Object> subject;

    public SubjectHolder() {
        subject = c.h.a_2.c();
    }

    public Observable<Object> getSubject() {
        return subject;
    }

    /**
     * obj reaches every subscriber obtained through getSubject.
     */
    public void post(Object obj) {
        subject.onNext(obj);
    }
}
