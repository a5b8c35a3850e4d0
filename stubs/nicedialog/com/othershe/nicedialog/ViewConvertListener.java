// Stand-in for NiceDialog's com.othershe.nicedialog.ViewConvertListener: binds a NiceDialog's views.
package com.othershe.nicedialog;

public abstract class ViewConvertListener {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
