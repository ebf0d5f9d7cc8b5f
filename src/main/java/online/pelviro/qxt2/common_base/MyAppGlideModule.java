/*
 * Configures Glide for the whole app. The @GlideModule annotation registers it with Glide's
 * annotation processor, and applyOptions makes every request default to caching both original data
 * and transformed results on disk.
 */
package online.pelviro.qxt2.common_base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
      // 设置默认请求选项中的磁盘缓存策略
      builder.setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
    }
  }
