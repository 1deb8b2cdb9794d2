/*
 * Shows the songs of one list, chosen by the "type_save" string that start puts in the intent:
 * local downloads, recently played songs, or a user playlist of that name. initViews reads the
 * string and sets the title, and loadData runs the matching use case on the view model.
 * PlayListObserver receives viewModel.songs. A tapped row plays through an interstitial ad action,
 * and onSongSelected opens either the shared bottom sheet or an InfoSongSheet tied to the
 * playlist.
 */
package com.galromex.inovation_group.music_bolero.views.ui.playList;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;

import app.ads.InterstitialAdManager;
import app.databinding.ActivityPlayListBinding;
import app.player.base.BaseActivity;
import app.ui.adapter.OnItemClickListener;
import app.music.explore.songlist.SongAdapter;
import app.music.explore.songlist.SongClickListener;
import playlist.ui.PlayListPlaySongAction;
import playlist.ui.PlayListObserver;
import ui.infosong.InfoSongSheet;

import java.util.ArrayList;

public class PlayListActivity extends BaseActivity<ActivityPlayListBinding, PlayListViewModel> implements OnItemClickListener, SongClickListener {
    /**
     * setupViews binds this to listSong, so initViews must build it first.
     */
    public SongAdapter adapter;
    /**
     * The same list goes to the adapter and to the sheets opened from onSongSelected.
     */
    public ArrayList<Song> songs = new ArrayList<>();
    /**
     * Holds the raw "type_save" extra, which is either a special key or a playlist name.
     */
    public String playType;

    public static void start(Context context, String type_save) {
        Intent intent = new Intent(context, PlayListActivity.class);
        intent.putExtra("type_save", type_save);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        // A playlist named exactly like one of the two keys takes that key's branch here, in
        // loadData and in onSongSelected. These three splits must stay in step.
        playType = getIntent().getStringExtra("type_save");
        // start puts the extra, but if its value is null this equals call throws.
        if (playType.equals("MUSIC_AS_PLAY")) {
            viewModel.title.setValue("Nghe gần đây");
        } else if (playType.equals("MUSIC_IN_LOCAL")) {
            viewModel.title.setValue(getString(R.string.btn_download));
        } else {
            // For a user playlist, the title is the playlist name itself.
            viewModel.title.setValue(playType);
        }

        adapter = new SongAdapter(songs, this, this);
        adapter.headerEnabled = true;
        adapter.listener = this;
        adapter.itemClickListener = this;
    }

    @Override
    public void setupViews() {
        binding.listSong.setAdapter(adapter);
        binding.listSong.setHasFixedSize(true);
        binding.listSong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.songs.observe(this, new PlayListObserver(this));
    }

    @Override
    public void loadData() {
        switch (playType) {
            case "MUSIC_IN_LOCAL": {
                // Local songs take no argument. Their results reach the PlayListResultObserver
                // that PlayListViewModel registers in initialize.
                viewModel.localSongsUseCase.execute(null);
                break;
            }
            case "MUSIC_AS_PLAY": {
                // Recent songs are fetched from the view model's current pageOffset.
                viewModel.recentSongsUseCase.execute(viewModel.pageOffset);
                break;
            }
            default: {
                // Any other value is treated as a playlist name and passed as is.
                viewModel.playListSongsUseCase.execute(playType);
            }
        }
    }

    @Override
    public void attachPlayBar() {
        super.attachPlayBar();
        // The base class attach step runs first, then the play bar is placed in this screen's
        // container.
        binding.container.addView(playBar);
    }

    @Override
    public void onSongSelected(Song selected) {
        if (playType.equals("MUSIC_AS_PLAY") || playType.equals("MUSIC_IN_LOCAL")) {
            showCustomBottomSheet(selected, songs);
        } else {
            // Playlist songs get an InfoSongSheet that carries the song, the whole list, the
            // playlist name and exist set to true.
            InfoSongSheet.Builder builder = new InfoSongSheet.Builder();
            builder.arguments.putParcelable("data", selected);
            builder.setSongList(songs);
            builder.arguments.putString("NAME_PLAY_LIST", playType);
            builder.arguments.putBoolean("exist", true);
            builder.build().show(getSupportFragmentManager(), "Custom Bottom Sheet");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list;
    }

    @Override
    public void onItemClick(View view, Object data) {
        // data must be a Song; any other type throws ClassCastException here.
        playSong((Song) data);
    }

    public void playSong(Song data) {
        // Playback is not started directly: the song goes to InterstitialAdManager inside a
        // PlayListPlaySongAction.
        InterstitialAdManager.getInstance().showAd(this, new PlayListPlaySongAction(this, data));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The main status bar color is set only while no fragment is shown.
        if (!fragmentShown) {
            setStatusBarColor(getResources().getColor(R.color.main));
        }
    }
}
