// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportActivity: an androidx
// AppCompatActivity whose root fragments are loaded, shown and hidden with its FragmentManager.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportActivity extends AppCompatActivity {

    /** Adds all fragments to containerId and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, Fragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = toFragments[i];
            if (!f.isAdded()) ft.add(containerId, f, f.getClass().getName());
            if (i == showPosition) ft.show(f); else ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows showFragment and hides hideFragment (every other fragment when hideFragment is null). */
    public void showHideFragment(Fragment showFragment, Fragment hideFragment) {
        if (showFragment == hideFragment) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().show(showFragment);
        if (hideFragment != null) {
            ft.hide(hideFragment);
        } else {
            for (Fragment f : fm.getFragments()) {
                if (f != showFragment) ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Back: pops the fragment back stack while it holds more than the root, else finishes. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }
}
