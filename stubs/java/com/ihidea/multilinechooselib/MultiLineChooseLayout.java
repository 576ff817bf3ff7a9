// Stands in for com.ihidea.multilinechooselib.MultiLineChooseLayout: a multi-line flow of text chips;
// a tap toggles a chip's selection and then tells the listener.
package com.ihidea.multilinechooselib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MultiLineChooseLayout extends FlowLayout {
    private onItemClickListener listener;

    public MultiLineChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(List<String> list) {
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final TextView chip = new TextView(getContext());
            chip.setText(list.get(i));
            chip.setPadding(24, 12, 24, 12);
            select(chip, false);
            chip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(chip, !chip.isSelected());
                    if (listener != null) listener.onItemClick(position, chip.getText().toString());
                }
            });
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 10, 10, 10);
            addView(chip, lp);
        }
    }

    private static void select(TextView chip, boolean selected) {
        chip.setSelected(selected);
        // The chip colours, padding and margins are fixed here, whereas the library reads its chip
        // colours and sizes from the layout's XML attributes, which this stub passes to FlowLayout
        // but never reads.
        chip.setBackgroundColor(selected ? 0xFFDA4C3D : 0xFFEEEEEE);
        chip.setTextColor(selected ? Color.WHITE : 0xFF333333);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public List<String> getAllItemSelectedTextWithListArray() {
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            TextView chip = (TextView) getChildAt(i);
            if (chip.isSelected()) selected.add(chip.getText().toString());
        }
        return selected;
    }

    public interface onItemClickListener {
        void onItemClick(int position, String text);
    }
}
