/*
 * Declares an empty final class with no members or behavior.
 */
package com.velvavan.lsj;

public final class Constants {
}
