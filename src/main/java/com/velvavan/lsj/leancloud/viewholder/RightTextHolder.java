package com.velvavan.lsj.leancloud.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.velvavan.lsj.R;
import com.velvavan.lsj.leancloud.event.MessageBox;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;

/**
 * Shows a message the local client sent: the content, the time and the send status (a progress
 * while sending, an error icon once it failed). Tapping the error icon asks for a resend.
 */
public class RightTextHolder extends BaseMessageHolder {
    @BindView(R.id.chat_right_text_tv_content)
    protected TextView contentView;
    @BindView(R.id.chat_right_text_tv_time)
    protected TextView timeView;
    @BindView(R.id.chat_right_text_progressbar)
    protected ProgressBar progressBar;
    @BindView(R.id.chat_right_text_tv_error)
    protected ImageView errorView;

    private AVIMMessage message;

    public RightTextHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.chat_right_text_view);
    }

    @Override
    public void bind(Object data) {
        message = (AVIMMessage) data;

        // Same time format and fallback text as LeftTextHolder.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String time = dateFormat.format(message.getTimestamp());
        String content = getContext().getString(R.string.unsupport_message_type);

        if (message instanceof AVIMTextMessage) {
            content = ((AVIMTextMessage) message).getText();
        }

        contentView.setText(content);
        timeView.setText(time);

        AVIMMessage.AVIMMessageStatus status = message.getMessageStatus();
        progressBar.setVisibility(status == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending ? View.VISIBLE : View.GONE);
        errorView.setVisibility(status == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed ? View.VISIBLE : View.GONE);
    }

    public void setTimeVisible(boolean visible) {
        timeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * ChatFragment resends the message if it failed and belongs to its conversation.
     */
    @OnClick(R.id.chat_right_text_tv_error)
    public void onErrorClick(View view) {
        MessageBox box = new MessageBox();
        box.message = message;

        EventBus.getDefault().post(box);
    }
}
