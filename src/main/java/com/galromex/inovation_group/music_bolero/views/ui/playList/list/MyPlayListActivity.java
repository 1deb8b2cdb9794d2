/*
 * Lists the user's playlists and opens one on tap. loadData asks the view model's playListsUseCase
 * for all playlists, and viewModel.playLists feeds a PlayListObserver. The adapter shares the
 * playLists list. Tapping a playlist starts PlayListActivity with its name, and click code 16
 * opens the dialog that creates a new playlist.
 */
package com.galromex.inovation_group.music_bolero.views.ui.playList.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListActivity;

import app.databinding.ActivityMyPlayListBinding;
import app.player.base.BaseActivity;
import app.ui.adapter.OnItemClickListener;
import playlist.create.CreatePlayListDialog;
import app.ui.playlist.list.PlayListAdapter;
import app.ui.playlist.list.PlayListClickListener;
import app.ui.playlist.list.PlayListObserver;

import java.util.ArrayList;

public class MyPlayListActivity extends BaseActivity<ActivityMyPlayListBinding, MyPlayListViewModel> implements OnItemClickListener, PlayListClickListener {
    /**
     * handleClick treats code 0 (the mini player) as a return to the content fragment.
     */
    public static final int ACTION_SHOW_PLAYER = 0;

    public PlayListAdapter adapter;
    /**
     * Handed to the adapter in initViews; setupViews then attaches that adapter to listSong.
     */
    public ArrayList<PlayList> playLists = new ArrayList<>();

    @Override
    public void initViews() {
        adapter = new PlayListAdapter(playLists, this, this);
        // This activity serves as both the playlist click listener and the item click listener.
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
        viewModel.playLists.observe(this, new PlayListObserver(this));
    }

    @Override
    public void loadData() {
        // Playlists load through the inherited playListsUseCase, with no argument.
        viewModel.playListsUseCase.execute(null);
    }

    /**
     * Code 0 shows the content fragment again. Code 16 opens the create dialog with type 16 and
     * its title, cancel and accept labels. The two checks never both match.
     */
    @Override
    public void handleClick(int code) {
        if(code == ACTION_SHOW_PLAYER){
            showContentFragment();
        }
        if(code == 16){
            CreatePlayListDialog.CreatePlayListDialogBuilder builder = new CreatePlayListDialog.CreatePlayListDialogBuilder();
            // The dialog receives the same code 16 as its type.
            builder.setType(16);
            // The labels are passed as literal Bundle strings, not as string resources.
            builder.args.putString("TV_TITLE", "Tạo mới");
            builder.args.putString("TV_CANCEL", "ĐỂ SAU");
            builder.args.putString("TV_ACCEPT", "XÁC NHẬN");
            builder.build().show(getSupportFragmentManager(), "Create");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_play_list;
    }

    @Override
    public void onItemClick(View view, Object data) {
        // data must be a PlayList; anything else throws ClassCastException.
        openPlayList((PlayList) data);
    }

    public void openPlayList(PlayList data) {
        // The name becomes PlayListActivity's type_save extra, where it serves as both the title
        // and the key for loading songs.
        PlayListActivity.start(this, data.name);
    }
}
