// Stands in for the image picker's options (com.luck.picture.lib.model.FunctionOptions). The
// stand-in picker picks images only, uncropped and uncompressed, so it keeps just the most
// files to pick and the files picked before.
package com.luck.picture.lib.model;

import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class FunctionOptions {
    int maxSelectNum = 9;
    List<LocalMedia> selectMedia = new ArrayList<>();

    public static class Builder {
        private final FunctionOptions options = new FunctionOptions();

        public Builder setMaxSelectNum(int maxSelectNum) {
            options.maxSelectNum = maxSelectNum;
            return this;
        }

        public Builder setSelectMedia(List<LocalMedia> selectMedia) {
            options.selectMedia = selectMedia;
            return this;
        }

        public FunctionOptions create() {
            return options;
        }

        /**
         * From here on each setter ignores its argument and returns the builder unchanged, whereas
         * the library's builder stores the option. Type, crop, compression, camera, preview, video
         * and theme settings have no effect on the stub picker.
         */
        public Builder setType(int type) { return this; }
        public Builder setCropMode(int cropMode) { return this; }
        public Builder setCompress(boolean compress) { return this; }
        public Builder setEnablePixelCompress(boolean enable) { return this; }
        public Builder setEnableQualityCompress(boolean enable) { return this; }
        public Builder setMinSelectNum(int minSelectNum) { return this; }
        public Builder setSelectMode(int selectMode) { return this; }
        public Builder setShowCamera(boolean showCamera) { return this; }
        public Builder setEnablePreview(boolean enable) { return this; }
        public Builder setEnableCrop(boolean enable) { return this; }
        public Builder setCircularCut(boolean circular) { return this; }
        public Builder setPreviewVideo(boolean preview) { return this; }
        public Builder setRecordVideoDefinition(int definition) { return this; }
        public Builder setRecordVideoSecond(int seconds) { return this; }
        public Builder setCustomQQ_theme(int theme) { return this; }
        public Builder setGif(boolean gif) { return this; }
        public Builder setCropW(int width) { return this; }
        public Builder setCropH(int height) { return this; }
        public Builder setMaxB(int kb) { return this; }
        public Builder setPreviewColor(int color) { return this; }
        public Builder setCompleteColor(int color) { return this; }
        public Builder setGrade(int grade) { return this; }
        public Builder setCheckNumMode(boolean numMode) { return this; }
        public Builder setCompressQuality(int quality) { return this; }
        public Builder setImageSpanCount(int count) { return this; }
        public Builder setVideoS(int seconds) { return this; }
        public Builder setCompressFlag(int flag) { return this; }
        public Builder setCompressW(int width) { return this; }
        public Builder setCompressH(int height) { return this; }
        public Builder setThemeStyle(int color) { return this; }
        public Builder setNumComplete(boolean show) { return this; }
        public Builder setClickVideo(boolean click) { return this; }
        public Builder setFreeStyleCrop(boolean freeStyle) { return this; }
    }
}
