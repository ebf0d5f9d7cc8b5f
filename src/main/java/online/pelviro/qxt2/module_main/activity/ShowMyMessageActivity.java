/*
 * Detail screen for one message passed in by route extras. It shows the title in the title bar,
 * fills in the header, body, publish date and publisher name, and marks an unread message as read.
 * Marking sets the flag locally, sends the read request and posts a MessageChangeEvent straight
 * away, without waiting for the request, whose result is ignored.
 */
package online.pelviro.qxt2.module_main.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.MessageEntity;
import online.pelviro.qxt2.common_base.event.MessageChangeEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityShowMyMessageBinding;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/show_my_message")
public class ShowMyMessageActivity extends BaseViewBindingActivity<ActivityShowMyMessageBinding> {
    @Autowired(name = "title")
    public String title;

    @Autowired(name = "message")
    public MessageEntity message;

    @Override
    public void initView() {
        // Injection fills title and message from the launching intent, so it has to run before the
        // title bar reads title.
        ARouter.getInstance().inject(this);

        titleBar.setTitle(title);
        titleBar.setLeftClickListener(this::onBackClicked);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_my_message;
    }

    @Override
    public void onWindowReady() {
        // Without a message extra the screen stays empty and nothing is marked or posted.
        if (message == null) {
            return;
        }
        bindMessage(message);
        // Only unread messages trigger the request and the event, so reopening an already read
        // message sends nothing.
        if(message.getIsReaded() == false){
            message.setIsReaded(true);
            markMessageRead();
            EventBus.getDefault().post(new MessageChangeEvent());
        }
    }


    /**
     * Writes the given entity into the four text views; it reads its parameter, not the field of
     * the same name.
     */
    public final void bindMessage(MessageEntity message){
        binding.tvNoticeTitle.setText(message.getHeader());
        binding.tvNoticeMessage.setText(message.getBody());
        binding.tvNoticeTime.setText(message.getPublishDate());
        binding.tvSenderName.setText(message.getPublisherName());
    }

    public final void markMessageRead(){
        // Sends the field message rather than a parameter, and both callbacks are empty, so
        // success and failure look the same on screen.
        HttpMainUtils.getInstance().markMessageRead(this, message, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String body) {

            }

            @Override
            public void onFailure(int errCode, String err) {

            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

}
