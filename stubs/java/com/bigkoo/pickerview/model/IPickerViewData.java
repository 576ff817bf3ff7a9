// Stands in for com.bigkoo.pickerview.model.IPickerViewData: an item that gives the text an
// OptionsPickerView wheel shows for it.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
