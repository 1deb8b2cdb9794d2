/*
 * Hides the activity's content fragment with a slide-down exit animation and then clears the
 * activity's fragmentShown flag; BaseActivity.hideContentFragment posts it to run on a later loop
 * pass.
 */
package app.player.base;

import android.os.Build;

import com.galromex.inovation_group.music_bolero.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class HideFragmentRunnable implements Runnable {
    public final BaseActivity activity;

    public HideFragmentRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FragmentManager manager = this.activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(0, R.anim.fragment_slide_down, 0, 0);
        // contentFragment must be non-null here; onBackPressed posts this only after checking it.
        transaction.hide(this.activity.contentFragment);
        // API 24 and above finish in one call; older levels commit and then execute the pending
        // transactions on the manager.
        if (Build.VERSION.SDK_INT >= 24) {
            transaction.commitNow();
        } else {
            transaction.commit();
            FragmentManager currentManager = this.activity.getSupportFragmentManager();
            currentManager.executePendingTransactions();
        }
        // Cleared only after the transaction has been applied, so a later showContentFragment call
        // shows the fragment again.
        this.activity.fragmentShown = false;
    }
}
