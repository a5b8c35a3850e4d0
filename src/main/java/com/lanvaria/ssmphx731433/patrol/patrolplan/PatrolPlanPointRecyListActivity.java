/*
 * Shows the patrol points of one plan, grouped under their patrol line, and lets the user narrow
 * the list to a single line. The plan id comes from the launching intent. initView fetches the
 * plan's lines and caches them for the line picker, and initData fetches the points. The point
 * response is split into parallel lists: line names, points per line, and a flag per line. Picking
 * a line in the bottom dialog stores its id in selectedLineId and calls initData again, so the
 * same request is re-sent with the lineId filter.
 */
package com.lanvaria.ssmphx731433.patrol.patrolplan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.adapter.LineAdapter2;
import com.lanvaria.ssmphx731433.adapter.PatrolRootAdapter2;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppGetLineListModel;
import com.lanvaria.ssmphx731433.model.getbean.PropertyPatrolRecordAppGetPatrolPlanModel;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.dialog.ChooseFloorFragment;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PatrolPlanPointRecyListActivity extends BaseActivity{
    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.tv_right_includeTitle2)
    TextView tvRightIncludeTitle2;
    @BindView(R.id.iv_right_alarm_state)
    ImageView ivRightAlarmState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.ll_right_top_state)
    LinearLayout llRightTopState;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    /**
     * Found by hand in findViews rather than through a binding, so it must be assigned before
     * setAdapter or any request callback touches it.
     */
    private TextView tvPatrolLine;
    private RecyclerView rcyLinePointList;
    View emptyView;
    /**
     * Line filter for the point request; set only by the line picker dialog and read by
     * getPatrolPlanHttp on every reload.
     */
    String selectedLineId="";
    String planId="";
    /**
     * Lines returned for the plan. It stays null until the line request succeeds, and until then
     * tapping the line selector does nothing.
     */
    List<PropertyPatrolRecordAppGetLineListModel.DataBean> lineListModelData;
    /**
     * Created on the first successful point response and then reused, so later reloads replace its
     * lists instead of swapping adapters.
     */
    PatrolRootAdapter2 patrolRootAdapter2;

    @Override
    protected int getLayout() {
        return R.layout.activity_patrol_plan_point_recy_list;
    }

    private void findViews() {
        tvPatrolLine = (TextView) this.findViewById(R.id.tv_patrolLine);
        rcyLinePointList = (RecyclerView) this.findViewById(R.id.rcy_linePointList);

    }

    @Override
    protected void initView() {
        findViews();
        tvCenterIncludeTitle.setText("巡检点位列表");

        // planId must be set before either request is built, because both send it as the only
        // required parameter.
        planId=getIntent().getStringExtra("planId");
        getLineListHttp();
        setAdapter();
    }

    /**
     * Prepares the empty-state view and gives the list its layout manager; the adapter itself is
     * attached later by getPatrolPlanHttp.
     */
    public void setAdapter() {
        emptyView= getLayoutInflater().inflate(R.layout.layout_nodata,null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        //RecyclerView的布局管理者
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mContext);
        rcyLinePointList.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        getPatrolPlanHttp();
    }

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    /**
     * Posts the plan id and keeps the returned line list for the picker dialog. A null model
     * leaves any earlier list in place.
     */
    private void getLineListHttp() { HashMap<String, String> map = new HashMap<>();
        map.put("planId",planId);
        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://patrol.example/service/propertyPatrolRecordApp/getLineList", map, PropertyPatrolRecordAppGetLineListModel.class, new HttpInterface<PropertyPatrolRecordAppGetLineListModel>(){
            @Override
            public void onSuccess(PropertyPatrolRecordAppGetLineListModel model) {
                 if(model!=null){
                     lineListModelData=model.getData();
                 }
            }
        });
    }
    /**
     * Requests the plan's points, adding lineId only when a line is selected, then groups the
     * points by line name for PatrolRootAdapter2.
     */
    private void getPatrolPlanHttp() {
        showDialog("加载中",true); HashMap<String, String> map = new HashMap<>();
        map.put("planId",planId);
        if(App.isNotBlank(selectedLineId)){
            map.put("lineId",selectedLineId);
        }

        OkhttpGsonUtils.getInstance().postJsonDataErp(mContext, "https://patrol.example/service/propertyPatrolRecordApp/getPatrolPlan", map, PropertyPatrolRecordAppGetPatrolPlanModel.class, new HttpInterface<PropertyPatrolRecordAppGetPatrolPlanModel>(){
            @Override
            public void onSuccess(PropertyPatrolRecordAppGetPatrolPlanModel model) {
                if(model!=null&&model.getData()!=null){
                    List<PropertyPatrolRecordAppGetPatrolPlanModel.DataBean> data = model.getData();
                    ArrayList<String> typeNameList = new ArrayList<>();
                    ArrayList<ArrayList<PropertyPatrolRecordAppGetPatrolPlanModel.DataBean>> picListList = new ArrayList<>();
                    ArrayList<Boolean> showPicBooList= new ArrayList<>();
                    // Example: points with line names A, B, A give typeNameList [A, B],
                    // picListList [[first A, third A], [B]] and showPicBooList [true, true]. The
                    // three lists stay index-aligned.
                    if(data!=null&&data.size()>0){
                        for(PropertyPatrolRecordAppGetPatrolPlanModel.DataBean dataBean : data){

                            // The first loop keeps each line name once, in order of first
                            // appearance, and adds one true flag per kept name.
                            if(typeNameList.contains(dataBean.getLineName())){
                               continue;
                            }
                            typeNameList.add(dataBean.getLineName());
                            showPicBooList.add(true);
                        }
                        // The second loop scans all the points once per distinct name, so the cost
                        // grows with points times lines.
                        for(String str:typeNameList){
                            ArrayList<PropertyPatrolRecordAppGetPatrolPlanModel.DataBean> picList = new ArrayList<>();
                            for(PropertyPatrolRecordAppGetPatrolPlanModel.DataBean dataBean:data){
                                if(str.equals(dataBean.getLineName())){
                                    picList.add(dataBean);
                                }
                            }
                            picListList.add(picList);
                        }

                    }
                    // An empty or missing data list still reaches this branch, with three empty
                    // lists, which clears the adapter's rows.
                    if(patrolRootAdapter2==null) {
                        patrolRootAdapter2 = new PatrolRootAdapter2(mContext, typeNameList, picListList, showPicBooList);
                        rcyLinePointList.setAdapter(patrolRootAdapter2);
                    }else{
                        // All three setters must run before notifyDataSetChanged, so the adapter
                        // never draws with mismatched list sizes.
                        patrolRootAdapter2.setTypeNameList(typeNameList);
                        patrolRootAdapter2.setPicListList(picListList);
                        patrolRootAdapter2.setShowPicBooList(showPicBooList);
                        patrolRootAdapter2.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Handles the back arrow, which closes the screen, and the line selector, which opens the line
     * picker.
     */
    @OnClick({R.id.iv_left_includeTitle, R.id.tv_patrolLine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_includeTitle:
                finish();
                break;
            case R.id.tv_patrolLine:
                // Taps on the line selector closer together than 1000 ms are ignored, so only one
                // picker opens per burst of taps.
                if(!XClickUtil.isFastDoubleClick(R.id.tv_patrolLine,1000)) {
                    if(lineListModelData!=null&&lineListModelData.size()>0) {
                        // The picker inserts an extra first entry into the list it receives, so it
                        // gets a copy. Passing lineListModelData itself would add another entry
                        // each time the picker opened.
                        List<PropertyPatrolRecordAppGetLineListModel.DataBean> patrolPlanLineRelHolders = new ArrayList<>();
                        patrolPlanLineRelHolders.addAll(lineListModelData);
                        doShowLineDialog(patrolPlanLineRelHolders);
                    }
                }
                break;
        }
    }
    /**
     * 选择线路
     * @param patrolPlanLineRelHolders
     */
    private void doShowLineDialog(final List<PropertyPatrolRecordAppGetLineListModel.DataBean> patrolPlanLineRelHolders) {
        // Prepends an entry with an empty line id, so the first row lets the user go back to all
        // lines.
        if (patrolPlanLineRelHolders != null&&patrolPlanLineRelHolders.size()>0) {
            patrolPlanLineRelHolders.add(0,new PropertyPatrolRecordAppGetLineListModel.DataBean("","全部"));
            ChooseFloorFragment.getInstance("1").setConvertListener(new ChooseFloorFragment.ViewConvertListener() {
                @Override
                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                    RecyclerView floorList = holder.getView(R.id.rcy_floor);
                    TextView tvChooseTitle=holder.getView(R.id.tv_choose_title);
                    tvChooseTitle.setText("请选择巡检线路");
                    floorList.setLayoutManager(new MyLinearLayoutManager(mContext));
                    LineAdapter2 adapter = new LineAdapter2(R.layout.item_floor_list,patrolPlanLineRelHolders);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                            // Position indexes the same list the adapter shows, so the label and
                            // the id always come from one entry.
                            tvPatrolLine.setText(patrolPlanLineRelHolders.get(position).getLineName());
                            selectedLineId=patrolPlanLineRelHolders.get(position).getLineId();
                            // Re-runs the point request with the new selectedLineId before the
                            // dialog closes.
                            initData();
                            dialog.dismiss();
                        }
                    });
                    holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    floorList.setAdapter(adapter);
                }
            }).setDimAmount(0.4f).setMargin(1)
                    .setHeight(342).setAnimStyle(R.style.EnterExitAnimation)
                    .setShowBottom(true)
                    .setOutCancel(true)
                    .show(getSupportFragmentManager());
        }else {
            showToast("没有查询到数据");
        }
    }


}
