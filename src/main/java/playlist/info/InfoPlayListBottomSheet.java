/*
 * Bottom sheet for one playlist, passed under "data", that turns view model actions 18, 19 and 20
 * into playing, renaming and deleting it. initView binds the playlist, observes the view model's
 * songs through InfoPlayListObserver and then passes the name to playListSongsUseCase. Action 18
 * gives the collected songs to the shared player and starts at index 0. Action 19 opens
 * CreatePlayListDialog in type 19 with the current name. Action 20 asks for confirmation before
 * deleting on the io scheduler.
 */
package playlist.info;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.playList.info.InfoPlayListViewModel;

import app.data.DeletePlayListAction;
import app.data.DeletePlayListObserver;
import app.data.MusicRepository;
import app.databinding.FragmentInfoPlayListBinding;
import app.notification.MusicPlayer;
import app.ui.base.BaseBindingBottomSheetFragment;
import playlist.create.CreatePlayListDialog;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InfoPlayListBottomSheet extends BaseBindingBottomSheetFragment<FragmentInfoPlayListBinding, InfoPlayListViewModel> {
    public PlayList playList;
    /**
     * Starts empty and is cleared and refilled in place by InfoPlayListObserver, never replaced
     * with a new list.
     */
    public ArrayList<Song> songs = new ArrayList<>();
    /**
     * Field-injected. Only the delete confirmation uses it, by handing it to DeletePlayListAction.
     */
    @Inject
    public MusicRepository repository;

    @Override
    public void onViewModelEvent(int action) {
        if (action == 18) {
            // Uses whatever songs holds at this moment, so playAt(0) is called even when no
            // emission has arrived.
            MusicPlayer.PlayerHolder.instance.setPlaylist(this.songs);
            MusicPlayer.PlayerHolder.instance.playAt(0);
            dismiss();
        } else if (action == 19) {
            CreatePlayListDialog.CreatePlayListDialogBuilder dialogBuilder = new CreatePlayListDialog.CreatePlayListDialogBuilder();
            dialogBuilder.setType(19);
            // The current name goes in CONTENT, and CreatePlayListDialog reads it back as the old
            // name. No "data" song is set, so no select dialog follows the rename.
            dialogBuilder.args.putString("CONTENT", this.playList.name);
            dialogBuilder.args.putString("TV_TITLE", "Chỉnh sửa");
            dialogBuilder.args.putString("TV_CANCEL", "HỦY BỎ");
            dialogBuilder.args.putString("TV_ACCEPT", "ĐỔI TÊN");
            // Shown through the parent fragment manager rather than this sheet's own, so
            // dismissing the sheet on the next line does not take the edit dialog with it.
            dialogBuilder.build().show(getParentFragmentManager(), "Edit");
            dismiss();
        } else if (action == 20) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            StringBuilder message = new StringBuilder("Playlist ");
            // For a playlist named "Rock", the message is "Playlist Rock" followed by the fixed
            // warning text.
            message.append(this.playList.name);
            message.append(" sẽ bị xóa và không thể khôi phục.\n\nBạn có chắc chắn muốn xóa?");
            builder.setTitle("Xóa playlist cá nhân?");
            builder.setMessage(message.toString());
            DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    InfoPlayListBottomSheet.this.dismiss();
                    // Deletion runs on the io scheduler, and DeletePlayListObserver gets the
                    // outcome on the main thread. Putting observeOn before subscribeOn does not
                    // change either thread.
                    Completable.fromAction(new DeletePlayListAction(repository, playList)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DeletePlayListObserver(playList));
                }
            };
            builder.setPositiveButton("XÓA", deleteListener);
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    InfoPlayListBottomSheet.this.dismiss();
                }
            };
            builder.setNegativeButton("BỎ QUA", cancelListener);
            builder.show();
            // This runs right after builder.show() without waiting for a choice. Both button
            // handlers call dismiss again.
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_info_playlist;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // Callers must put a PlayList under "data", because initView and actions 19 and 20
        // dereference playList.name.
        this.playList = arguments.getParcelable("data");
    }

    @Override
    public void initView() {
        this.binding.setPlayList(this.playList);
        this.binding.executePendingBindings();
        this.viewModel.songs.observe(this, new InfoPlayListObserver(this));
        // songs is observed before the name reaches playListSongsUseCase. Keep this order so
        // anything produced from the name already has an observer.
        this.viewModel.playListSongsUseCase.execute(this.playList.name);
    }
}
