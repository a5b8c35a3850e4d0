// Stand-in for com.yiguo.adressselectorlib.OnItemClickListener (AddressSelector library, served by
// no registry here): told which entry was picked at which level (tab index, from 0).
package com.yiguo.adressselectorlib;

public interface OnItemClickListener {
    void itemClick(AddressSelector selector, CityInterface city, int tabPosition);
}
