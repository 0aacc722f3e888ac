/*
 * Holds one public string that the constructor sets and any caller can change later.
 */
package com.velvavan.lsj.model2;

public class Tag {

    public String value;

    public Tag(String val) {
        value = val;
    }

}
