/*
 * Shows a paged list of wall-type perimeter warning records with status BROKEN, for the school and
 * time range held in static fields of PerimeterListActivity, and lets the user mark them handled
 * one at a time or in batches. setsrf creates the shared datas list and the refresh and load-more
 * handlers, and setAdapter hands that same list to PerimeterAdapter. loadDataList then fills or
 * appends to datas according to the page counter. Both handle actions open a remark dialog, post
 * to the server, broadcast BatchOperateEvn(6) and hide the checkboxes. The select-all box and the
 * row boxes stay in step through each bean's check flag and isCheckAll.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.perimeter.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.event.BatchOperateEvn;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.mode.MyLinearLayoutManager;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.IotPerimeterWarningRecordAppController_listModel;
import com.lanvaria.ssmphx731433.utils.DateUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.lanvaria.ssmphx731433.utils.XClickUtil;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeter.PerimeterDetailActivity;
import com.lanvaria.ssmphx731433.view.module.appnew.perimeter.PerimeterListActivity;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UntreatedWallPerimeterFragment extends BaseFragment {
	@BindView(R.id.rcy_activities)
	RecyclerView rcyInfo;
	@BindView(R.id.srf_activities)
	SmartRefreshLayout srfInfo;
	@BindView(R.id.rl_bottom)
	RelativeLayout rlBottom;
	@BindView(R.id.checkbox_all)
	CheckBox checkboxAll;
	@BindView(R.id.tv_deal)
	TextView tvDeal;
	/**
	 * One-based page index sent with the list request. It is reset to 1 on refresh or reload so
	 * that the reply replaces the rows instead of being appended.
	 */
	private int page = 1;
	/**
	 * Total taken from the last list reply; onLoadMore compares it with page to decide whether to
	 * request more.
	 */
	private int total;
	boolean isCheckAll = false;
	/**
	 * Shared with the adapter and mutated in place, never replaced, so notifyDataSetChanged is
	 * enough to redraw.
	 */
	private List<IotPerimeterWarningRecordAppController_listModel.RowsBean> datas;
	private PerimeterAdapter perimeterAdapter;
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_activities_fragment1_checkboxhandle;
	}

	@Override
	protected void initView() {
		// setsrf must run first because it creates the datas list that setAdapter hands to the
		// adapter.
		setsrf();
		setAdapter();
	}

	/**
	 * 点击事件逻辑
	 *
	 * @param v
	 */
	@OnClick({R.id.checkbox_all, R.id.tv_deal})
	public void onViewClicked1(View v) {
		switch (v.getId()) {
			case R.id.checkbox_all:
				// A CheckBox toggles itself before its click listener runs, so isChecked here is
				// already the new state.
				if (checkboxAll.isChecked()) {
					if (datas != null && datas.size() > 0) {
						for (int i = 0; i < datas.size(); i++) {
							datas.get(i).setCheck(true);
						}
						perimeterAdapter.notifyDataSetChanged();
					}
					isCheckAll = true;
					checkboxAll.setText("取消");
				} else {
					if (datas != null && datas.size() > 0) {
						for (int i = 0; i < datas.size(); i++) {
							datas.get(i).setCheck(false);
						}
						perimeterAdapter.notifyDataSetChanged();
					}
					isCheckAll = false;
					checkboxAll.setText("全选");
				}
				break;
			case R.id.tv_deal:
				// Ignores the tap when XClickUtil reports a repeat click on tv_deal within the
				// 1000 window.
				if (!XClickUtil.isFastDoubleClick(R.id.tv_deal, 1000)) {
					//获取选中的数据id  批量处理数据
					int count = 0;
					StringBuilder stringBuilder = new StringBuilder();

					for (int i = 0; i < datas.size(); i++) {
						if (datas.get(i).isCheck()) {
							count++;
							// Ids are joined with a trailing comma, so checked rows with ids 7 and
							// 9 send "7,9,".
							stringBuilder.append(datas.get(i).getId() + ",");
						}
					}
					if (count == 0) {
						ToastUtil.showShortToast("请至少勾选一个");
					} else {
						// The dialog needs the support FragmentManager, so with any other host the
						// tap does nothing.
						if (mActivity instanceof FragmentActivity) {
							FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
							NiceDialog.init()
									.setLayoutId(R.layout.dialog_input_msg)
									.setConvertListener(new ViewConvertListener() {
										@Override
										public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
											final EditText et_remark = holder.getView(R.id.et_remark);
											TextView tv = holder.getView(R.id.message);
											holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
													imm.hideSoftInputFromWindow(et_remark.getWindowToken(), 0);
													dialog.dismiss();
												}
											});
											holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													HashMap<String, String> map = new HashMap<>();
													map.put("ids", stringBuilder.toString());
													String input = et_remark.getText().toString().trim();
													if (App.isNotBlank(input)) {
														map.put("remark", input);
													} else {
														// A blank remark falls back to the stored realName
														// plus a suffix. If no realName is stored, the ""
														// default leaves only the suffix.
														map.put("remark", (String) SpUtils.get(mContext, "realName", "") + "已处理");
													}
													OkhttpGsonUtils.getInstance()
															.postJsonData(((BaseActivity) mContext),
																	"https://school.example/service/iotPerimeterWarningRecordAppController/batchUpdatePerimeterWarningRecordStatus",
																	map,
																	BaseModel.class,
																	new HttpInterface<BaseModel>() {
																		@Override
																		public void onSuccess(BaseModel model) {
																			ToastUtil.showShortToast(model.getMESSAGE());
																			// Subscribers on the default EventBus get code 6.
																			// This fragment does not reload its own list here.
																			EventBus.getDefault().post(new BatchOperateEvn(6));
																			setCheckBoxIsShow(false);
																		}
																	});
													// The dialog closes as soon as the request is
													// issued, without waiting for the reply.
													dialog.dismiss();
												}
											});
										}
									})
									.setMargin(15)
									.setOutCancel(false)
									.show(fragmentActivity.getSupportFragmentManager());
						}
					}
				}
				break;
		}
	}

	/**
	 * 数据
	 */
	@Override
	protected void initData() {
		loadDataList();
	}

	/**
	 * 周界数据
	 */
	private void loadDataList() {
		// Fixed parameters: 20 rows per page, type WALL, status BROKEN. The time bounds are added
		// only when the static fields are not blank.
		HashMap<String, String> map = new HashMap<>();
		map.put("schoolId", PerimeterListActivity.schoolId);
		map.put("page", page + "");
		map.put("rows", "20");
		map.put("type", "WALL");
		if (App.isNotBlank(PerimeterListActivity.startTime)) {
			map.put("startTime", PerimeterListActivity.startTime);
		}
		if (App.isNotBlank(PerimeterListActivity.endTime)) {
			map.put("endTime", PerimeterListActivity.endTime);
		}
		map.put("status", "BROKEN");
		if (mContext instanceof BaseActivity) {
			((BaseActivity) mContext).showDialog("加载中", true);
		}
		OkhttpGsonUtils.getInstance()
				.postJsonData((BaseActivity) mContext,
						"https://school.example/service/iotPerimeterWarningRecordAppController/list",
						map,
						IotPerimeterWarningRecordAppController_listModel.class,
						new HttpInterface<IotPerimeterWarningRecordAppController_listModel>() {
							@Override
							public void onSuccess(IotPerimeterWarningRecordAppController_listModel model) {
								// Page 1 clears the old rows so a refresh replaces them. Later
								// pages append.
								if (page == 1 && datas != null) {
									datas.clear();
								}
								if (model != null) {
									total = model.getTotal();
									List<IotPerimeterWarningRecordAppController_listModel.RowsBean> rows = model.getRows();
									datas.addAll(rows);
								}
								perimeterAdapter.notifyDataSetChanged();
								// Selection UI is reset after every load, because the row set has
								// changed.
								isCheckAll = false;
								checkboxAll.setChecked(false);
								checkboxAll.setText("全选");
							}
						});
	}

	/**
	 * 刷新管理
	 */
	private void setsrf() {
		datas = new ArrayList<>();
		page = 1;
		// Blocks touches on the list while rows are being replaced or appended.
		srfInfo.setDisableContentWhenRefresh(true);
		srfInfo.setDisableContentWhenLoading(true);
		// With auto load-more off, more rows load only when the user pulls up.
		srfInfo.setEnableAutoLoadMore(false);
		srfInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Load-more stops once the current page number reaches total; otherwise page
				// advances before the request, so the reply is appended rather than replacing
				// rows.
				if (total <= page) {
					showToast("已是全部数据");
					refreshLayout.finishLoadMore(true);
				} else {
					page++;
					initData();
					refreshLayout.finishLoadMore(true);
				}
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Resetting to page 1 makes onSuccess clear datas before adding the reply.
				page = 1;
				initData();
				refreshLayout.finishRefresh(true);
			}
		});
		setTouchListener(rcyInfo, srfInfo);
	}

	/**
	 * adapter
	 */
	private void setAdapter() {
		perimeterAdapter = new PerimeterAdapter(R.layout.item_lefttxt_rightbtn, datas);
		MyLinearLayoutManager mListManager = new MyLinearLayoutManager(mContext);
		rcyInfo.setLayoutManager(mListManager);
		// Inflated without a parent, so layout params are set explicitly to fill the list.
		View view = getLayoutInflater().inflate(R.layout.layout_nodata, null);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		perimeterAdapter.setEmptyView(view);
		rcyInfo.setAdapter(perimeterAdapter);
		perimeterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Rows whose remark marks an electric-fence warning do not open the detail screen,
				// matching the hidden arrow drawn in convert.
				if (datas != null && datas.size() > position) {
					if (!"WARNNING_FROM_ELECTRIC_FENCE".equals(datas.get(position).getRemark())) {
						IotPerimeterWarningRecordAppController_listModel.RowsBean bean = datas.get(position);
						openActivity(PerimeterDetailActivity.class, "id", bean.getId());
					}
				} else if (datas != null && datas.size() == 0) {
					// A tap with an empty list shows the no-data tip instead.
					showNoDataTip(mContext);
				}
			}
		});
	}

	/**
	 * Draws each warning row with its time, position, optional checkbox and handle button. The
	 * checkbox clicks write back into the bean's check flag.
	 */
	class PerimeterAdapter extends BaseQuickAdapter<IotPerimeterWarningRecordAppController_listModel.RowsBean, BaseViewHolder> {

		/**
		 * Changed only through setCheckBoxIsShows, which redraws every row.
		 */
		boolean checkboxIsShow = false;
		/**
		 * Set only by the two-argument constructor, which setAdapter uses, so it is the same list
		 * as datas.
		 */
		List<IotPerimeterWarningRecordAppController_listModel.RowsBean> data;

		public PerimeterAdapter(int layoutResId, List<IotPerimeterWarningRecordAppController_listModel.RowsBean> data) {
			super(layoutResId, data);
			this.data = data;
		}

		public PerimeterAdapter(List<IotPerimeterWarningRecordAppController_listModel.RowsBean> data) {
			super(data);
		}

		public PerimeterAdapter(int layoutResId) {
			super(layoutResId);
		}

		public void setCheckBoxIsShows(boolean checkboxIsShow) {
			this.checkboxIsShow = checkboxIsShow;
			notifyDataSetChanged();
		}

		@Override
		protected void convert(BaseViewHolder holder, IotPerimeterWarningRecordAppController_listModel.RowsBean item) {
			CheckBox checkbox = holder.getView(R.id.checkbox);
			checkbox.setVisibility(checkboxIsShow ? View.VISIBLE : View.GONE);
			// Holders are reused, so the box is restored from the bean on each bind. A click
			// listener rather than a change listener keeps this setChecked from writing back.
			checkbox.setChecked(item.isCheck());
			checkbox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					boolean isChecked = checkbox.isChecked();
					item.setCheck(isChecked);
					int count = 0;
					// Counts checked rows and compares the count with the list size. For example,
					// 3 of 3 checked ticks select-all, and 2 of 3 unticks it.
					for (int i = 0; i < data.size(); i++) {
						if (data.get(i).isCheck()) {
							count++;
						}
					}
					if (count == datas.size()) {
						isCheckAll = true;
						checkboxAll.setChecked(true);
						checkboxAll.setText("取消");
					} else {
						isCheckAll = false;
						checkboxAll.setChecked(false);
						checkboxAll.setText("全选");
					}
				}
			});
			TextView tv_left1 = holder.getView(R.id.tv_left1);
			tv_left1.setText("报警时间:" + DateUtils.getYMDHMByPattern(App.checkText(item.getCreateDate()), "yyyy/MM/dd HH:mm"));
			tv_left1.setTextColor(Color.parseColor("#FF666666"));
			TextView tv_left2 = holder.getView(R.id.tv_left2);
			tv_left2.setText("报警位置:" + App.checkText(item.getWarningPositionNote()));
			tv_left2.setTextColor(Color.parseColor("#FF666666"));
			TextView tv_deal = holder.getView(R.id.tv_deal);
			ImageView iv_rightArrow = holder.getView(R.id.iv_right_arrow);
			if ("WARNNING_FROM_ELECTRIC_FENCE".equals(item.getRemark())) {
				// INVISIBLE keeps the arrow's space, so text alignment stays the same across rows.
				iv_rightArrow.setVisibility(View.INVISIBLE);
			} else {
				iv_rightArrow.setVisibility(View.VISIBLE);
			}

			// The handle button is hidden for ACTIVITY records and when vocation is "1". Otherwise
			// it is shown.
			if ("ACTIVITY".equals(item.getStatus())) {
				tv_deal.setVisibility(View.INVISIBLE);
			} else {
				if ("1".equals(App.getInstance().getVocation())) {
					tv_deal.setVisibility(View.INVISIBLE);
				} else {
					tv_deal.setVisibility(View.VISIBLE);
				}
			}

			tv_deal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Same dialog as the batch action, but it sends a single id to the
					// single-record endpoint.
					if (mActivity instanceof FragmentActivity) {
						FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
						NiceDialog.init().setLayoutId(R.layout.dialog_input_msg).setConvertListener(
								new ViewConvertListener() {
									@Override
									public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
										final EditText et_remark = holder.getView(R.id.et_remark);
										TextView tv = holder.getView(R.id.message);
										holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
												imm.hideSoftInputFromWindow(et_remark.getWindowToken(), 0);
												dialog.dismiss();
											}
										});
										holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												HashMap<String, String> map = new HashMap<>();
												map.put("id", App.checkText(item.getId()));
												String input = et_remark.getText().toString().trim();
												if (App.isNotBlank(input)) {
													map.put("remark", input);
												} else {
													map.put("remark", (String) SpUtils.get(mContext, "realName", "") + "已处理");
												}
												OkhttpGsonUtils.getInstance()
														.postJsonData(((BaseActivity) mContext),
																"https://school.example/service/iotPerimeterWarningRecordAppController/updatePerimeterWarningRecordStatus",
																map,
																BaseModel.class,
																new HttpInterface<BaseModel>() {
																	@Override
																	public void onSuccess(BaseModel model) {
																		ToastUtil.showShortToast(model.getMESSAGE());
																		EventBus.getDefault().post(new BatchOperateEvn(6));
																		// Calls the fragment's method, which hides both the
																		// row checkboxes and the bottom bar.
																		setCheckBoxIsShow(false);
																	}
																});
												dialog.dismiss();
											}
										});
									}
								})
								.setMargin(15)
								.setOutCancel(false)
								.show(fragmentActivity.getSupportFragmentManager());
					}
				}
			});
		}
	}

	/**
	 * 设置复选框显示/隐藏
	 *
	 * @param checkBoxIsShow true：显示  false：隐藏
	 */
	public void setCheckBoxIsShow(boolean checkBoxIsShow) {
		// The row checkboxes and the bottom batch bar are always shown or hidden together.
		perimeterAdapter.setCheckBoxIsShows(checkBoxIsShow);
		if (checkBoxIsShow) {
			rlBottom.setVisibility(View.VISIBLE);
		} else {
			rlBottom.setVisibility(View.GONE);
		}
	}

	/**
	 * 重置数据
	 */
	public void initDataWithDate() {
		// Reloads from page 1 using whatever start and end times PerimeterListActivity holds at
		// call time.
		page = 1;
		initData();
	}
}
