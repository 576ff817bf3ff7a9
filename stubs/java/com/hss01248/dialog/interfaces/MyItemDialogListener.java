// Stands in for StyledDialog's MyItemDialogListener (com.hss01248.dialog): a tap on a bottom-sheet item.
package com.hss01248.dialog.interfaces;

public abstract class MyItemDialogListener {
    public abstract void onItemClick(CharSequence text, int position);
}
