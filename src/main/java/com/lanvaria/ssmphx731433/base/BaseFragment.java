/*
 * Base for the app's fragments, built on the fragmentation library's SupportFragment. On attach it
 * keeps the host as both Activity and Context. It inflates the layout from getLayoutId, binds
 * views with ButterKnife, then calls initView and then initData, and it releases the binding in
 * onDestroyView. The rest are helpers: starting activities, toasts, blocking list touches while a
 * refresh runs, network-aware no-data tips, a weak-password check and hiding a BaseActivity's
 * dialog.
 */
package com.lanvaria.ssmphx731433.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvaria.ssmphx731433.utils.NetworkUtils;
import com.lanvaria.ssmphx731433.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {
    /**
     * Holds the view inflated in onCreateView; it is null before that callback runs.
     */
    protected View mView;
    /**
     * Same object as mContext, cast in onAttach; a host context that is not an Activity would
     * throw ClassCastException there.
     */
    protected Activity mActivity;
    protected Context mContext;
    /**
     * Becomes true once the library's lazy-init callback has run; nothing here resets it.
     */
    protected boolean isInited = false;
    /**
     * Created in onViewCreated and released in onDestroyView, so those two callbacks must run in
     * pairs.
     */
    Unbinder unbinder;
    Toast toast;


    @Override
    public void onAttach(Context context) {
        mActivity = (Activity) context;
        this.mContext = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the resource the subclass returns from getLayoutId and keeps the result in
        // mView for later use.
        mView = inflater.inflate(getLayoutId(), null);

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before initView so that annotated fields are already filled when the
        // subclass first touches them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
    }

    /**
     * Runs after binding and before initData, once per created view.
     */
    protected abstract void initView();
    protected abstract void initData();
    protected abstract int getLayoutId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references so they are not used after the view is gone; this needs
        // onViewCreated to have set unbinder.
        unbinder.unbind();
    }

    /**
     * 懒加载初始化，标记为已初始化
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        isInited = true;
    }

    public void openActivity(Class<?> target) {
        // The Intent is built from mActivity, so these helpers need the fragment to be attached.
        startActivity(new Intent(mActivity, target));
    }

    public void openActivity(Class<?> target, String key, String value) {
        Intent intent = new Intent(mActivity, target);
        intent.putExtra(key, value);
        startActivity(intent);
    }
    /**
     * Adds two string extras; if key2 equals key, putExtra overwrites the first value with value2.
     */
    public void openActivity(Class<?> target, String key, String value,String key2,String value2) {
        Intent intent = new Intent(mActivity, target);
        intent.putExtra(key, value);
        intent.putExtra(key2,value2);
        startActivity(intent);
    }

    public void openActivity(Class<?> target, Bundle bundle) {
        Intent intent = new Intent(mActivity, target);
        // Copies every entry of the bundle into the Intent's extras.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showToast(String message) {
        // Goes through ToastUtil; the toast field is not used.
        ToastUtil.showShortToast(message);
    }

    /**
     * 禁用rv自身的触摸监听事件 在刷新时
     */
    public void setTouchListener(RecyclerView rv, SmartRefreshLayout srlRefresh) {
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the refresh layout is Refreshing, returning true consumes the touch so the
                // list cannot be scrolled mid-refresh; in any other state it returns false and the
                // RecyclerView handles the touch normally.
                if(srlRefresh.getState() == RefreshState.Refreshing)
                    return true;
                else
                    return false;
            }
        });
    }

    public void showNoDataTip() {
        // With a network present the tip blames poor conditions and asks the user to retry later;
        // without one it asks the user to check the connection.
        if (NetworkUtils.isAvailable(mContext))
            ToastUtil.showShortToast("网络环境欠佳，请稍后再试");
        else
            ToastUtil.showShortToast("网络连接似乎有问题，请检查网络");
    }
    /**
     * Same tip, but it uses the caller's context, which shadows the field, so it works without
     * relying on onAttach.
     */
    public void showNoDataTip(Context mContext) {
        if (NetworkUtils.isAvailable(mContext))
            ToastUtil.showShortToast("网络环境欠佳，请稍后再试");
        else
            ToastUtil.showShortToast("网络连接似乎有问题，请检查网络");
    }


    /**
     * 判断是否是简单密码
     */
    public boolean isSimplePwd(String pwd) {
        //检测是否含有三个连续的数字或字母
        if ((pwd.contains("012") || pwd.contains("123") || pwd.contains("234") ||
                pwd.contains("345") || pwd.contains("456") || pwd.contains("567") ||
                pwd.contains("678") || pwd.contains("789") || pwd.contains("abc") ||
                pwd.contains("bcd") || pwd.contains("cde") || pwd.contains("def") ||
                pwd.contains("efg") || pwd.contains("fgh") || pwd.contains("ghi") ||
                pwd.contains("hij") || pwd.contains("ijk") || pwd.contains("jkl") ||
                pwd.contains("klm") || pwd.contains("lmn") || pwd.contains("mno") ||
                pwd.contains("nop") || pwd.contains("opq") || pwd.contains("pqr") ||
                pwd.contains("qrs") || pwd.contains("rst") || pwd.contains("stu") ||
                pwd.contains("tuv") || pwd.contains("uvw") || pwd.contains("vwx") ||
                pwd.contains("wxy") || pwd.contains("xyz") ||
                pwd.contains("ABC") || pwd.contains("BCD") || pwd.contains("CDE") ||
                pwd.contains("DEF") || pwd.contains("EFG") || pwd.contains("FGH") ||
                pwd.contains("GHI") || pwd.contains("HIJ") || pwd.contains("IJK") ||
                pwd.contains("JKL") || pwd.contains("KLM") || pwd.contains("LMN") ||
                pwd.contains("MNO") || pwd.contains("NOP") || pwd.contains("OPQ") ||
                pwd.contains("PQR") || pwd.contains("QRS") || pwd.contains("RST") ||
                pwd.contains("STU") || pwd.contains("TUV") || pwd.contains("UVW") ||
                pwd.contains("VWX") || pwd.contains("WXY") || pwd.contains("XYZ"))) {
            // Any run of three ascending, consecutive digits or same-case letters matches: "ab123"
            // hits "123". Descending runs such as "321", mixed case such as "aBc" and wraps such
            // as "890" do not match.
            return true;
        }
        //检测是否含有三个相同的数字或字母
        else if((pwd.contains("000") || pwd.contains("111") || pwd.contains("222") ||
                pwd.contains("333") || pwd.contains("444") || pwd.contains("555") ||
                pwd.contains("666") || pwd.contains("777") || pwd.contains("888") ||
                pwd.contains("999") ||
                pwd.contains("aaa") || pwd.contains("bbb") || pwd.contains("ccc") ||
                pwd.contains("ddd") || pwd.contains("eee") || pwd.contains("fff") ||
                pwd.contains("ggg") || pwd.contains("hhh") || pwd.contains("iii") ||
                pwd.contains("jjj") || pwd.contains("kkk") || pwd.contains("lll") ||
                pwd.contains("mmm") || pwd.contains("nnn") || pwd.contains("ooo") ||
                pwd.contains("ppp") || pwd.contains("qqq") || pwd.contains("rrr") ||
                pwd.contains("sss") || pwd.contains("ttt") || pwd.contains("uuu") ||
                pwd.contains("vvv") || pwd.contains("www") || pwd.contains("xxx") ||
                pwd.contains("yyy") || pwd.contains("zzz") ||
                pwd.contains("AAA") || pwd.contains("BBB") || pwd.contains("CCC") ||
                pwd.contains("DDD") || pwd.contains("EEE") || pwd.contains("FFF") ||
                pwd.contains("GGG") || pwd.contains("HHH") || pwd.contains("III") ||
                pwd.contains("JJJ") || pwd.contains("KKK") || pwd.contains("LLL") ||
                pwd.contains("MMM") || pwd.contains("NNN") || pwd.contains("OOO") ||
                pwd.contains("PPP") || pwd.contains("QQQ") || pwd.contains("RRR") ||
                pwd.contains("SSS") || pwd.contains("TTT") || pwd.contains("UUU") ||
                pwd.contains("VVV") || pwd.contains("WWW") || pwd.contains("XXX") ||
                pwd.contains("YYY") || pwd.contains("ZZZ"))) {
            // Three identical characters in a row also count, as in "pass111"; case must match, so
            // "aAa" does not.
            return true;
        }
        // Reached only when neither pattern is found; for example "a1b2c3" returns false.
        return false;
    }
    protected void fragmentHideDialog(Activity mActivity) {
        // From API 17 on, where isDestroyed exists, a null, finishing or destroyed activity stops
        // the call early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (mActivity == null) return;
            if (mActivity.isFinishing() || mActivity.isDestroyed()) return;
        }
        // Below API 17 only these checks apply, so the null test is repeated here.
        if (mActivity != null && !mActivity.isFinishing()) {
            // Only BaseActivity hosts have hideDialog; any other activity is left untouched.
            if (mActivity instanceof BaseActivity) {
                ((BaseActivity) mActivity).hideDialog();
            }
        }
    }
}
