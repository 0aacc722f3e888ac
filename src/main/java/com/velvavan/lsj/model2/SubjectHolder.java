/*
 * Wraps an RxJava PublishSubject: post pushes an object to current subscribers, who receive only
 * the objects posted after they subscribe.
 */
package com.velvavan.lsj.model2;

import rx.Observable;

public class SubjectHolder {

    rx.subjects.PublishSubject<Object> subject;

    public SubjectHolder() {
        subject = rx.subjects.PublishSubject.create();
    }

    public Observable<Object> getSubject() {
        return subject;
    }

    public void post(Object obj) {
        subject.onNext(obj);
    }
}
