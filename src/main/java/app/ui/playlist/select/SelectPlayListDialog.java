/*
 * Shows play lists in a dialog and adds the song from its "data" argument to the one the user
 * taps. initView wraps playLists in an adapter and starts the play-list use case, and onViewReady
 * subscribes SelectPlayListObserver to viewModel.playLists, which refills that same list object. A
 * tap reaches onItemClick, which queries songPlayListDao on an IO thread, hands the outcome to
 * AddSongToPlayListObserver on the main thread, and closes the dialog. Event 16 closes it instead
 * and opens a create dialog that carries the same song.
 */
package app.ui.playlist.select;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.AddSongToPlayListObserver;
import app.data.ThrowableToFalse;
import app.data.MusicRepository;
import app.data.NonNullSongPlayList;
import app.databinding.PlayListSelectBindingBase;
import app.ui.adapter.OnItemClickListener;
import app.ui.base.DimmedDialogFragment;
import playlist.create.CreatePlayListDialog;
import app.ui.playlist.list.PlayListAdapter;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.data.model.db.SongPlayList;
import com.galromex.inovation_group.music_bolero.views.ui.playList.select.SelectPlayListViewModel;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SelectPlayListDialog extends DimmedDialogFragment<PlayListSelectBindingBase, SelectPlayListViewModel> implements OnItemClickListener {

    public PlayListAdapter adapter;
    /**
     * This is the exact list the adapter is given in initView, and the observer clears and refills
     * it in place, so assigning a new list here would leave the adapter on the old one.
     */
    public ArrayList<PlayList> playLists;

    /**
     * Null when the arguments have no "data" entry, and then row taps add nothing.
     */
    public Song song;

    public SelectPlayListDialog() {
        playLists = new ArrayList<>();
    }

    @Override
    public void handleViewModelEvent(int id) {
        super.handleViewModelEvent(id);
        // 16: the user asked to create a new play list
        if(id == 16) {
            // The create dialog goes to getParentFragmentManager, the manager that holds this
            // dialog, so it does not depend on this dialog staying attached.
            dismiss();
            CreatePlayListDialog.CreatePlayListDialogBuilder builder = new CreatePlayListDialog.CreatePlayListDialogBuilder();
            builder.args.putString("TV_TITLE", "Tạo mới");
            builder.args.putString("TV_CANCEL", "ĐỂ SAU");
            builder.args.putString("TV_ACCEPT", "XÁC NHẬN");
            // The song uses the same "data" key that readArguments reads here.
            builder.args.putParcelable("data", song);
            builder.setType(16);
            builder.build().show(getParentFragmentManager(), "Create");
        }
    }

    @Override
    public void initView() {
        adapter = new PlayListAdapter(this.playLists, this.getContext(), this);
        // Each holder copies itemClickListener and selectable when it is created, so both must be
        // set before setAdapter lets the list create rows.
        adapter.itemClickListener = this;
        adapter.selectable = true;
        binding.listView.setAdapter(adapter);
        binding.listView.setHasFixedSize(true);
        binding.listView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Called with a null argument. The rows come from viewModel.playLists, which onViewReady
        // observes.
        viewModel.playListsUseCase.execute(null);
    }

    @Override
    public void onViewReady() {
        // The observer calls adapter.notifyDataSetChanged, so initView must have set adapter
        // before the first value is delivered.
        viewModel.playLists.observe(this, new SelectPlayListObserver(this));
    }

    /**
     * The SongPlayList pairs the song id with the play-list name and the current time in
     * milliseconds. The lookup for that pair is mapped through NonNullSongPlayList, any error
     * becomes the ThrowableToFalse value, and the result goes to AddSongToPlayListObserver with
     * the repository.
     */
    public void addSongToPlayList(PlayList item) {
        if(song != null) {
            MusicRepository repository = viewModel.repository;
            SongPlayList songPlayList = new SongPlayList(song.id, item.name, System.currentTimeMillis());
            repository.songPlayListDao.getSongPlayList(songPlayList.idSong, songPlayList.namePlayList)
                    .map(NonNullSongPlayList.INSTANCE)
                    .onErrorReturn(ThrowableToFalse.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AddSongToPlayListObserver(repository, songPlayList));
            // Runs right after subscribing, without waiting for the lookup. The subscriber is
            // never given the dialog.
            dismiss();
        }
    }

    /**
     * The song goes under "data", the key readArguments reads back.
     */
    public static SelectPlayListDialog newInstance(Song item) {
        SelectPlayListDialog fragment = new SelectPlayListDialog();
        Bundle args = new Bundle();
        args.putParcelable("data", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_play_list;
    }

    @Override
    public void readArguments(Bundle args) {
        super.readArguments(args);
        song = args.getParcelable("data");
    }

    @Override
    public void onItemClick(View itemView, Object item) {
        // The cast holds because this adapter holds only PlayList rows.
        addSongToPlayList((PlayList) item);
    }
}
