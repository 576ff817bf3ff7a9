// Stands in for the meikoz core library's ImageLoadInterface: an image loader; -1 means no animation.
package com.meikoz.core.manage.interfacee;

import android.widget.ImageView;

public interface ImageLoadInterface {
    void loadNet(ImageView target, String url);

    void loadNet(ImageView target, String url, int animaRes);

    void loadDrawable(ImageView target, int resId);

    void loadDrawable(ImageView target, int resId, int animal);
}
