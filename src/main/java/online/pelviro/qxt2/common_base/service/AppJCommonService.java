package online.pelviro.qxt2.common_base.service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送服务
 */
public class AppJCommonService extends JCommonService {
}
