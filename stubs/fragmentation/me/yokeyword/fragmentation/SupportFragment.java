// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportFragment: an androidx Fragment
// that calls onLazyInitView once, the first time it is resumed while not hidden.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
    private boolean lazyInited;
    private Bundle savedState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) dispatchLazyInit();
    }

    private void dispatchLazyInit() {
        if (!lazyInited && !isHidden()) {
            lazyInited = true;
            onLazyInitView(savedState);
        }
    }

    /** Called once, when the fragment is first visible. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }
}
