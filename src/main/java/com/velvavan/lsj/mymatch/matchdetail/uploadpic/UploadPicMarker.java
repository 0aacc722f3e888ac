/*
 * Declares no members, so implementing it adds nothing but the type.
 */
package com.velvavan.lsj.mymatch.matchdetail.uploadpic;

public interface UploadPicMarker {
}
