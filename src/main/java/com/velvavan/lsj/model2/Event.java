/*
 * A public class with no members beyond the default constructor.
 */
package com.velvavan.lsj.model2;

public class Event {

}
