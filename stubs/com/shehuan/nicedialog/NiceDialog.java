/** Stand-in for NiceDialog (not served): the BaseNiceDialog that subclasses extend, overriding intLayoutId/convertView. */
package com.shehuan.nicedialog;

public class NiceDialog extends BaseNiceDialog {
    @Override
    public int intLayoutId() {
        return 0;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
    }
}
