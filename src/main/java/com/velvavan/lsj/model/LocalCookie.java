/*
 * Carries one cookie's attributes in public mutable fields, with no methods or checks.
 */
package com.velvavan.lsj.model;

public class LocalCookie {
    public String  domain;
    public long    expiresAt;
    public boolean hostOnly;
    public boolean httpOnly;
    public String  name;
    public String  path;
    public boolean secure;
    public String  value;
}
