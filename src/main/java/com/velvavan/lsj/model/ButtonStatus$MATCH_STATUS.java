package com.velvavan.lsj.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention means the compiler drops this annotation, so it has no effect at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ButtonStatus$MATCH_STATUS {
}
