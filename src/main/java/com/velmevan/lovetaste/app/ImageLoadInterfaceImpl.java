/*
 * Loads images into ImageView targets through Glide, from either a URL or a drawable resource id,
 * always center-cropped. Each public method forwards to one of two private loaders and passes -1
 * when no animation resource is given.
 */
package com.velmevan.lovetaste.app;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meikoz.core.manage.interfacee.ImageLoadInterface;

public class ImageLoadInterfaceImpl implements ImageLoadInterface {

  @Override
  public void loadNet(ImageView target, String url) {

    load(target, url, -1);

  }

  @Override
  public void loadNet(ImageView target, String url, int animaRes) {

    load(target, url, animaRes);

  }

  @Override
  public void loadDrawable(ImageView target, int resId) {

    load(target, resId, -1);

  }

  @Override
  public void loadDrawable(ImageView target, int resId, int animal) {

    load(target, resId, animal);

  }

  private void load(ImageView target, String url, int animaRes) {
    // -1 is the no-animation marker, and any other value is passed to animate as an animation
    // resource.
    if(animaRes==-1){
      Glide.with(target.getContext()).load(url).centerCrop().into(target);
    }else{
      Glide.with(target.getContext()).load(url).animate(animaRes).centerCrop().into(target);
    }
  }

  private void load(ImageView target, int resId, int animaRes) {
    if(animaRes==-1){
      Glide.with(target.getContext()).load(resId).centerCrop().into(target);
    }else{
      Glide.with(target.getContext()).load(resId).animate(animaRes).centerCrop().into(target);
    }
  }
}
