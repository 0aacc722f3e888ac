/*
 * Turns the chat bar's send button back on. SendButtonClickListener posts it to run 1000 ms after
 * a send.
 */
package com.velvavan.lsj.leancloud;

class EnableSendButtonRunnable implements Runnable
{
    final SendButtonClickListener listener;

    EnableSendButtonRunnable(SendButtonClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        listener.bar.sendButton.setEnabled( true );
    }
}
