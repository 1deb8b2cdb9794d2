/*
 * Shows the songs of one category, passed in the launch bundle, as a vertical paged list under a
 * collapsing app bar. handleIntentData stores the category, initViews builds the adapter around
 * the shared songs list with this activity in every listener role, setupViews attaches it to the
 * RecyclerView, and loadData asks the view model for a page whose results reach
 * CategoryResultObserver. Tapping a row or the shuffle button plays a song through the
 * interstitial ad manager, and selecting a row opens a bottom sheet. Scrolling the app bar fades
 * the title and shrinks the back button.
 */
package com.galromex.inovation_group.music_bolero.views.ui.category;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.CategoryMusic;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.explore.listSong.ListSongViewModel;

import app.databinding.CategoryListSongBinding;
import app.ads.InterstitialAdManager;
import app.ads.AppPrefs;
import app.playback.RepeatMode;
import app.player.base.BaseActivity;
import app.player.base.HideFragmentRunnable;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.OnLoadMoreListener;
import app.ui.adapter.PaginatedAdapter;
import app.music.category.CategoryResultObserver;
import app.music.category.CategoryPlaySongAction;
import app.music.explore.songlist.SongAdapter;
import app.music.explore.songlist.SongClickListener;

import java.util.ArrayList;
import java.util.Random;

public class CategoryActivity extends BaseActivity<CategoryListSongBinding, ListSongViewModel> implements OnItemClickListener, OnLoadMoreListener, SongClickListener {
    /**
     * Set by handleIntentData; initViews and loadData both read it, so the bundle must be handled
     * before either runs.
     */
    public CategoryMusic categoryMusic;
    public SongAdapter songAdapter;
    /**
     * The same list object is given to the adapter, the shuffle picker and the bottom sheet, so
     * all three see the same songs.
     */
    public ArrayList<Song> songs = new ArrayList<>();


    @Override
    public void hideContentFragment() {
        // Hides the content fragment on a later pass of the main looper instead of during this
        // call.
        new Handler().post(new HideFragmentRunnable(this));
    }

    @Override
    public void initViews() {

        binding.setCategory(categoryMusic);
        songAdapter = new SongAdapter(songs, this, this);
        songAdapter.selectable = true;
        songAdapter.headerEnabled = true;
        songAdapter.showMenu = true;
        // The activity serves as load-more, song and item-click listener, so every adapter
        // callback lands in the methods below.
        songAdapter.loadMoreListener = this;
        songAdapter.listener = this;
        songAdapter.itemClickListener = this;

    }

    @Override
    public void setupViews() {

        setTransparentStatusBar();
        // Relies on initViews having already created songAdapter.
        binding.listSong.setAdapter(songAdapter);
        binding.listSong.setHasFixedSize(true);
        binding.listSong.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Offset is zero or negative, so abs gives the collapsed distance: offset -150
                // with range 300 gives alpha 0.5 and title alpha 0.5, and the back button stays
                // full size; at -240 alpha is 0.8, above 0.7, so it scales to zero.
                float alpha = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                viewModel.scrollAlpha.setValue(alpha);
                viewModel.titleAlpha.setValue(1.0F - alpha);
                if (alpha > 0.7) {
                    binding.backLayout.animate().scaleX(0).scaleY(0).setDuration(300).start();
                } else {
                    binding.backLayout.animate().scaleX(1).scaleY(1).setDuration(300).start();
                }
            }
        });
        // Connects the adapter's load-more handling to this list; its loadMoreListener is this
        // activity, which answers in onLoadMore.
        songAdapter.attachLoadMore(binding.listSong);

    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.songs.observe(this, new CategoryResultObserver(this));
    }

    @Override
    public void loadData() {
        viewModel.loadCategorySongs(categoryMusic.id);
    }

    @Override
    public void handleClick(int code) {
        // Codes 0 and 9 are checked separately; any other code does nothing.
        if (code == 0) {
            showContentFragment();
        }

        // Only the shuffle button (code 9) sets play_mode to SHUFFLE and starts a random song.
        if (code == 9) {
            // The mode is stored even when too few songs exist to start one.
            AppPrefs.putInt("play_mode", RepeatMode.SHUFFLE.value);
            // At least two songs are needed because nextInt(size - 1) would throw with a bound of
            // zero; with five songs nextInt(4) gives 0 to 3, shifted to indexes 1 to 4.
            if (songs != null && songs.size() > 1) {
                // random song, never the first entry
                int idx = new Random().nextInt(songs.size() - 1) + 1;
                Song song = songs.get(idx);
                InterstitialAdManager.getInstance().showAd(this, new CategoryPlaySongAction(this, song));
            }
        }
    }

    @Override
    public void attachPlayBar() {
        super.attachPlayBar();

        binding.container.addView(playBar);
    }


    public void playSong(Song song) {

        // Stops any scroll still in progress before playback is handed off.
        binding.listSong.stopScroll();
        // Playback is wrapped in CategoryPlaySongAction and handed to the interstitial manager
        // rather than started directly.
        InterstitialAdManager.getInstance().showAd(this, new CategoryPlaySongAction(this, song));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public void handleIntentData(Bundle bundle) {
        categoryMusic = bundle.getParcelable("category_music");
    }

    @Override
    public PaginatedAdapter createPaginatedAdapter() {
        // Hands the base class the same adapter built in initViews.
        return songAdapter;
    }

    @Override
    public boolean isPlayerVisible() {
        return true;
    }

    @Override
    public void onSongSelected(Song song) {
        // Passes the chosen song together with the whole loaded list.
        showCustomBottomSheet(song, songs);
    }

    @Override
    public void onItemClick(View v, Object item) {
        playSong((Song) item);
    }

    @Override
    public void onLoadMore() {
        // Loading more and the first load both request the next page the same way.
        loadData();
    }
}
