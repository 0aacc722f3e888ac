package com.avos.avoscloud.im.v2;

/**
 * Stand-in for the LeanCloud IM SDK's AVIMTypedMessage: the base of the typed (rich) messages,
 * the kind that AVIMTypedMessageHandler receives.
 */
public class AVIMTypedMessage extends AVIMMessage
{
}
