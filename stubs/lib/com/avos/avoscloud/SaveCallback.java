package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud storage SDK's SaveCallback: told when a save has ended, with the
 * error or null.
 */
public abstract class SaveCallback
{
    public SaveCallback()
    {
    }

    public abstract void done(AVException e);
}
