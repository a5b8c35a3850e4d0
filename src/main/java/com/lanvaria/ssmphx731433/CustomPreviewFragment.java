package com.lanvaria.ssmphx731433;

import com.luck.picture.lib.PictureSelectorPreviewFragment;

/** The picture selector's preview screen, shown in place of the library's own (see BasePicActivity). */
public class CustomPreviewFragment extends PictureSelectorPreviewFragment {
    public static final String TAG = CustomPreviewFragment.class.getSimpleName();

    public static CustomPreviewFragment newInstance() {
        return new CustomPreviewFragment();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
