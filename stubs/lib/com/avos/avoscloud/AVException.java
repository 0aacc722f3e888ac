package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud SDK's AVException: the error handed to callbacks (null means
 * success).
 */
public class AVException extends Exception
{
    public AVException(String message)
    {
        super( message );
    }
}
