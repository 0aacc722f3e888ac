/*
 * Declares an empty class with no fields or methods.
 */
package com.velvavan.lsj.webview;

class EmptyPlaceholder {
}
