package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import online.pelviro.qxt2.module_main.R;

/**
 * FragmentNewsCenterBinding 类用于绑定 fragment_news_center.xml 布局文件，
 * 该类是通过 ViewBinding 生成的，用于简化视图的访问。
 */
public final class FragmentNewsCenterBinding implements ViewBinding {

    // 使用 @NonNull 注解标注 rootView 和 recyclerView 不为 null
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * 构造函数：初始化视图绑定类
     * @param rootView SmartRefreshLayout 根布局
     * @param recyclerView RecyclerView 列表控件
     * @param refreshLayout SmartRefreshLayout 刷新控件
     */
    private FragmentNewsCenterBinding(@NonNull SmartRefreshLayout rootView,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    // 使用 @NonNull 注解标注 getRoot 返回的 rootView 不为 null
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * 绑定布局：将视图绑定到绑定类中
     * @param rootView SmartRefreshLayout 根布局
     * @return FragmentNewsCenterBinding 视图绑定类实例
     */
    @NonNull
    public static FragmentNewsCenterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block sends every failed lookup to one shared error path. id always holds
        // the last ID tried, so the thrown message names the view that was missing.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // 根布局本身即为刷新控件
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
            // The root is cast twice and stored as both rootView and refreshLayout, so the two
            // fields hold the same object. A layout whose root is not a SmartRefreshLayout fails
            // here with ClassCastException rather than the missing-view error.
            return new FragmentNewsCenterBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 创建绑定类：使用 LayoutInflater 来初始化绑定类
     * @param inflater 用于填充布局
     * @return FragmentNewsCenterBinding 视图绑定类实例
     */
    @NonNull
    public static FragmentNewsCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_width and layout_height of the XML root are not applied
        // to any container.
        return inflate(inflater, null, false);
    }

    /**
     * 创建绑定类：使用 LayoutInflater 来初始化绑定类
     * @param inflater 用于填充布局
     * @param parent 父视图
     * @param attachToParent 是否绑定到父视图
     * @return FragmentNewsCenterBinding 视图绑定类实例
     */
    @NonNull
    public static FragmentNewsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params, and the view is attached by hand afterwards.
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_news_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
