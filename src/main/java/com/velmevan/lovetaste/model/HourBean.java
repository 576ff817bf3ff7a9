package com.velmevan.lovetaste.model;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * An hour of the meal-time picker, e.g. "11 点".
 */
public class HourBean implements IPickerViewData {
    private String pickerViewText;

    public HourBean(String pickerViewText) {
        this.pickerViewText = pickerViewText;
    }

    @Override
    public String getPickerViewText() {
        return pickerViewText;
    }
}
