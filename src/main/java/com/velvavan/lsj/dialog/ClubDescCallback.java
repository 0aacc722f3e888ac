/*
 * Receives the text entered in the club description dialog on confirm.
 */
package com.velvavan.lsj.dialog;

public interface ClubDescCallback {
  void onDescriptionInput(String description);
}
