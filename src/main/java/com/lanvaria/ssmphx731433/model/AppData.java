/*
 * Static holder for patrol point status beans, null until assigned.
 */
package com.lanvaria.ssmphx731433.model;

import java.util.List;

public class AppData {
    public static List<PatrolPointStatusListModel.StatusListBean> statusListBeans;
}
