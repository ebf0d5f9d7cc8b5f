package online.pelviro.qxt2.common_base.net;

import online.pelviro.qxt2.common_base.entity.HttpEntity;

/**
 * 接口响应结果回调
 */

public abstract class HttpCallBack {
    /**
     * 开始请求
     */
    public void onStart() {
    }

    /**
     * 请求成功，返回的成功数据，但不一定成功，需判断返回json中的success
     */
    public abstract void onSuccess(HttpEntity entity, String body);

    /**
     * 请求失败
     */
    public abstract void onFailure(int tag, String msg);

    /**
     * 请求完成
     */
    public void onFinish() {
    }

    /**
     * 请求取消
     */
    public void onCancel() {
    }
}
