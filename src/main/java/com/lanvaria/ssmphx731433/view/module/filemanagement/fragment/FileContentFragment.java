/*
 * Shows one rule or document record in four text views. The record arrives as a Parcelable under
 * the key "fileMessageBean1" in the fragment arguments, and setTitle reads it from initView.
 * initData then copies its name, creator, date and content into the views, each through
 * App.checkText.
 */
package com.lanvaria.ssmphx731433.view.module.filemanagement.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvaria.ssmphx731433.App;
import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.base.BaseFragment;
import com.lanvaria.ssmphx731433.model.getbean.FileMessageBean;

public class FileContentFragment extends BaseFragment {
    @BindView(R.id.tv1_fileMes1)
    TextView tv1FileMes1;
    @BindView(R.id.tv1_fileMes2)
    TextView tv1FileMes2;
    @BindView(R.id.tv1_fileMes3)
    TextView tv1FileMes3;
    @BindView(R.id.tv1_fileMes4)
    TextView tv1FileMes4;
    private FileMessageBean.SafetyActivityAndProgramBean fileMessageBean1;
    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {
        // If no Parcelable is stored under that key, the field stays null and the views keep
        // whatever text the layout gives them.
        if (fileMessageBean1==null){
            return;
        }
        tv1FileMes1.setText(App.checkText(fileMessageBean1.getRulesName()));
        tv1FileMes2.setText(App.checkText(fileMessageBean1.getCreatorName()));
        tv1FileMes3.setText(App.checkText(fileMessageBean1.getCreateDate()));
        tv1FileMes4.setText(App.checkText(fileMessageBean1.getRulesContent()));
    }

    public void setTitle(){
        Bundle arguments = getArguments();
        fileMessageBean1 = arguments.getParcelable("fileMessageBean1");
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_file_content;
    }

}
