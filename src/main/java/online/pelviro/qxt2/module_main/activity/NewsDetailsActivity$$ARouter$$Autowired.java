/*
 * Fills NewsDetailsActivity's newsItem field from the launching intent's serializable "newsItem"
 * extra when ARouter injection runs on that activity. The target must be a NewsDetailsActivity, or
 * the cast fails.
 */
package online.pelviro.qxt2.module_main.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.module_main.entity.NewsItem;

public class NewsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsDetailsActivity substitute = (NewsDetailsActivity)target;
    // If the intent has no such extra, newsItem is set to null.
    substitute.newsItem = (NewsItem)substitute.getIntent().getSerializableExtra("newsItem");
  }
}
