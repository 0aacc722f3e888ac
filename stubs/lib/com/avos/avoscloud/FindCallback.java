package com.avos.avoscloud;

import java.util.List;

/**
 * Stand-in for the LeanCloud storage SDK's FindCallback: receives the records an AVQuery found,
 * or the error.
 */
public abstract class FindCallback<T extends AVObject>
{
    public FindCallback()
    {
    }

    public abstract void done(List<T> list, AVException e);
}
