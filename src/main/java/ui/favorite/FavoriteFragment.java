/*
 * Shows the favorite songs in a list: the fragment builds a SongAdapter over its own songs list,
 * attaches it to the listSong RecyclerView, and asks the view model's favorite use case for the
 * page at pageOffset. The FavoriteSongsObserver registered on viewModel.songs refills that same
 * list and refreshes the adapter. A tap plays the song behind an interstitial ad, and selecting a
 * song opens the bottom sheet with the whole list.
 */
package ui.favorite;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.favorite.FavoriteViewModel;

import app.databinding.ListSongBinding;
import app.player.base.BaseFragment;
import app.ui.adapter.OnItemClickListener;
import app.music.explore.songlist.SongAdapter;
import app.music.explore.songlist.SongClickListener;
import app.ads.InterstitialAdManager;

import java.util.ArrayList;

public class FavoriteFragment extends BaseFragment<ListSongBinding, FavoriteViewModel> implements OnItemClickListener, SongClickListener {
    public SongAdapter adapter;
    /**
     * Created in the constructor; the observer refills this same object instead of assigning a new
     * one, so the list handed to the adapter in initViews is the one that changes.
     */
    public ArrayList<Song> songs;

    public FavoriteFragment() {
        this.songs = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite;
    }

    @Override
    public void initViews() {
        adapter = new SongAdapter(songs, getContext(), this);
        adapter.headerEnabled = true;
        adapter.listener = this;
        adapter.itemClickListener = this;
    }

    @Override
    public void setupViews() {
        // Uses the adapter made in initViews, so initViews must have run before this.
        binding.listSong.setAdapter(adapter);
        binding.listSong.setHasFixedSize(true);
        binding.listSong.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.songs.observe(getViewLifecycleOwner(), new FavoriteSongsObserver(this));
    }

    @Override
    public void loadData() {
        // Requests the page starting at pageOffset; FavoriteResultObserver moves the offset
        // forward after each successful result.
        viewModel.favoriteSongsUseCase.load(viewModel.pageOffset);
    }

    public void playSong(final Song song) {
        InterstitialAdManager.getInstance().showAd(requireActivity(), new FavoritePlaySongAction(this, song));
    }

    @Override
    public void onSongSelected(Song song) {
        showCustomBottomSheet(song, songs);
    }

    @Override
    public void onItemClick(View view, Object object) {
        // The clicked object is cast to Song, so anything else reported here throws a
        // ClassCastException.
        playSong((Song) object);
    }
}
