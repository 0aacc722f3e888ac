/*
 * Receives the job names picked in the hero-choice dialog once the choice is confirmed.
 */
package com.velvavan.lsj.dialog;

import java.util.List;

public interface HeroSelectCallback {

  void onHeroesSelected(List<String> jobs);

}
