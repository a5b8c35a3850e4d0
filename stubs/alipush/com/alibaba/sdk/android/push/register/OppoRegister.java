// Stand-in for Alibaba Cloud push's register.OppoRegister, the OPPO vendor channel. That channel can't
// be had here; the app only subclasses it (MyOppoRegister), so it has no members of its own.
package com.alibaba.sdk.android.push.register;

public class OppoRegister {
}
