/*
 * Loads the school's staff list once from the signature service and shows each person's name and
 * mobile; a tap returns that person to the caller and closes the screen. The datas list is shared:
 * the adapter renders it, onSuccess refills it in place, and the click handler reads it by
 * position, so all three must keep using the same list. The back arrow finishes without setting a
 * result, which Android reports to the caller as RESULT_CANCELED.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.signatures;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.appnew.SignatureAppControllerGetEmployeeListModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks the school's signatory among its staff (from SignaturesMainSelectActivity, request 1): the
 * chosen teacher goes back as "id", "name" and, in "json", the whole entry.
 */
public class TeacherListActivity extends BaseActivity {

    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.rcy_info)
    RecyclerView rcyInfo;

    /**
     * Final and handed to the adapter, so refilling this list and calling notifyDataSetChanged is
     * what updates the screen.
     */
    private final List<SignatureAppControllerGetEmployeeListModel.ListBean> datas = new ArrayList<>();
    private TeacherAdapter teacherAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_list;
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("选择经办人");
        rcyInfo.setLayoutManager(new MyLinearLayoutManager(mContext));
        teacherAdapter = new TeacherAdapter(R.layout.item_people_list, datas);
        // The empty view appears while datas is empty: before the reply arrives, and when the
        // reply has no list.
        View noData = getLayoutInflater().inflate(R.layout.layout_nodata, null);
        noData.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        teacherAdapter.setEmptyView(noData);
        rcyInfo.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes datas directly, which holds because no header rows are added to
                // the adapter.
                SignatureAppControllerGetEmployeeListModel.ListBean bean = datas.get(position);
                Intent intent = new Intent();
                intent.putExtra("id", bean.getId());
                intent.putExtra("name", bean.getRealName());
                // The whole entry goes along as Gson JSON, next to the two fields picked out
                // above.
                intent.putExtra("json", new Gson().toJson(bean));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        HashMap<String, String> params = new HashMap<>();
        // The school id is the one stored under "schoolId", with an empty string passed as the
        // default when none is stored.
        params.put("schoolId", (String) SpUtils.get(mContext, "schoolId", ""));
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/signatureAppController/getEmployeeList", params,
                SignatureAppControllerGetEmployeeListModel.class, new HttpInterface<SignatureAppControllerGetEmployeeListModel>() {
                    @Override
                    public void onSuccess(SignatureAppControllerGetEmployeeListModel bean) {
                        // Clearing first means a reply with no list leaves the screen empty rather
                        // than showing older rows.
                        datas.clear();
                        if (bean != null && bean.getList() != null) {
                            datas.addAll(bean.getList());
                        }
                        teacherAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.iv_left_includeTitle})
    public void onViewClicked(View view) {
        finish();
    }

    class TeacherAdapter extends BaseQuickAdapter<SignatureAppControllerGetEmployeeListModel.ListBean, BaseViewHolder> {

        TeacherAdapter(int layoutResId, List<SignatureAppControllerGetEmployeeListModel.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SignatureAppControllerGetEmployeeListModel.ListBean item) {
            // The red dot from the shared row layout is hidden on every bind, since this screen
            // never shows it.
            helper.getView(R.id.iv_reddot).setVisibility(View.GONE);
            helper.setText(R.id.tv_name, App.checkText(item.getRealName()));
            helper.setText(R.id.tv_info, App.checkText(item.getMobile()));
        }
    }
}
