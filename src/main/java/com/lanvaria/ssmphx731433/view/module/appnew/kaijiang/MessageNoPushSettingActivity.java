/*
 * Shows one push-notification switch for one of two message channels, chosen by the "from" intent
 * extra, and keeps both switch states in the comma-joined "pushFlag" preference: position 0
 * belongs to KaiJiangListActivity, position 1 to MorningNewsListActivity. initView reads that
 * preference to set the switch and installs its listener. A toggle posts the channel index and
 * flag to the server, and only the request's success callback rewrites the preference and rebuilds
 * the device's push tags through setAlibabaPush and setTagAndAliasAlibaba. mPushService is fetched
 * in initView, so it is set before any toggle can reach the push calls.
 */
package com.lanvaria.ssmphx731433.view.module.appnew.kaijiang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseActivity;
import com.lanvaria.ssmphx731433.http.HttpInterface;
import com.lanvaria.ssmphx731433.http.OkhttpGsonUtils;
import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
 *消息中的消息设置
 */

public class MessageNoPushSettingActivity extends BaseActivity {


    @BindView(R.id.iv_left_includeTitle)
    ImageView ivLeftIncludeTitle;
    @BindView(R.id.tv_left2_includeTitle)
    TextView tvLeft2IncludeTitle;
    @BindView(R.id.tv_center_includeTitle)
    TextView tvCenterIncludeTitle;
    @BindView(R.id.tv_right_includeTitle)
    TextView tvRightIncludeTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.cb_nopush)
    CheckBox cbNopush;
    @BindView(R.id.switch_btn)
    SwitchView switchBtn;
    /**
     * Caller tag read in initView; the listener also checks it to pick the channel index, so any
     * value other than the two known activity names leaves the switch at its layout state and
     * makes toggles send no request.
     */
    String from;
    /**
     * Cloud push service fetched in initView; setTagAndAliasAlibaba uses it for every alias and
     * tag call.
     */
    private CloudPushService mPushService;

    @Override
    protected List<View> getExcludeTouchHideInputViews() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message_no_push_setting;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the back-icon click through
        // MessageNoPushSettingActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        tvCenterIncludeTitle.setText("消息设置");
        mPushService = PushServiceFactory.getCloudPushService();
        // With no stored value, or a value without a comma, both channels count as reminding
        // ("1"). Example: a stored "0,1" splits to ["0","1"], so a caller of KaiJiangListActivity
        // sees the switch off and MorningNewsListActivity sees it on.
        String pushFlag = (String) SpUtils.get(mContext, "pushFlag", "");
        String[] split = {"1", "1"};
        if (App.isNotBlank(pushFlag)) {
            if (pushFlag.contains(",")) {
                 split = pushFlag.split(",");
            }
        }

        Intent intent = getIntent();
        if (intent != null) {
            from = intent.getStringExtra("from");
            // Only "0" and "1" move the switch; any other stored text leaves it as the layout set
            // it.
            if ("KaiJiangListActivity".equals(from)) {
                if ("0".equals(split[0])) {
                    switchBtn.toggleSwitch(false);
                } else if ("1".equals(split[0])) {
                    switchBtn.toggleSwitch(true);
                }
            } else if ("MorningNewsListActivity".equals(from)) {
                if ("0".equals(split[1])) {
                    switchBtn.toggleSwitch(false);
                } else if ("1".equals(split[1])) {
                    switchBtn.toggleSwitch(true);
                }
            }
        }


        // Each callback moves the switch itself and then sends the request, so the switch shows
        // the new state at once. The stored "pushFlag" changes only in the request's onSuccess, so
        // it is untouched when no success arrives.
        switchBtn.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.toggleSwitch(true);
                if ("KaiJiangListActivity".equals(from)) {
                    appJlakeNoticeAndNewsControllerUpdateMessageSwitch(0, 1);
                } else if ("MorningNewsListActivity".equals(from)) {
                    appJlakeNoticeAndNewsControllerUpdateMessageSwitch(1, 1);
                }
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                if ("KaiJiangListActivity".equals(from)) {
                    appJlakeNoticeAndNewsControllerUpdateMessageSwitch(0, 0);
                } else if ("MorningNewsListActivity".equals(from)) {
                    appJlakeNoticeAndNewsControllerUpdateMessageSwitch(1, 0);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_left_includeTitle)
    public void onViewClicked() {
        finish();
    }

    //消息设置接口  index 为开关序号  flag=1 提醒  flag=0 不提醒
    public void appJlakeNoticeAndNewsControllerUpdateMessageSwitch(int index, int flag) {
        // Form fields sent to the update endpoint: index picks the channel (0 or 1) and flag is 1
        // to remind, 0 to stay silent, both sent as strings.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("index", index + "");
        hashMap.put("flag", flag + "");
        OkhttpGsonUtils.getInstance().postJsonData(mContext, "https://api.example/service/appJlakeNoticeAndNewsController/updateMessageSwitch", hashMap, BaseModel.class, new HttpInterface<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Shows the server's MESSAGE text before the local state is updated.
                ToastUtil.showShortToast(baseModel.getMESSAGE());
                // Re-reads the preference here rather than reusing initView's copy, so the other
                // channel's latest stored value is kept.
                String pushFlag = (String) SpUtils.get(mContext, "pushFlag", "");
                //各开关的提醒标记  0 不提醒  1 提醒
                String[] split = {"1", "1"};
                if (App.isNotBlank(pushFlag)) {
                    if (pushFlag.contains(",")) {
                        split = pushFlag.split(",");
                    }
                }
                // Overwrites only this channel's position. Example: stored "1,0" with index 0 and
                // flag 0 gives ["0","0"], which is saved as "0,0".
                split[index] = (flag + "");
                //拼接  ,
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    stringBuilder.append(split[i] + ",");
                }
                // Cuts the trailing comma left by the loop above, e.g. "0,0," becomes "0,0".
                String flags = stringBuilder.substring(0, stringBuilder.toString().length() - 1);
                SpUtils.put(mContext, "pushFlag", flags);
                // The other channel's tag is passed as tagSon only when that channel is stored as
                // "0", so the rebuilt tag set keeps it muted. Example: index 1, flag 1 and
                // split[0] "0" call setAlibabaPush("JLAKE_930", 1, "JLAKE_SPEAK"), giving tags
                // that include JLAKE_SPEAK but not JLAKE_930.
                if (index == 0) {
                    //设置成不提醒
                    if (flag == 0) {
                        setAlibabaPush("JLAKE_SPEAK", 0, "0".equals(split[1]) ? "JLAKE_930" : "");
                    } else if (1 == flag) {
                        setAlibabaPush("JLAKE_SPEAK", 1, "0".equals(split[1]) ? "JLAKE_930" : "");
                    }

                } else if (1 == index) {
                    //设置成不提醒
                    if (flag == 0) {
                        setAlibabaPush("JLAKE_930", 0, "0".equals(split[0]) ? "JLAKE_SPEAK" : "");
                    } else if (1 == flag) {
                        setAlibabaPush("JLAKE_930", 1, "0".equals(split[0]) ? "JLAKE_SPEAK" : "");
                    }
                }
            }
        });
    }

    //flag  0 不提醒  需要加进tag  1提醒  不加tag
    private void setAlibabaPush(String tag, int flag, String tagSon) {
        // Builds the complete tag set for the device: the stored id and schoolId, SCHOOL_LEADER
        // when vocation is "2", JLAKE_NOTICE, tagSon when non-empty, and the channel tag only when
        // flag is 0. A HashSet collapses equal values, such as an id that equals the schoolId.
        Set<String> tags = new HashSet<>();
        String id = (String) SpUtils.get(mContext, "id", "");
        tags.add(id);
        String vocation = (String) SpUtils.get(mContext, "vocation", "");
        String schoolId = (String) SpUtils.get(mContext, "schoolId", "");
        tags.add(schoolId);
        if (vocation.equals("2")) {
            tags.add("SCHOOL_LEADER");
        }
        tags.add("JLAKE_NOTICE");
        if (!TextUtils.isEmpty(tagSon)) {
            tags.add(tagSon);
        }
        if (flag == 0) {
            tags.add(tag);

        }
        // The whole set is bound in place of the device's current tags, so a channel tag left out
        // here is no longer bound after the rebind.
        setTagAndAliasAlibaba(tags);
    }


    /**
     * Rebinds the alias to the stored id and replaces the device's tags with the given tags. The
     * alias chain and the tag chain start together and finish independently. A failed list, remove
     * or unbind ends its chain without a message.
     */
    private void setTagAndAliasAlibaba(Set<String> tags) {
        // Stored user id; it is both the alias to keep and the alias to add.
        String id = (String) SpUtils.get(mContext, "id", "");
        //清除alias  设置alias
        mPushService.listAliases(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                showToastDebug("已设置的别名:" + response);
                // listAliases returns a comma-joined string, which gives three cases. When empty,
                // the id is added directly. When it holds one alias, that alias is removed and the
                // id added, unless the alias already equals the id. When it holds several, each
                // alias other than the id is removed.
                if (!TextUtils.isEmpty(response)) {
                    if (response.contains(",")) {
                        //有多个别名
                        final String[] split = response.split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (id.equals(split[i])) {
                                continue;
                            }
                            // Copied into a final local so the removal callback can compare its
                            // own position against the last index.
                            final int finalI = i;
                            mPushService.removeAlias(split[i], new CommonCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    // Only the removal of the entry at the last array position
                                    // goes on to addAlias. Successful removals of earlier entries
                                    // trigger nothing further.
                                    if (finalI == split.length - 1) {
                                        mPushService.addAlias(id, new CommonCallback() {
                                            @Override
                                            public void onSuccess(String s) {
                                                showToastDebug("移除多个后 设置别名" + id + "成功");
                                            }

                                            @Override
                                            public void onFailed(String s, String s1) {
                                                showToastDebug("移除多个后 设置别名" + id + "失败" + s + ",,,," + s1);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFailed(String s, String s1) {
                                }
                            });
                        }
                    } else {
                        if (!id.equals(response)) {
                            mPushService.removeAlias(response, new CommonCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    showToastDebug("移除别名" + response + "成功");
                                    mPushService.addAlias(id, new CommonCallback() {
                                        @Override
                                        public void onSuccess(String s) {
                                            showToastDebug("设置别名" + id + "成功");
                                        }

                                        @Override
                                        public void onFailed(String s, String s1) {
                                            showToastDebug("设置别名" + id + "失败" + s + ",,,," + s1);
                                        }
                                    });
                                }

                                @Override
                                public void onFailed(String s, String s1) {
                                }
                            });
                        } else {
                            showToastDebug("已添加过别名:" + id + "，此时不加");
                        }
                    }
                } else {
                    mPushService.addAlias(id, new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            showToastDebug("22设置别名" + id + "成功");
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                            showToastDebug("22设置别名" + id + "失败" + s + ",,,," + s1);
                        }
                    });
                }
            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
        // These two values go into the caller's set before it becomes an array, so they are bound
        // together with the other tags.
        tags.add("ss");
        tags.add("tt");
        //将tags转成string 拼接
        String[] tagsArr = tags.toArray(new String[tags.size()]);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < tagsArr.length; i++) {
            stringBuilder.append(tagsArr[i] + "\n");
        }
        showToastDebug("tags::::" + stringBuilder.toString());

        //解绑已有的tag后重新绑定
        mPushService.listTags(CloudPushService.DEVICE_TARGET, new CommonCallback() {
            @Override
            public void onSuccess(final String s) {
                // listTags also returns a comma-joined string. Bound tags are unbound first, and
                // bindTag is called only from the unbind success, so the unbind cannot remove the
                // new tags. Example: "a,b" unbinds {a, b} and then binds tagsArr.
                if (!TextUtils.isEmpty(s)) {
                    if (s.contains(",")) {
                        final String[] boundTags = s.split(",");
                        mPushService.unbindTag(CloudPushService.DEVICE_TARGET, boundTags, null, new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                mPushService.bindTag(CloudPushService.DEVICE_TARGET, tagsArr, null, new CommonCallback() {
                                    @Override
                                    public void onSuccess(String s) {
                                        showToastDebug("bind tag " + s + " success\n");
                                    }

                                    @Override
                                    public void onFailed(String s, String s1) {
                                        showToastDebug("bind tag :" + stringBuilder.toString() + " ,failed." + "errorCode: " + s + ", errorMsg:" + s1 + "\n");
                                    }
                                });
                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                    } else {
                        // A single bound tag is wrapped in a one-element array for the same
                        // unbind-then-bind order.
                        mPushService.unbindTag(CloudPushService.DEVICE_TARGET, new String[]{s}, null, new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                mPushService.bindTag(CloudPushService.DEVICE_TARGET, tagsArr, null, new CommonCallback() {
                                    @Override
                                    public void onSuccess(String s) {
                                        showToastDebug("bind tag " + s + " success\n");
                                    }

                                    @Override
                                    public void onFailed(String s, String s1) {
                                        showToastDebug("bind tag :" + stringBuilder.toString() + " ,failed." + "errorCode: " + s + ", errorMsg:" + s1 + "\n");
                                    }
                                });
                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                    }
                } else {
                    // With nothing bound, there is nothing to unbind and the new tags are bound
                    // directly.
                    mPushService.bindTag(CloudPushService.DEVICE_TARGET, tagsArr, null, new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            showToastDebug("bind tag " + s + " success\n");
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                            showToastDebug("bind tag :" + stringBuilder.toString() + " ,failed." + "errorCode: " + s + ", errorMsg:" + s1 + "\n");
                        }
                    });
                }

            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });

    }
}
