package com.lanvaria.ssmphx731433.view.module.appnew.antiepidemic.teacher.fragment;

import com.lanvaria.ssmphx731433.event.TitleRecordsEvn;
import com.lanvaria.ssmphx731433.model.getbean.appnew.AppIotTeacherDoorRecordController_listModel;

/**
 * Staff door records with outInFlag "OUT" (通道离开); the leaving count goes to the host's second
 * tab title (TitleRecordsEvn type 20). Otherwise as TeacherChannelEntryFragment.
 */
public class TeacherChannelExitFragment extends TeacherChannelEntryFragment {

    @Override
    protected String outInFlag() {
        return "OUT";
    }

    @Override
    protected TitleRecordsEvn recordsEvn(AppIotTeacherDoorRecordController_listModel model) {
        return new TitleRecordsEvn(model.getOutCount(), 20);
    }
}
