package com.velmevan.lovetaste.model;

import java.io.Serializable;

/**
 * 视频收藏
 */

public class VideoCollectBean implements Serializable {
}
