package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_main.R;

/**
 * ItemNewsCenterBinding 类用于绑定 item_news_center.xml 布局文件，
 * 该类是通过 ViewBinding 生成的，用于简化视图的访问。
 */
public final class ItemNewsCenterBinding implements ViewBinding {

    // 使用 @NonNull 注解标注 rootView 和所有视图字段不为 null
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All four TextView fields are set once in the constructor. Since bind returns only after
     * every lookup succeeds, they are never null.
     */
    @NonNull
    public final TextView tvNewsContent;

    @NonNull
    public final TextView tvNewsTime;

    @NonNull
    public final TextView tvNewsTitle;

    @NonNull
    public final TextView tvSenderName;

    /**
     * 构造函数：初始化视图绑定类
     * @param rootView ConstraintLayout 根布局
     * @param tvNewsContent TextView 新闻内容
     * @param tvNewsTime TextView 新闻时间
     * @param tvNewsTitle TextView 新闻标题
     * @param tvSenderName TextView 发送者名称
     */
    private ItemNewsCenterBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull TextView tvNewsContent,
                                  @NonNull TextView tvNewsTime,
                                  @NonNull TextView tvNewsTitle,
                                  @NonNull TextView tvSenderName) {
        this.rootView = rootView;
        this.tvNewsContent = tvNewsContent;
        this.tvNewsTime = tvNewsTime;
        this.tvNewsTitle = tvNewsTitle;
        this.tvSenderName = tvSenderName;
    }

    // 使用 @NonNull 注解标注 getRoot 返回的 rootView 不为 null
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 绑定布局：将视图绑定到绑定类中
     * @param rootView ConstraintLayout 根布局
     * @return ItemNewsCenterBinding 视图绑定类实例
     */
    @NonNull
    public static ItemNewsCenterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before it searches, so a break reports the view that was not found.
        // Lookups run in the order content, time, title, sender name. A layout missing several
        // views reports only the first of them.
        missingId:
        {
            // 绑定所有控件（TextView）
            id = R.id.tv_news_content;
            TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsContent == null) {
                break missingId;
            }

            id = R.id.tv_news_time;
            TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTime == null) {
                break missingId;
            }

            id = R.id.tv_news_title;
            TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            id = R.id.tv_sender_name;
            TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }

            // This cast requires the item layout's root to be a ConstraintLayout. Any other root
            // type throws ClassCastException instead of the missing-view error.
            return new ItemNewsCenterBinding((ConstraintLayout) rootView, tvNewsContent,
                    tvNewsTime, tvNewsTitle, tvSenderName);
        }
        // This line is reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 创建绑定类：使用 LayoutInflater 来初始化绑定类
     * @param inflater 用于填充布局
     * @return ItemNewsCenterBinding 视图绑定类实例
     */
    @NonNull
    public static ItemNewsCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row's XML layout params are dropped. Pass the parent with
        // attachToParent false when the caller wants to attach the row later.
        return inflate(inflater, null, false);
    }

    /**
     * 创建绑定类：使用 LayoutInflater 来初始化绑定类
     * @param inflater 用于填充布局
     * @param parent 父视图
     * @param attachToParent 是否绑定到父视图
     * @return ItemNewsCenterBinding 视图绑定类实例
     */
    @NonNull
    public static ItemNewsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. It must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_news_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
