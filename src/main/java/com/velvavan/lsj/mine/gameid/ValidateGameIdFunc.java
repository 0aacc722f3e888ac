/*
 * Acts as the filter in the add-game-id chain: an id passes only if InputValidator.isBattleTag
 * accepts it, and otherwise a format-error toast is shown.
 */
package com.velvavan.lsj.mine.gameid;

import com.velvavan.lsj.R;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.InputValidator;

import rx.functions.Func1;

class ValidateGameIdFunc implements Func1 {
        final GameIdPresenterImpl presenter;

        ValidateGameIdFunc(GameIdPresenterImpl presenter) {
            this.presenter = presenter;
        }

        public Boolean validateGameId(String gid) {
            boolean valid = InputValidator.isBattleTag(gid);
            if (!valid) {
                AppUtils.showFormattedToast(R.string.game_id_form_error);
            }
            return valid;
        }

        @Override
        public Object call(Object o) {
            // Returning false drops the item, so no request is sent.
            return validateGameId((String) o);
        }
    }
