// Stand-in for com.yiguo.adressselectorlib.CityInterface (AddressSelector library, served by no
// registry here): an entry of an AddressSelector list, shown by its name.
package com.yiguo.adressselectorlib;

public interface CityInterface {
    String getCityName();
}
