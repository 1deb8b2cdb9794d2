/*
 * Hosts the four bottom-bar tabs, each a fragment created on first visit inside R.id.container,
 * and the play bar. showTab hides every fragment created so far and shows the one for the chosen
 * index in a single transaction; index 0 is shown at setup. A first back press is intercepted with
 * a toast, and a second one before the reset runs lets back through. A notification extra on the
 * launch or a new intent opens the content fragment once.
 */
package com.galromex.inovation_group.music_bolero.views.ui.main;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.widget.bottom_bar.BottomBarLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.MainBinding;
import app.player.base.BaseActivity;
import app.player.base.BaseFragment;
import app.music.category.CategoryFragment;
import app.music.explore.ExploreFragment;
import ui.favorite.FavoriteFragment;
import app.ui.personal.PersonalFragment;

public class MainActivity extends BaseActivity<MainBinding, MainViewModel> {
    public static final int TAB_HOME = 0;
    public BaseFragment exploreFragment;
    public BaseFragment categoryFragment;
    public BaseFragment favoriteFragment;
    public BaseFragment personalFragment;




    /**
     * Zero means the next back press is intercepted; one means it is let through.
     */
    public int backPressCount = 0;
    public Handler backHandler;
    public Runnable backResetTask;


    @Override
    public void setupViews() {


        // Opens the first tab and marks it selected in the bottom bar so the highlight and the
        // content match.
        showTab(TAB_HOME);
        binding.bottomBar.setCurrentItem(TAB_HOME);
        binding.bottomBar.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                showTab(position);

            }
        });

    }

    @Override
    public void attachPlayBar() {
        super.attachPlayBar();

        binding.clickableContainer.addView(playBar);

        // Checked here, after the play bar is added, as well as from onNewIntent.
        handleNotificationIntent();
    }

    /**
     * Null checks skip tabs never opened, whose fragments do not exist yet.
     */
    public void hideFragments(FragmentTransaction transaction) {

        if (exploreFragment != null) {
            transaction.hide(exploreFragment);
        }
        if (categoryFragment != null) {
            transaction.hide(categoryFragment);
        }
        if (favoriteFragment != null) {
            transaction.hide(favoriteFragment);
        }
        if (personalFragment != null) {
            transaction.hide(personalFragment);
        }


    }

    /**
     * An index outside 0 to 3 matches no case, so no transaction is begun and nothing changes.
     */
    public final void showTab(int tab) {

        switch (tab) {
            case 0:
                FragmentManager exploreManager = getSupportFragmentManager();
                FragmentTransaction exploreTransaction = exploreManager.beginTransaction();
                // The hide list includes the target itself, but the show queued later in the same
                // transaction is applied after it, leaving only the target visible.
                hideFragments(exploreTransaction);
                // Each fragment is created and added once, and later visits only show the existing
                // instance.
                if (exploreFragment == null) {
                    exploreFragment = new ExploreFragment();
                    exploreTransaction.add(R.id.container, exploreFragment);
                }
                exploreTransaction.show(exploreFragment);
                exploreTransaction.commit();
                break;
            case 1:
                FragmentManager categoryManager = getSupportFragmentManager();
                FragmentTransaction categoryTransaction = categoryManager.beginTransaction();
                hideFragments(categoryTransaction);
                if (categoryFragment == null) {
                    categoryFragment = new CategoryFragment();
                    categoryTransaction.add(R.id.container, categoryFragment);
                }
                categoryTransaction.show(categoryFragment);
                categoryTransaction.commit();
                break;
            case 2:

                FragmentManager favoriteManager = getSupportFragmentManager();
                FragmentTransaction favoriteTransaction = favoriteManager.beginTransaction();
                hideFragments(favoriteTransaction);
                if (favoriteFragment == null) {
                    favoriteFragment = new FavoriteFragment();
                    favoriteTransaction.add(R.id.container, favoriteFragment);
                }
                favoriteTransaction.show(favoriteFragment);
                favoriteTransaction.commit();

                break;
            case 3:

                FragmentManager personalManager = getSupportFragmentManager();
                FragmentTransaction personalTransaction = personalManager.beginTransaction();
                hideFragments(personalTransaction);
                if (personalFragment == null) {
                    personalFragment = new PersonalFragment();
                    personalTransaction.add(R.id.container, personalFragment);
                }
                personalTransaction.show(personalFragment);
                personalTransaction.commit();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }



    @Override
    public boolean shouldInterceptBack() {
        // Example: a press at 0 s raises the count to 1 and is consumed; a press at 2 s sees 1 and
        // returns false so back proceeds; if none comes, the reset 3000 ms later puts the count
        // back to 0.
        if (backPressCount == 0) {

            Toast.makeText(this, "Nhấn back lần nữa để thoát ứng dụng", Toast.LENGTH_LONG).show();
            backPressCount++;
            backHandler.postDelayed(backResetTask, 3000);
            return true;
        }
        return false;

    }

    @Override
    public void initViews() {
        // shouldInterceptBack uses this handler and task, so they must exist before any back
        // press.
        backHandler = new Handler();
        backResetTask = new Runnable() {
            @Override
            public void run() {
                // This reposts the task 3500 ms later, but removeCallbacks below removes pending
                // posts of this same runnable, so each press yields one reset.
                backHandler.postDelayed(this, 3500);
                backPressCount = 0;
                backHandler.removeCallbacks(backResetTask);
            }
        };

    }

    public final void handleNotificationIntent() {
        if (getIntent().hasExtra("example.music.notification")) {
            showContentFragment();
            // Swapping in an empty intent means later checks no longer see the extra, so the
            // fragment opens only once per notification.
            setIntent(new Intent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent must return the new intent for handleNotificationIntent to see its extra.
        setIntent(intent);
        handleNotificationIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // fragmentShown comes from the base class; the main colour is applied only while the
        // content fragment is not showing.
        if (!fragmentShown) {
            setStatusBarColor(getResources().getColor(R.color.main));
        }
    }
}
