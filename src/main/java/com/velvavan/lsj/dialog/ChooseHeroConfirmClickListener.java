/*
 * Confirms the hero choice by collecting the job names of all selected positions and passing them
 * on only when their count equals heroId; otherwise it shows a toast with the required count.
 */
package com.velvavan.lsj.dialog;

import android.view.View;
import android.widget.Toast;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

class ChooseHeroConfirmClickListener implements View.OnClickListener {

  final ChooseHeroDialog dialog;

  ChooseHeroConfirmClickListener(ChooseHeroDialog chooseHeroDialog) {
    dialog = chooseHeroDialog;
  }

  @Override public void onClick(View view) {
    int count = 0;
    List<String> selectedHeroes = new ArrayList<>();
    for ( int i = 0; i < dialog.selected.size(); i++ ) {
      if ( dialog.selected.get(i) ) {
        count++;
        // Each position i maps to a job name through CommonUtils.getJobName, so selected [true,
        // false, true] yields the names for 0 and 2.
        selectedHeroes.add(CommonUtils.getJobName(i));
      }
    }
    if ( count != dialog.heroId ) {
      Toast.makeText(dialog.getContext(), AppUtils.getString(R.string
          .must_pick_certain_num_hero, dialog.heroId), Toast.LENGTH_SHORT).show();
    } else if ( dialog.pickListener != null ) {
      dialog.pickListener.onHeroesSelected(selectedHeroes);
    }
  }
}
