/*
 * Wraps one public, mutable string that the constructor sets.
 */
package com.velvavan.lsj.model2;

public class Label {

    public String value;

    public Label(String val) {
        value = val;
    }

}
