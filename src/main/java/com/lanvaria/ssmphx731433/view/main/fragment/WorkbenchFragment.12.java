package com.lanvaria.ssmphx731433.view.main.fragment;

import android.text.TextUtils;
import com.google.gson.Gson;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.http.HttpAbstractSub;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.http.accutil.HttpClientUtil;
import com.lanvaria.ssmphx731433.http.accutil.JhAcClient;
import com.lanvaria.ssmphx731433.model.CountModel;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppFireHydrantWarningRecordController_getFireWaterRecordCountModel;
import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ThreadUtil;
import com.lanvaria.ssmphx731433.view.dialog.utils.DialogUtil;
import java.util.HashMap;
import java.util.Map;

public class WorkbenchFragment extends BaseFragment {

	/**
	 * Resolves the count for one menu entry and reports through onEndListener: "1" when a count
	 * was fetched and stored, "0" when there is no schoolId or no network, "-1" when vocation is
	 * "1", getMenuIsHttp is false or the request failed. An unmatched menuId passes the checks but
	 * reaches no case, so the listener is not called.
	 */
	private void getMenuNumber(String menuId,DialogUtil.OnEndListener onEndListener){
		// The stored count is reset first, so an early return below leaves 0 rather than the
		// previous value.
		switch (menuId){
			case "车辆出入":
				SpUtils.put(mContext,"emp_car",0);
				break;
			case "离岗":
				SpUtils.put(mContext,"leave_post_warning_record",0);
				break;
			case "周界":
				SpUtils.put(mContext,"wall_warning_record",0);
				break;
			case "消防预警":
				SpUtils.put(mContext,"xfyj_count",0);
				break;
			case "人员密集":
				SpUtils.put(mContext,"dense_warning_record",0);
				break;
		}

		// Vocation "1" skips every request, leaving the count at the 0 just stored.
		if("1".equals(App.getInstance().getVocation())){
			onEndListener.onEnd("-1");
			return;
		}

		HashMap paramMap = new HashMap<>();
		String schoolId = (String)SpUtils.get(mContext,"schoolId","");
		if(App.isBlank(schoolId)){
			onEndListener.onEnd("0");
			return;
		}

		if(NetworkUtils.isAvailable(mContext)==false){
			onEndListener.onEnd("0");
			return;
		}

		paramMap.put("schoolId",schoolId);


		switch (menuId){
			case "车辆出入":
				SpUtils.put(mContext,"emp_car",0);
				if(getMenuIsHttp(menuId)){
					// The cast requires mContext to be a BaseActivity.
					OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.example/service/empCarAppController/count",
							paramMap, CountModel.class, new HttpAbstractSub<CountModel>() {
								@Override
								public void onFailure(CountModel bean) {
									super.onFailure(bean);
									// On failure the count is kept at 0 so the badge does not show
									// a stale number.
									SpUtils.put(mContext,"emp_car",0);
									onEndListener.onEnd("-1");
								}
								@Override
								public void onSuccess(CountModel bean) {
									SpUtils.put(mContext,"emp_car",bean.getCount());
									onEndListener.onEnd("1");
								}
							});

				}else{
					onEndListener.onEnd("-1");
				}
				break;
			case "离岗":
				SpUtils.put(mContext,"leave_post_warning_record",0);
				if(getMenuIsHttp(menuId)){
					JhAcClient.getAcCloudToken(schoolId,new DialogUtil.OnEndListener() {
						@Override
						public void onEnd(String result) {
							String cookieToken = result;

							// The token from getAcCloudToken is passed as the cookie, so this
							// request is only sent after the token callback fires.
							HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getLeavePostWarningRecordCount, cookieToken, paramMap,
									new DialogUtil.OnEndListener() {
										@Override
										public void onEnd(String result) {
											String resultString = result;
											// A blank response is treated as failure and stores 0.
											if(App.isNotBlank(resultString)){
												CountModel countModel =  new Gson().fromJson(resultString, CountModel.class);

												SpUtils.put(mContext,"leave_post_warning_record",countModel.getCount());
												onEndListener.onEnd("1");
											}else{
												SpUtils.put(mContext,"leave_post_warning_record",0);
												onEndListener.onEnd("-1");
											}
										}
									});
						}
					});
				}else{
					onEndListener.onEnd("-1");
				}
				break;
			case "周界":
				SpUtils.put(mContext,"wall_warning_record",0);
				if(getMenuIsHttp(menuId)){
					paramMap.put("schoolId",schoolId);
					JhAcClient.getAcCloudToken(schoolId,new DialogUtil.OnEndListener() {
					@Override
					public void onEnd(String result) {
						String cookieToken = result;

						HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getPerimeterWarningRecordCount, cookieToken, paramMap,
								new DialogUtil.OnEndListener() {
									@Override
									public void onEnd(String result) {
										String resultString = result;
										if(App.isNotBlank(resultString)){
											CountModel countModel =  new Gson().fromJson(resultString, CountModel.class);
											SpUtils.put(mContext,"wall_warning_record",countModel.getCount());

											onEndListener.onEnd("1");
										}else{
											SpUtils.put(mContext,"wall_warning_record",0);
											onEndListener.onEnd("-1");
										}
									}
								});
					}
				});
				}else{
					onEndListener.onEnd("-1");
				}
				break;
			case "消防预警":
				SpUtils.put(mContext,"xfyj_count",0);
				if(getMenuIsHttp(menuId)){
					JhAcClient.getAcCloudToken(schoolId,new DialogUtil.OnEndListener() {
						@Override
						public void onEnd(String result) {
							String cookieToken = result;

							HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getFireWaterRecordCount, cookieToken, paramMap,
									new DialogUtil.OnEndListener() {
										@Override
										public void onEnd(String result) {
											String resultString = result;
											if(App.isNotBlank(resultString)){
												AppFireHydrantWarningRecordController_getFireWaterRecordCountModel countModel =  new Gson().fromJson(resultString, AppFireHydrantWarningRecordController_getFireWaterRecordCountModel.class);

												// The stored count sums only the categories enabled
												// in jhzk. With fireCount 3, indoorCount 2 and
												// liquidCount 1, both flags give 6, only the water
												// flag gives 3, and neither gives 0.
												int count = 0;
												boolean isFl = false;//消防主机
												boolean isFmf = false;//室内消火栓/液位管理
												//判断是否智慧消防且vip
												String wisdom = (String)SpUtils.get(mContext,"wisdom","");
												String wisdomVip = (String)SpUtils.get(mContext,"wisdomVip","");
												// Both wisdom and wisdomVip must be "1", or both
												// flags stay false and the count is 0.
												if("1".equals(wisdom)&&"1".equals(wisdomVip)){
													String jhzkValue = (String)SpUtils.get(mContext,"jhzk","");
													// A jhzk value with no comma, even a single matching
													// entry, leaves both flags false. Entries must match
													// exactly, with no surrounding spaces.
													if(TextUtils.isEmpty(jhzkValue)==false&&jhzkValue.contains(",")){
														String[] strArry = jhzkValue.split(",");
														if(strArry!=null&&strArry.length>0){
															for(int j=0;j<strArry.length;j++){
																if("wisdom:fireHostWarning".equals(strArry[j])){
																	isFl = true;
																}
																if("wisdom:fireWaterWarning".equals(strArry[j])){
																	isFmf = true;
																}
															}
														}
													}
												}

												//消防主机
												if(isFl){
													count+=countModel.getFireCount();

													//室内消火栓/液位管理
													if(isFmf){
														count+=(countModel.getIndoorCount()+countModel.getLiquidCount());
													}
												}else{
													//室内消火栓/液位管理
													if(isFmf){
														count+=(countModel.getIndoorCount()+countModel.getLiquidCount());
													}
												}

												SpUtils.put(mContext,"xfyj_count",count);
												onEndListener.onEnd("1");
											}else{
												SpUtils.put(mContext,"xfyj_count",0);
												onEndListener.onEnd("-1");
											}
										}
									});
						}
					});
				}else{
					onEndListener.onEnd("-1");
				}
				break;
			case "人员密集":
				SpUtils.put(mContext,"dense_warning_record",0);
				if(getMenuIsHttp(menuId)){
					JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
						@Override
						public void onEnd(String result) {
							String cookieToken = result;

							HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getDenseWarningRecordCount, cookieToken, paramMap,
									new DialogUtil.OnEndListener() {
										@Override
										public void onEnd(String result) {
											String resultString = result;
											if(App.isNotBlank(resultString)){
												CountModel countModel =  new Gson().fromJson(resultString, CountModel.class);
												SpUtils.put(mContext,"dense_warning_record",countModel.getCount());

												onEndListener.onEnd("1");
											}else{
												SpUtils.put(mContext,"dense_warning_record",0);
												onEndListener.onEnd("-1");
											}
										}
									});
						}
					});
				}else{
					onEndListener.onEnd("-1");
				}
				break;
		}

	}

	/**
	 * Polls allowed before the monitor gives up. With the 50 ms sleep, 100 gives about 5 seconds:
	 * 101 checks and 100 sleeps.
	 */
	public int countPart = 100;//超时检查次数，每次间隔50毫秒

	//获取各项报警数据（初始化）
	public void initMessageCountBefore(DialogUtil.OnEndListener onEndListener){
		// Starts all five counts in parallel and reports once through onEndListener: "1" when all
		// five answered in time, "2" on timeout, "0" with no schoolId or no network, "-1" when
		// vocation is "1". Counts are read back from SpUtils, not passed to the listener.
		Map<String,String> countMap = new HashMap<>();
		// All stored counts are reset first, so disabled, failed or late categories read 0.
		SpUtils.put(mContext,"emp_car",0);
		SpUtils.put(mContext,"leave_post_warning_record",0);
		SpUtils.put(mContext,"wall_warning_record",0);
		SpUtils.put(mContext,"xfyj_count",0);
		SpUtils.put(mContext,"dense_warning_record",0);

		if("1".equals(App.getInstance().getVocation())){
			onEndListener.onEnd("-1");
			return;
		}

		boolean isCarNum = false;
		boolean isLeavePostCount = false;
		boolean isWallWarning = false;
		boolean isDns = false;//人员密集
		boolean isXfyj = false;

		String wisdom = (String)SpUtils.get(mContext,"wisdom","");
		String wisdomVip = (String)SpUtils.get(mContext,"wisdomVip","");
		// Each category is fetched only when wisdom and wisdomVip are "1" and jhzk lists its exact
		// "wisdom:" entry. Otherwise its key is set to "-1" at once.
		if("1".equals(wisdom)&&"1".equals(wisdomVip)){
			String jhzkValue = (String)SpUtils.get(mContext,"jhzk","");
			if(TextUtils.isEmpty(jhzkValue)==false&&jhzkValue.contains(",")){
				String[] strArry = jhzkValue.split(",");
				if(strArry!=null&&strArry.length>0){
					for(int j=0;j<strArry.length;j++){
						if("wisdom:emp_car".equals(strArry[j])){
							isCarNum = true;
						}
						if("wisdom:leave_post_warning_record".equals(strArry[j])){
							isLeavePostCount = true;
						}
						if("wisdom:wall_warning_record".equals(strArry[j])){
							isWallWarning = true;
						}
						// The fire request runs if either fire entry is present. Which parts are
						// summed is decided again in its callback.
						if("wisdom:fireHostWarning".equals(strArry[j])||"wisdom:fireWaterWarning".equals(strArry[j])){
							isXfyj = true;
						}
						if("wisdom:dense_warning_record".equals(strArry[j])){
							isDns = true;
						}
					}
				}
			}
		}

		HashMap paramMap = new HashMap<>();
		String schoolId = (String)SpUtils.get(mContext,"schoolId","");
		if(App.isBlank(schoolId)){
			onEndListener.onEnd("0");
			return;
		}

		paramMap.put("schoolId",schoolId);


		//判断网络是否正常
		if(NetworkUtils.isAvailable(mContext)==true){
			//车辆出入接口
			if(isCarNum){

				OkhttpGsonUtils.getInstance().postJsonData((BaseActivity) mContext, "https://api.example/service/empCarAppController/count",
						paramMap, CountModel.class, new HttpAbstractSub<CountModel>() {
							@Override
							public void onFailure(CountModel bean) {
								super.onFailure(bean);
								SpUtils.put(mContext,"emp_car",0);
								// A failure still puts the key, so the monitor sees this category
								// as answered.
								countMap.put("emp_car","0");
							}
							@Override
							public void onSuccess(CountModel bean) {
								SpUtils.put(mContext,"emp_car",bean.getCount());
									countMap.put("emp_car",""+bean.getCount());
							}
						});
			}else{
				// Disabled categories are counted as answered right away with "-1".
				countMap.put("emp_car","-1");
			}

			if(isLeavePostCount){
				JhAcClient.getAcCloudToken(schoolId,new DialogUtil.OnEndListener() {
					@Override
					public void onEnd(String result) {
						String cookieToken = result;

						HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getLeavePostWarningRecordCount, cookieToken, paramMap,
								new DialogUtil.OnEndListener() {
									@Override
									public void onEnd(String result) {
										String resultString = result;
										if(App.isNotBlank(resultString)){
											CountModel countModel =  new Gson().fromJson(resultString, CountModel.class);
											SpUtils.put(mContext,"leave_post_warning_record",countModel.getCount());

											countMap.put("leave_post_warning_record",""+countModel.getCount());
										}else{
											SpUtils.put(mContext,"leave_post_warning_record",0);
											// A blank response puts "0" so the key still counts as
											// answered.
											countMap.put("leave_post_warning_record","0");
										}
									}
								});
					}
				});
			}else{
				countMap.put("leave_post_warning_record","-1");
			}

			if(isWallWarning){
				JhAcClient.getAcCloudToken(schoolId,new DialogUtil.OnEndListener() {
					@Override
					public void onEnd(String result) {
						String cookieToken = result;

						HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getPerimeterWarningRecordCount, cookieToken, paramMap,
								new DialogUtil.OnEndListener() {
									@Override
									public void onEnd(String result) {
										String resultString = result;
										if(App.isNotBlank(resultString)){
											CountModel countModel =  new Gson().fromJson(resultString, CountModel.class);
											SpUtils.put(mContext,"wall_warning_record",countModel.getCount());

											countMap.put("wall_warning_record",""+countModel.getCount());
										}else{
											SpUtils.put(mContext,"wall_warning_record",0);
											countMap.put("wall_warning_record","0");
										}
									}
								});
					}
				});
			}else{
				countMap.put("wall_warning_record","-1");
			}

			if(isXfyj){
				JhAcClient.getAcCloudToken(schoolId,new DialogUtil.OnEndListener() {
					@Override
					public void onEnd(String result) {
						String cookieToken = result;

						HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getFireWaterRecordCount, cookieToken, paramMap,
								new DialogUtil.OnEndListener() {
									@Override
									public void onEnd(String result) {
										String resultString = result;
										if(App.isNotBlank(resultString)){
											AppFireHydrantWarningRecordController_getFireWaterRecordCountModel countModel =  new Gson().fromJson(resultString, AppFireHydrantWarningRecordController_getFireWaterRecordCountModel.class);

											int count = 0;
											boolean isFl = false;//消防主机
											boolean isFmf = false;//室内消火栓/液位管理
											//判断是否智慧消防且vip
											String wisdom = (String)SpUtils.get(mContext,"wisdom","");
											String wisdomVip = (String)SpUtils.get(mContext,"wisdomVip","");
											if("1".equals(wisdom)&&"1".equals(wisdomVip)){
												String jhzkValue = (String)SpUtils.get(mContext,"jhzk","");
												if(TextUtils.isEmpty(jhzkValue)==false&&jhzkValue.contains(",")){
													String[] strArry = jhzkValue.split(",");
													if(strArry!=null&&strArry.length>0){
														for(int j=0;j<strArry.length;j++){
															if("wisdom:fireHostWarning".equals(strArry[j])){
																isFl = true;
															}
															if("wisdom:fireWaterWarning".equals(strArry[j])){
																isFmf = true;
															}
														}
													}
												}
											}

											//消防主机
											if(isFl){
												count+=countModel.getFireCount();

												//室内消火栓/液位管理
												if(isFmf){
													count+=(countModel.getIndoorCount()+countModel.getLiquidCount());
												}
											}else{
												//室内消火栓/液位管理
												if(isFmf){
													count+=(countModel.getIndoorCount()+countModel.getLiquidCount());
												}
											}

											SpUtils.put(mContext,"xfyj_count",count);

											countMap.put("xfyj_count",""+countModel.getData());
										}else{
											SpUtils.put(mContext,"xfyj_count",0);
											countMap.put("xfyj_count","0");
										}
									}
								});
					}
				});
			}else{
				countMap.put("xfyj_count","-1");
			}

			if(isDns){
				JhAcClient.getAcCloudToken(new DialogUtil.OnEndListener() {
					@Override
					public void onEnd(String result) {
						String cookieToken = result;

						HttpClientUtil.sendHttpRequestByFormData(JhAcClient.req_getDenseWarningRecordCount, cookieToken, paramMap,
								new DialogUtil.OnEndListener() {
									@Override
									public void onEnd(String result) {
										String resultString = result;
										if(App.isNotBlank(resultString)){
											CountModel countModel =  new Gson().fromJson(resultString, CountModel.class);
											SpUtils.put(mContext,"dense_warning_record",countModel.getCount());

											countMap.put("dense_warning_record",""+countModel.getCount());
										}else{
											SpUtils.put(mContext,"dense_warning_record",0);
											countMap.put("dense_warning_record","0");
										}
									}
								});
					}
				});
			}else{
				countMap.put("dense_warning_record","-1");
			}

			//超时monitor
			new Thread(new Runnable() {

				@Override
				public void run() {
					int timeCount = 0;
					while (true){
						timeCount++;
						// A key counts as answered once present, whatever its value. Exactly one
						// of "1" or "2" is sent, because of the return here.
						if(countMap.keySet().size()==5){
							//key数量==5
							ThreadUtil.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									onEndListener.onEnd("1");
								}
							});
							return;
						}

						//超时
						if(timeCount>countPart){
							break;
						}

						try {
							Thread.sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

					//超时未全部返回
					ThreadUtil.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							onEndListener.onEnd("2");
						}
					});
				}
			}).start();

		}else{
			onEndListener.onEnd("0");
		}
	}

}
