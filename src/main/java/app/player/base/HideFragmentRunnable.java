package app.player.base;

import android.os.Build;

import com.galromex.inovation_group.music_bolero.R;

import h.n.b.q;

/**
 * Posted by hideContentFragment, so this runs after the current message, not inside the caller.
 */
public class HideFragmentRunnable implements Runnable {
    public final BaseActivity activity;

    public HideFragmentRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        q manager = this.activity.l();
        h.n.b.a transaction = new h.n.b.a(manager);
        transaction.b_3 = 0;
        transaction.c = R.anim.fragment_slide_down;
        transaction.d = 0;
        transaction.e = 0;
        transaction.g(this.activity.contentFragment);
        // API 24 and above finish in one call; older levels also run C(true) and K() on the
        // manager.
        if (Build.VERSION.SDK_INT >= 24) {
            transaction.m();
        } else {
            transaction.k();
            q currentManager = this.activity.l();
            currentManager.C(true);
            currentManager.K();
        }
        // Clearing the flag lets showContentFragment add or show the fragment again.
        this.activity.fragmentShown = false;
    }
}
