/*
 * Bottom sheet with the details of one song. readArguments fills the fields from the argument
 * bundle, initView hands the song to the view model and binding, and onViewModelEvent turns each
 * integer event code into an action: play, download after a storage-permission check, add to a
 * playlist, or remove from the current playlist after confirmation. Most handled codes dismiss the
 * sheet at the end of the switch.
 */
package ui.infosong;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.infoSong.InfoSongViewModel;

import app.permission.PermissionHelper;
import app.permission.PermissionTransformer;
import app.data.NoOpCompletableObserver;
import app.data.RemoveSongFromPlayListAction;
import app.data.MusicRepository;
import app.music.player.core.databinding.BottomSheetInfoSongBinding;
import app.notification.MusicPlayer;
import app.ui.base.BaseBindingBottomSheetFragment;
import app.ui.playlist.select.SelectPlayListDialog;
import app.ads.ToastUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InfoSongSheet extends BaseBindingBottomSheetFragment<BottomSheetInfoSongBinding, InfoSongViewModel> {
    public Song song;
    public ArrayList<Song> songList;
    /**
     * Passed to the binding as exist; defaults to false when the argument is absent.
     */
    public boolean exists;
    public String playlistName;
    @Inject
    public MusicRepository repository;
    public PermissionHelper permissionRequester;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_info_song;
    }

    @Override
    public void readArguments(Bundle bundle) {
        // Missing keys leave song and songList null and playlistName empty.
        song = bundle.getParcelable("data");
        songList = bundle.getParcelableArrayList("data_list");
        exists = bundle.getBoolean("exist", false);
        playlistName = bundle.getString("NAME_PLAY_LIST", "");
    }

    @Override
    public void initView() {
        InfoSongViewModel infoSongViewModel = createViewModel();
        infoSongViewModel.currentSong = song;
        infoSongViewModel.refreshFavorite();
        binding.setSong(song);
        binding.setExist(exists);
        binding.executePendingBindings();
        // Created here so it exists before code 21 needs it for the permission request.
        permissionRequester = new PermissionHelper(this);
    }

    @Override
    public void onViewModelEvent(int code) {
        // Codes that break reach the dismiss after the switch; 21 returns and leaves dismissal to
        // doFinally, and unknown codes return with the sheet still open.
        switch (code) {
            case 1:
                // Without a list, setPlaylist is skipped and only playSong runs.
                if (songList != null) {
                    MusicPlayer.PlayerHolder.instance.setPlaylist(songList);
                }
                MusicPlayer.PlayerHolder.instance.playSong(song);
                break;
            case 21:
                // Only write access to external storage is requested, since the download writes
                // its file there.
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                // The sheet receives the permission answer, so it is dismissed once the answer is in
                Observable.just(PermissionHelper.LOCK).compose(new PermissionTransformer(permissionRequester, permissions)).doFinally(this::dismiss).subscribe(new DownloadObserver(this));
                return;
            case 8:
                // only dismisses the sheet
                break;
            case 6:
                // Shown on the parent fragment manager because this sheet is dismissed right
                // after.
                SelectPlayListDialog.newInstance(song).show(getParentFragmentManager(), "Select PlayList");
                break;
            case 17:
                // Built on the activity rather than the sheet, since the dismiss after the switch
                // closes the sheet while the dialog is still open.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Xóa bài hát?");
                builder.setMessage("Bạn có chắc muốn xóa bài hát này không?");
                builder.setPositiveButton("XÓA", (dialog, which) -> {
                    dismiss();
                    // Removal by song id and playlist name runs on an io thread with its result
                    // ignored; the toast below appears at once, before the removal has finished.
                    Completable.fromAction(new RemoveSongFromPlayListAction(repository, song.id, playlistName))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new NoOpCompletableObserver());
                    ToastUtil.showMessage("Đã xóa bài hát ra khỏi playlist");
                });
                builder.setNegativeButton("BỎ QUA", (dialog, which) -> dismiss());
                builder.show();
                break;
            default:
                return;
        }
        dismiss();
    }

    /**
     * Only the song list has a setter; the song, exist flag and playlist name keys that
     * readArguments reads can be put straight into the public arguments bundle.
     */
    public static class Builder {
        public final Bundle arguments = new Bundle();

        public InfoSongSheet build() {
            InfoSongSheet fragment = new InfoSongSheet();
            fragment.setArguments(arguments);
            return fragment;
        }

        public Builder setSongList(ArrayList<Song> songList) {
            arguments.putParcelableArrayList("data_list", songList);
            return this;
        }
    }
}
