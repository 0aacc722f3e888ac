/*
 * Renders a message from another user as a row. The row shows the text content, a formatted
 * timestamp and the sender id as its name. ChatAdapter decides whether the time shows through
 * setTimeVisible. Tapping the name posts a UserNameEvent carrying that sender id on the default
 * EventBus.
 */
package com.velvavan.lsj.leancloud.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.velvavan.lsj.R;
import com.velvavan.lsj.leancloud.event.UserNameEvent;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;

public class LeftTextHolder extends BaseMessageHolder {
    @BindView(R.id.chat_left_text_tv_content)
    protected TextView contentView;
    @BindView(R.id.chat_left_text_tv_time)
    protected TextView timeView;
    @BindView(R.id.chat_left_text_tv_name)
    protected TextView nameView;

    public LeftTextHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.chat_left_text_view);
    }

    @Override
    public void bind(Object data) {
        AVIMMessage message = (AVIMMessage) data;

        // A new formatter is made on each bind. DateFormat.format takes the millisecond timestamp
        // as a Number and uses the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String time = dateFormat.format(message.getTimestamp());
        // Non-text messages keep this placeholder string as their content.
        String content = getContext().getString(R.string.unsupport_message_type);

        if (message instanceof AVIMTextMessage) {
            content = ((AVIMTextMessage) message).getText();
        }

        contentView.setText(content);
        timeView.setText(time);
        nameView.setText(message.getFrom());
    }

    public void setTimeVisible(boolean visible) { //是否显示消息时间
        // GONE rather than INVISIBLE, so a hidden time takes up no space in the row.
        timeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.chat_left_text_tv_name)
    public void onNameClick(View view) {
        UserNameEvent event = new UserNameEvent();
        // The name is read back from the view, so it is the sender id that bind set.
        event.name = nameView.getText().toString();

        EventBus.getDefault().post(event);
    }
}
