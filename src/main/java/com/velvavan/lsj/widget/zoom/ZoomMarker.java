/*
 * Empty interface that declares no methods or constants.
 */
package com.velvavan.lsj.widget.zoom;

public interface ZoomMarker {
}
