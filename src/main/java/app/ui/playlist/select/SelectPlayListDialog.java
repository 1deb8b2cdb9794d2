package app.ui.playlist.select;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.AddSongToPlayListObserver;
import app.data.ErrorToFalse;
import app.data.MusicRepository;
import app.data.NonNullSongPlayList;
import app.databinding.PlayListSelectBindingBase;
import app.ui.adapter.OnItemClickListener;
import app.ui.base.DimmedDialogFragment;
import playlist.create.CreatePlayListDialogBuilder;
import app.ui.playlist.list.PlayListAdapter;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.data.model.db.SongPlayList;
import com.galromex.inovation_group.music_bolero.views.ui.playList.select.SelectPlayListViewModel;

import java.util.ArrayList;

/**
 * Dialog listing play lists for the song passed under "data". Tapping a play list adds the song to
 * it and closes the dialog.
 */
public class SelectPlayListDialog extends DimmedDialogFragment<PlayListSelectBindingBase, SelectPlayListViewModel> implements OnItemClickListener {

    public PlayListAdapter adapter;
    public ArrayList<PlayList> playLists;

    public Song song;

    public SelectPlayListDialog() {
        playLists = new ArrayList<>();
    }

    @Override
    public void handleViewModelEvent(int id) {
        super.handleViewModelEvent(id);
        // 16: the user asked to create a new play list
        if(id == 16) {
            // This dialog closes before the create dialog opens. The create dialog gets the same
            // song under "data".
            P0(false, false);
            CreatePlayListDialogBuilder builder = new CreatePlayListDialogBuilder();
            // Title, cancel and accept labels for the create dialog, keyed by the names it reads.
            builder.args.putString("TV_TITLE", "Tạo mới");
            builder.args.putString("TV_CANCEL", "ĐỂ SAU");
            builder.args.putString("TV_ACCEPT", "XÁC NHẬN");
            Song song = this.song;
            builder.args.putParcelable("data", song);
            builder.setType(16);
            builder.build().T0(s_3, "Create");
        }
    }

    @Override
    public void initView() {
        PlayListAdapter playListAdapter = new PlayListAdapter(this.playLists, this.F(), this);
        adapter = playListAdapter;
        playListAdapter.itemClickListener = this;
        // Set before the adapter is attached, since each row holder copies this flag when it is
        // created.
        playListAdapter.selectable = true;
        binding.listView.setAdapter(playListAdapter);
        binding.listView.setHasFixedSize(true);
        binding.listView.setLayoutManager(new LinearLayoutManager(this.F()));
        // Starts loading; results reach the list through the observer registered in onViewReady.
        viewModel.useCase.execute(null);
    }

    @Override
    public void onViewReady() {
        viewModel.data.e(this, new SelectPlayListObserver(this));
    }

    public void addSongToPlayList(PlayList item) {
        Song song = this.song;
        // If no song came in the arguments, the tap does nothing and the dialog stays open.
        if(song != null) {
            SelectPlayListViewModel selectViewModel = viewModel;
            String name = item.name;
            MusicRepository repository = selectViewModel.repository;
            SongPlayList songPlayList = new SongPlayList(song.id, name, (int) System.currentTimeMillis());
            // The link for this song id and play list name is looked up first, and
            // AddSongToPlayListObserver receives the outcome together with the new link.
            repository.songPlayListDao.getSongPlayList(songPlayList.idSong, songPlayList.namePlayList)
                    .d(NonNullSongPlayList.INSTANCE)
                    .f(ErrorToFalse.INSTANCE)
                    .h(k.a.j0.a.c)
                    .e(k.a.b0.a.a.a())
                    .b(new AddSongToPlayListObserver(repository, songPlayList));
            // The dialog closes right away, without waiting for the lookup or insert to finish.
            P0(false, false);
        }
    }

    /**
     * The song travels in the arguments bundle under "data", the key readArguments reads back.
     */
    public static SelectPlayListDialog newInstance(Song item) {
        SelectPlayListDialog fragment = new SelectPlayListDialog();
        Bundle args = new Bundle();
        args.putParcelable("data", item);
        fragment.H0(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_play_list;
    }

    @Override
    public void readArguments(Bundle args) {
        super.readArguments(args);
        // Null when no song was passed; addSongToPlayList then does nothing.
        song = args.getParcelable("data");
    }

    @Override
    public void onItemClick(View itemView, Object item) {
        addSongToPlayList((PlayList) item);
    }
}
