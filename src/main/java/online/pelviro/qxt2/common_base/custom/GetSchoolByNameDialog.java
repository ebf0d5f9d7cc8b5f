/*
 * Shows a searchable, paged list of schools and writes the chosen school's name into an optional
 * input field. Builder.create inflates the layout and wires four triggers to loadSchools: typing,
 * pull-to-refresh, load-more and the confirm button; a list click copies the name out and
 * dismisses. loadSchools sends the current page through requestSchoolPage and merges each accepted
 * response into schoolItems, skipping names already listed. page, lastQuery and schoolItems are
 * shared by these callbacks, and create must run before any load because it assigns adapter and
 * refreshLayout, which the callbacks use.
 */
package online.pelviro.qxt2.common_base.custom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.adapter.GetSchoolByNameDialogAdapter;
import online.pelviro.qxt2.common_base.entity.GetSchoolByNameItem;
import online.pelviro.qxt2.common_base.entity.GetSchoolByNameItemEX;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

public class GetSchoolByNameDialog extends Dialog {
    public GetSchoolByNameDialog(Context context, int style) {
        super(context, style);
    }

    public static class Builder {
        public final Context context;
        /**
         * When true, create sets the window width to the screen width minus 26dp, with the height
         * wrapping its content.
         */
        public boolean fitScreenWidth = true;
        public GetSchoolByNameDialogAdapter adapter;
        /**
         * One-based page number sent as current. Typing, refresh and confirm reset it to 1,
         * load-more raises it, and a failed load-more lowers it again.
         */
        public int page = 1;
        public SmartRefreshLayout refreshLayout;
        /**
         * Optional field that seeds the first query and receives the selected school name; when
         * null the first query is empty and a click only dismisses.
         */
        public EditText targetInput;

        public List<GetSchoolByNameItem> schoolItems = new ArrayList<>();

        /**
         * Name of the most recent query; responses for any other name are ignored.
         */
        private String lastQuery;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, EditText input) {
            this.context = context;
            this.targetInput = input;
        }

        public GetSchoolByNameDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final GetSchoolByNameDialog dialog = new GetSchoolByNameDialog(context, R.style.XUIDialog);
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.dialog_getschoolbyname, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            EditText searchInput = layout.findViewById(R.id.tv_content2);
            searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every keystroke clears the list and restarts from page 1 with the new text;
                    // responses still in flight for older text are dropped by the lastQuery check.
                    schoolItems.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    loadSchools(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            refreshLayout = layout.findViewById(R.id.refreshLayout);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Refresh resets only the page, not the list, so page 1 results are merged in
                    // and names already shown are not added again.
                    page = 1;
                    loadSchools(searchInput.getText().toString());
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    page += 1;
                    loadSchools(searchInput.getText().toString());
                }
            });
            ((Button) layout.findViewById(R.id.btn_confirm)).setOnClickListener(v -> onConfirm(searchInput, v));
            final RecyclerView recyclerView = layout.findViewById(R.id.list);
            adapter = new GetSchoolByNameDialogAdapter(schoolItems);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(dialog, adapter1, view, position));
            // The seed query is sent before setText; setText then fires the text watcher, which
            // clears the list and sends the same name again. Both responses pass the lastQuery
            // check, and the name check keeps a school from being listed twice.
            if (targetInput != null && targetInput.getText() != null) {
                loadSchools(targetInput.getText().toString());
                searchInput.setText(targetInput.getText().toString());
            } else {
                loadSchools("");
            }
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            if (fitScreenWidth) {
                int displayWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(26f);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window).setLayout(displayWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void loadSchools(String name) {
            // Captures the query and page at request time so the callbacks can compare them with
            // the shared fields when the response arrives later.
            lastQuery = name;
            final int requestedPage = page;
            requestSchoolPage(context, name, new HttpCallBack() {
                @Override
                public void onFailure(int code, String msg) {
                    // Rolls back a failed load-more only if nothing has moved page since. If page
                    // 3 fails while page is still 3, page returns to 2 and the next load-more asks
                    // for 3 again. A refresh that already set page to 1 is left alone.
                    if (requestedPage > 1 && page == requestedPage) {
                        page = requestedPage - 1;
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Both indicators are ended on every finish, whichever gesture started the
                    // request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onSuccess(HttpEntity content, String msg) {
                    // Drops responses whose query is no longer the latest; the page is not
                    // compared, so an older page for the current name is still merged.
                    if (!TextUtils.equals(name, lastQuery)) {
                        return;
                    }
                    if (content.isSuccess()) {
                        GetSchoolByNameItemEX ex = JSON.parseObject(content.getData(), GetSchoolByNameItemEX.class);
                        List<GetSchoolByNameItem> items = ex.getRecords();
                        for (GetSchoolByNameItem item : items) {
                            boolean needAdd = true;
                            // Linear scan per new record, matching on school name only, so a
                            // record whose name is already listed is skipped even if its other
                            // fields differ.
                            for (GetSchoolByNameItem existed : schoolItems) {
                                if (existed.getSchoolName().equals(item.getSchoolName())) {
                                    needAdd = false;
                                    break;
                                }
                            }
                            if (needAdd) {
                                schoolItems.add(item);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else if (TextUtils.isEmpty(content.getMsg())) {
                        XToastUtils.error("网络异常，请重试");
                    } else {
                        XToastUtils.error(content.getMsg());
                    }
                }
            });
        }

        public void requestSchoolPage(Context context, String schoolName, HttpCallBack callBack) {
            // An empty name is replaced by a fixed default query, so an empty input still lists
            // schools.
            if (TextUtils.isEmpty(schoolName)) {
                schoolName = "北京";
            }
            JSONObject params = new JSONObject(true);
            // Requests ten records per page, with the shared page as the current page number.
            params.put("size", 10);
            params.put("current", page);
            params.put("schoolName", schoolName);
            NetUtils.getInstance().sendAgencySchoolRequest(context, "pageAgencySchool", params.toJSONString(), callBack);
        }

        private void onConfirm(EditText input, View view) {
            schoolItems.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            loadSchools(input.getText().toString());
        }

        private void onItemClick(GetSchoolByNameDialog dialog, BaseQuickAdapter adapter, View view, int pos) {
            // pos is used directly as an index into schoolItems, so the list and the adapter must
            // stay in step; every mutation here is followed by notifyDataSetChanged.
            GetSchoolByNameItem item = schoolItems.get(pos);
            if (targetInput != null) {
                targetInput.setText(item.getSchoolName());
            }
            dialog.dismiss();
        }
    }
}
