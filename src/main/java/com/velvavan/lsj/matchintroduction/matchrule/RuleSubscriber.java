/*
 * Receives the rules response on the main thread and turns it into a view call. onNext passes the
 * JSON object to handleResponse, which checks result.errno and picks a rule model by "ctype". A
 * non-zero errno or a failed request shows a message and clears the fragment's loaded flag, and
 * the loading dialog is hidden in onCompleted or onError.
 */
package com.velvavan.lsj.matchintroduction.matchrule;

import rx.Subscriber;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvavan.lsj.R;
import com.velvavan.lsj.model.DoubleDefeatRule;
import com.velvavan.lsj.model.SingleDefeatRule;
import com.velvavan.lsj.model.SwissRule;
import com.velvavan.lsj.util.AppUtils;
import com.velvavan.lsj.util.JsonUtil;

class RuleSubscriber extends Subscriber {
  final MatchRulePresenterImpl presenter;

  RuleSubscriber(MatchRulePresenterImpl presenter) {
    this.presenter = presenter;
  }

  public void handleResponse(JsonObject response) {
    if (response != null) {
      JsonElement result = response.get("result");
      // Without a "result" element the response is ignored, apart from onCompleted hiding the
      // dialog.
      if (result != null) {
        int errno = JsonUtil.getInt(result.getAsJsonObject(), "errno");
        // Example: errno 0 with ctype "swisstournament" parses swissRuleDetail into SwissRule; an
        // unknown ctype matches no branch and nothing is shown.
        if (errno == 0) {
          String ctype = JsonUtil.getString(response, "ctype");
          if ("singledefeattournament".equals(ctype)) {
            // Gson returns null for an absent key, so the view then switches panels but leaves
            // their fields untouched.
            SingleDefeatRule singleDefeatRule = new Gson().fromJson(response.get("ruleDetail"), SingleDefeatRule.class);
            this.presenter.view.showSingleDefeatRule(singleDefeatRule);
          } else if ("doubledefeattournament".equals(ctype)) {
            DoubleDefeatRule doubleDefeatRule = new Gson().fromJson(response.get("doubleEliminationRuleDetail"), DoubleDefeatRule.class);
            this.presenter.view.showDoubleDefeatRule(doubleDefeatRule);
          } else if ("swisstournament".equals(ctype)) {
            SwissRule swissRule = new Gson().fromJson(response.get("swissRuleDetail"), SwissRule.class);
            this.presenter.view.showSwissRule(swissRule);
          }
        } else {
          // The loading dialog is not hidden here; onCompleted does that once the stream ends.
          this.presenter.view.showMessage(JsonUtil.getString(result.getAsJsonObject(), "description"));
          if (this.presenter.view instanceof MatchRuleFragment) {
            ((MatchRuleFragment)this.presenter.view).setDataLoaded(false);
          }
        }
      }
    }
  }

  @Override
  public void onCompleted() {
    this.presenter.view.hideLoading();
  }

  @Override
  public void onError(Throwable e) {
    this.presenter.view.hideLoading();
    this.presenter.view.showMessage(AppUtils.getString(R.string.network_error));
    if (this.presenter.view instanceof MatchRuleFragment) {
      ((MatchRuleFragment)this.presenter.view).setDataLoaded(false);
    }
  }

  @Override
  public void onNext(Object item) {
    JsonObject jsonObject = (JsonObject)item;
    this.handleResponse(jsonObject);
  }
}
