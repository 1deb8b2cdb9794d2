/*
 * Shows one tab's category songs as a paged list. initViews builds a SongAdapter over the songs
 * list and registers this fragment for item clicks, menu clicks and load-more. SongListObserver
 * writes each page into that same list and refreshes the adapter. A row tap goes through openSong,
 * the menu button opens a bottom sheet, and reaching the end of the list calls loadData again.
 */
package app.music.explore.songlist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.InterstitialAdManager;
import app.databinding.ListSongWithLoadingBinding;
import app.player.base.BaseFragment;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.OnLoadMoreListener;
import app.ui.adapter.PaginatedAdapter;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.explore.listSong.ListSongViewModel;

import java.util.ArrayList;

public class SongListFragment extends BaseFragment<ListSongWithLoadingBinding, ListSongViewModel> implements
        OnItemClickListener, OnLoadMoreListener, SongClickListener {
    /**
     * Shared with the adapter and filled by SongListObserver, so it must stay the same list
     * instance.
     */
    public ArrayList<Song> songs = new ArrayList<>();
    public SongAdapter adapter;
    public int playlistId;

    public SongListFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_song;
    }

    @Override
    public void initViews() {
        adapter = new SongAdapter(songs, this.getContext(), this);

        adapter.headerEnabled = true;
        adapter.showMenu = true;
        adapter.loadMoreListener = this;
        adapter.listener = this;
        // All listeners are set before setupViews attaches the adapter, so new holders copy
        // itemClickListener when they are created.
        adapter.itemClickListener = this;
    }

    @Override
    public void setupViews() {
        binding.listSong.setAdapter(adapter);
        binding.listSong.setHasFixedSize(true);
        binding.listSong.setLayoutManager(new LinearLayoutManager(this.getContext()));
        adapter.attachLoadMore(binding.listSong);
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();

        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // does not pile up when the view is created again.
        viewModel.songs.observe(getViewLifecycleOwner(), new SongListObserver(this));
    }

    @Override
    public void loadData() {
        // Requests the next page of this tab's category. onLoadMore reuses this, so both the first
        // load and reaching the list end request a page.
        viewModel.loadCategorySongs(playlistId);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        // Reads the id that ExploreFragment put in the arguments; a missing key yields 0.
        playlistId = arguments.getInt("playlistId");
    }

    @Override
    public PaginatedAdapter createPaginatedAdapter() {
        // Returns the adapter built in initViews, or null before initViews runs.
        return adapter;
    }

    public void openSong(Song song) {
        // Playback is wrapped in a SongListPlaySongAction, which is handed to the interstitial ad
        // manager together with the context.
        InterstitialAdManager.getInstance().showAd(requireActivity(), new SongListPlaySongAction(this, song));
    }

    @Override
    public void onSongSelected(Song song) {
        // The whole list is passed along with the chosen song.
        showCustomBottomSheet(song, songs);
    }

    @Override
    public void onItemClick(View view, Object item) {
       openSong((Song) item);
    }

    @Override
    public void onLoadMore() {
        // Loading more goes through the same path as loadData.
        loadData();
    }
}
