// Stand-in for the JPush push client's TagAliasCallback (the library can't be had here).
package cn.jpush.android.api;

import java.util.Set;

/**
 * Answers JPushInterface.setAlias: responseCode 0 means success, alias is the alias set and tags
 * the tags (null when none were given).
 */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
