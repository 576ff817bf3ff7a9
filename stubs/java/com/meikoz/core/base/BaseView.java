// Stands in for the meikoz core MVP library's BaseView: the marker every contract's view extends.
package com.meikoz.core.base;

public interface BaseView {
}
