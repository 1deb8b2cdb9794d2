/*
 * Searches songs by a text query and lists the results page by page. The first query comes from
 * the launch bundle, and later ones come from the search view through onSearchQuery, which resets
 * the offset and the adapter's end flag. loadData turns the query into an accent-free,
 * spelling-normalized pattern and runs searchUseCase with it and the current offset. onLoadMore
 * calls loadData again. SearchResultObserver watches viewModel.results, and a tapped song plays
 * through an interstitial ad action after the player is stopped.
 */
package com.galromex.inovation_group.music_bolero.views.ui.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.widget.SearchView;

import app.ads.InterstitialAdManager;
import app.ads.VietnameseAccents;
import app.databinding.FragmentSearchBinding;
import app.notification.MusicPlayer;
import app.player.base.BaseActivity;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.OnLoadMoreListener;
import app.ui.adapter.PaginatedAdapter;
import app.music.explore.songlist.SongAdapter;
import app.music.explore.songlist.SongClickListener;
import app.ui.search.SearchResultObserver;
import app.ui.search.SearchPlaySongAction;

import java.util.ArrayList;
import java.util.HashMap;


public class SearchActivity extends BaseActivity<FragmentSearchBinding, SearchViewModel> implements OnItemClickListener, OnLoadMoreListener, SongClickListener, SearchView.SearchListener {
    /**
     * onSearchQuery resets pageOffset to this value, so each new query starts at offset 0.
     */
    public static final int DEFAULT_OFFSET = 0;
    public SongAdapter adapter;
    /**
     * Set by handleIntentData and replaced by each onSearchQuery; loadData needs it non-null.
     */
    public String query;
    public ArrayList<Song> songs = new ArrayList<>();

    @Override
    public void initViews() {
        adapter = new SongAdapter(songs, this, this);
        adapter.headerEnabled = true;
        // Unlike PlayListActivity's adapter, this one sets showMenu and a loadMoreListener.
        adapter.showMenu = true;
        adapter.loadMoreListener = this;
        adapter.listener = this;
        adapter.itemClickListener = this;
    }

    @Override
    public void setupViews() {
        binding.searchView.setSearchListener(this);
        // The search box starts out showing the current query value.
        binding.searchView.setContentSearch(query);
        binding.listSong.setAdapter(adapter);
        binding.listSong.setHasFixedSize(true);
        binding.listSong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Connects the adapter's load-more handling to listSong; the listener set in initViews is
        // this activity, whose onLoadMore reruns loadData.
        adapter.attachLoadMore(binding.listSong);
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Results arrive through SearchResultObserver, tied to this activity's lifecycle.
        viewModel.results.observe(this, new SearchResultObserver(this));
    }

    /**
     * Runs the search for the current query at viewModel.pageOffset. It serves a new query,
     * load-more and a refresh. query must be non-null, since it is lower-cased first.
     * Example: "Dy Jo " becomes the pattern "%di gio%".
     */
    @Override
    public void loadData() {
        SearchViewModel searchViewModel = viewModel;
        String content = query;
        new VietnameseAccents();
        // Lower-case and strip Vietnamese diacritics so the match ignores accents
        String plain = content.toLowerCase()
                .replace("\u00e1", "a").replace("\u00e0", "a").replace("\u1ea3", "a").replace("\u00e3", "a")
                .replace("\u1ea1", "a").replace("\u00e2", "a").replace("\u1ea5", "a").replace("\u1ea7", "a")
                .replace("\u1ea9", "a").replace("\u1eab", "a").replace("\u1ead", "a").replace("\u0103", "a")
                .replace("\u1eaf", "a").replace("\u1eb1", "a").replace("\u1eb3", "a").replace("\u1eb5", "a")
                .replace("\u1eb7", "a")
                .replace("\u00ea", "e").replace("\u1ec1", "e").replace("\u1ebf", "e").replace("\u1ec7", "e")
                .replace("\u1ec3", "e").replace("\u1ec5", "e").replace("\u00e8", "e").replace("\u00e9", "e")
                .replace("\u1eb9", "e").replace("\u1ebb", "e").replace("\u1ebd", "e")
                .replace("\u00ec", "i").replace("\u00ed", "i").replace("\u1ecb", "i").replace("\u1ec9", "i")
                .replace("\u0129", "i")
                .replace("\u00f3", "o").replace("\u00f2", "o").replace("\u1ecf", "o").replace("\u00f5", "o")
                .replace("\u1ecd", "o").replace("\u00f4", "o").replace("\u1ed3", "o").replace("\u1ed1", "o")
                .replace("\u1ed9", "o").replace("\u1ed5", "o").replace("\u1ed7", "o").replace("\u01a1", "o")
                .replace("\u1edb", "o").replace("\u1edd", "o").replace("\u1ee3", "o").replace("\u1edf", "o")
                .replace("\u1ee1", "o")
                .replace("\u00fa", "u").replace("\u00f9", "u").replace("\u1ee7", "u").replace("\u0169", "u")
                .replace("\u1ee5", "u").replace("\u01b0", "u").replace("\u1ee9", "u").replace("\u1eeb", "u")
                .replace("\u1eed", "u").replace("\u1eef", "u").replace("\u1ef1", "u")
                .replace("\u00fd", "y").replace("\u1ef3", "y").replace("\u1ef7", "y").replace("\u1ef9", "y")
                .replace("\u1ef5", "y")
                .replace("\u0111", "d").replace("\u0110", "d")
                .replace(" - ", " ").replaceAll("\\s+", " ");
        new VietnameseAccents();
        // The pattern opens with a percent sign and gets a closing one below.
        StringBuilder builder = new StringBuilder().append("%");
        // Bring spelling variants (dy/di, j/gi) to one form
        String simplified = plain.replace("dy", "di").replace(" j", " gi").replace(" j ", " gi ").replace("j", "i")
                .replace("\u0111", "d");
        // Cut trailing spaces
        int length = simplified.length();
        // Walks back from the last character. plain already has whitespace runs collapsed, so at
        // most one trailing space is cut; for example, "anh em " stops at "m" and keeps "anh em".
        // If every character is a space, the loop ends at -1 and leaves the string unchanged.
        while (--length >= 0) {
            if (simplified.charAt(length) != ' ') {
                // Steps back over the non-space character so the substring keeps it.
                length++;
                simplified = simplified.substring(0, length);
                break;
            }
        }
        // Collapses and trims again, which also drops a leading space. For example, "Anh - Em "
        // becomes "anh em" and the pattern "%anh em%", while an empty or all-space query gives
        // "%%".
        String pattern = builder.append(simplified.replaceAll("\\s+", " ").trim()).append("%").toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("content_search", pattern);
        // The offset is sent as a decimal string under OFF_SET, beside the pattern under
        // content_search.
        params.put("OFF_SET", String.valueOf(searchViewModel.pageOffset));
        // Results come back through searchUseCase.liveResult, which SearchViewModel observes.
        searchViewModel.searchUseCase.execute(params);
    }


    @Override
    public void attachPlayBar() {
        super.attachPlayBar();
        // The base attach step runs first, then the play bar is placed in the search screen's
        // container.
        binding.container.addView(playBar);
    }

    @Override
    public void onSongSelected(Song selected) {
        // Every result opens the shared bottom sheet with the whole result list.
        showCustomBottomSheet(selected, songs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onItemClick(View view, Object data) {
        // data must be a Song; another type throws ClassCastException.
        playSong((Song) data);
    }

    /**
     * The player is paused before the interstitial ad. The add step runs through
     * SearchPlaySongAction.
     */
    public void playSong(Song data) {
        MusicPlayer.PlayerHolder.instance.stop(false, false);
        // The song goes to InterstitialAdManager inside a SearchPlaySongAction, with this activity
        // as the host.
        InterstitialAdManager.getInstance().showAd(this, new SearchPlaySongAction(this, data));
    }

    @Override
    public void handleIntentData(Bundle bundle) {
        // This is null when the bundle lacks "content_search", and loadData cannot take a
        // null query.
        query = bundle.getString("content_search");
    }

    @Override
    public void onLoadMore() {
        // Repeats the search for the same query; which page comes back depends on pageOffset at
        // that moment.
        loadData();
    }

    @Override
    public PaginatedAdapter createPaginatedAdapter() {
        // Returns the same adapter that is bound to listSong.
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The main status bar color is applied only while no fragment is shown.
        if (!fragmentShown) {
            setStatusBarColor(getResources().getColor(R.color.main));
        }
    }

    /**
     * query and pageOffset must be set before loadData, which reads both. visible turns false
     * and enabled turns true before any result arrives.
     */
    @Override
    public void onSearchQuery(String newQuery) {
        query = newQuery;
        viewModel.visible.setValue(false);
        viewModel.enabled.setValue(true);
        // Without this reset, the new query would start at the old query's offset.
        viewModel.pageOffset = DEFAULT_OFFSET;
        // A new query may have more pages, even when the previous one reached its end.
        adapter.endReached = false;
        loadData();
    }
}
